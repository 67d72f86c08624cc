/* Stand-in (Compose UI graphics under an invented name): Colors = Color(argb) and colour constants as packed longs. */
package graphics

import androidx.compose.ui.graphics.argbOf
import androidx.compose.ui.graphics.packArgb

object Colors {
    @JvmField val DefaultShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmStatic fun fromArgb(argb: Long): Long = packArgb(argb.toInt())
    @JvmStatic fun fromInt(argb: Int): Long = packArgb(argb)
    @JvmStatic fun toArgb(color: Long): Int = argbOf(color)
    @JvmStatic fun white(): Long = packArgb(-1)
}
