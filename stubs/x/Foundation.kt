/*
 * Stand-in (Compose foundation, short R8 names): u_2 = BorderStrokeKt (a(color, width) = BorderStroke),
 * g0_2 = MutatePriority.
 */
package x

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color

object u_2 {
    @JvmStatic fun a(color: Long, width: Float): BorderStroke = BorderStroke(width, Color(color.toULong()))
    @JvmStatic fun a(color: Long, width: Int): BorderStroke = a(color, width.toFloat())
}

enum class g0_2 { Default, UserInput, PreventUserInput }
