/* Stand-in (Compose UI's Font(resId, weight, style) under an invented top-level name): loadFont = A2.I_2.h. */
package work

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

fun loadFont(resId: Int, weight: FontWeight?, mask: Int): Font = A2.I_2.h(resId, weight, mask)
