/*
 * Stand-in (Compose, short R8 name): I_2 = merged ui/foundation helpers: h = Font(resId, weight, style)
 * with its $default mask, h0 = verticalScroll(state, ...) with its mask.
 */
package A2

import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

object I_2 {
    @JvmStatic fun h(resId: Int, weight: FontWeight?, mask: Int): Font = Font(resId, weight ?: FontWeight.Normal)
    @JvmStatic fun h0(modifier: Modifier, state: Any?, unused: Long, mask: Int): f0.p_2 = modifier.then(Mod.Scroll(true))
}
