/* Stand-in for Compose foundation's collectIsHoveredAsState under an invented name: nothing is ever hovered here. */
package hoverstate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object HoverKt {
    @JvmStatic fun isHovered(interactionSource: Any?, composer: Composer, changed: Int): State<Boolean> = androidx.compose.runtime.mutableStateOf(false)
}
