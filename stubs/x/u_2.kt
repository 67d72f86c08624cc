/* Stand-in (Compose foundation, short R8 name): u_2 = BorderStrokeKt; a(color, width) = BorderStroke. */
package x

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color

object u_2 {
    @JvmStatic fun a(color: Long, width: Float): BorderStroke = BorderStroke(width, Color(color.toULong()))
    @JvmStatic fun a(color: Long, width: Int): BorderStroke = a(color, width.toFloat())
}
