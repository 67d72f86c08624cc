/*
 * Stand-in (Compose UI graphics, short R8 names): o_2 = ColorKt (d = Color(long), a = RectangleShape),
 * s_2 = Color.Companion (colour constants, c = copy(alpha)). Colours are packed longs.
 */
package m0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.argbOf
import androidx.compose.ui.graphics.packArgb
import androidx.compose.ui.graphics.withAlpha

object o_2 {
    @JvmField val a: Shape = RectangleShape
    /** Color(argb as long). */
    @JvmStatic fun d(argb: Long): Long = packArgb(argb.toInt())
    /** Color(argb int). */
    @JvmStatic fun c(argb: Int): Long = packArgb(argb)
    /** toArgb(). */
    @JvmStatic fun K(color: Long): Int = argbOf(color)
}

object s_2 {
    @JvmField val b: Long = packArgb(0xFF000000.toInt())
    @JvmField val d: Long = packArgb(0xFFFFFFFF.toInt())
    @JvmField val f: Long = packArgb(0xFFFFFFFF.toInt())
    @JvmField val i: Long = packArgb(0x00000000)
    @JvmField val j: Long = androidx.compose.ui.graphics.UNSPECIFIED
    /** Gray (the field beside the copy function c). */
    @JvmField val c: Long = packArgb(0xFF888888.toInt())
    /** copy(alpha). */
    @JvmStatic fun c(color: Long, alpha: Float): Long = withAlpha(color, alpha)
}
