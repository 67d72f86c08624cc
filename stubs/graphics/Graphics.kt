/*
 * Stand-in for Compose UI graphics helpers under the invented names the app calls: colours are packed
 * longs as in Compose (see androidx/compose/ui/graphics/Color.kt); ColorValue is a boxed colour,
 * ColorListBrush a brush of colours (the renderer paints its first colour), shapes are the stand-in's.
 */
package graphics

import androidx.compose.foundation.BrushColors
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.argbOf
import androidx.compose.ui.graphics.packArgb
import androidx.compose.ui.graphics.withAlpha

object ColorFactory {
    @JvmStatic fun fromArgb(argb: Long): Long = packArgb(argb.toInt())
}

object GraphicsUtil {
    @JvmField val RECTANGLE: Shape = RectangleShape
    @JvmStatic fun color(argb: Long): Long = packArgb(argb.toInt())
}

/** A brush of colours (linear gradient); the renderer shows its first colour. */
class ColorListBrush(colors: List<*>) : BrushColors {
    override val colors: List<Long> = colors.map { if (it is ColorValue) it.value else (it as Number).toLong() }
}
