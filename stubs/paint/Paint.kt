/*
 * Stand-in for Compose UI graphics under invented names: PaintKt.color = Color(argb), rectShape =
 * RectangleShape; ColorHolder = SolidColor (clear = Transparent, dim = Black, light = White).
 */
package paint

import androidx.compose.foundation.BrushColors
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.packArgb

object PaintKt {
    @JvmField val rectShape: Shape = RectangleShape
    @JvmStatic fun color(argb: Long): Long = packArgb(argb.toInt())
}

class ColorHolder(@JvmField val value: Long) : BrushColors {
    override val colors: List<Long> get() = listOf(value)
    companion object {
        @JvmField val clear: Long = packArgb(0)
        @JvmField val dim: Long = packArgb(0xFF000000.toInt())
        @JvmField val light: Long = packArgb(0xFFFFFFFF.toInt())
    }
}
