/* Stand-in (Compose UI text, short R8 name): b_2 = FontFamilyKt; b = FontFamily(font) (as v4.b_2). */
package app.stopwatch.ui

import androidx.compose.ui.text.font.Font

object b_2 {
    @JvmStatic fun b(font: Font): T0.r_2 = T0.r_2(font)
}
