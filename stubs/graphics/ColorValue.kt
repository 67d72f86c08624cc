/* Stand-in (Compose UI Color, boxed, under an invented name): ColorValue holds a packed colour long. */
package graphics

import androidx.compose.ui.graphics.packArgb
import androidx.compose.ui.graphics.withAlpha

class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmField val TRANSPARENT: Long = packArgb(0)
        @JvmField val BLACK: Long = packArgb(0xFF000000.toInt())
        @JvmStatic fun box(color: Long): ColorValue = ColorValue(color)
        @JvmStatic fun fromArgb(argb: Long): Long = packArgb(argb.toInt())
        @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = withAlpha(color, alpha)
    }
}
