/*
 * Stand-in (Compose, short R8 name): b_2 = merged helpers: b = FontFamily(font), a0 = vectorResource(id),
 * s = collectIsHoveredAsState (never hovered here).
 */
package v4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.StateCell
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object b_2 {
    @JvmStatic fun b(font: Font): T0.r_2 = T0.r_2(font)
    @JvmStatic fun a0(id: Int, composer: Composer): s0.e_2 = s0.e_2(id)
    @JvmStatic fun s(interactionSource: Any?, composer: Composer, changed: Int): StateCell<Boolean> =
        androidx.compose.runtime.mutableStateOf(false)
}
