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

/** A boxed colour (Color). */
class ColorValue(@JvmField val value: Long) {
    override fun equals(other: Any?) = other is ColorValue && other.value == value
    override fun hashCode() = value.hashCode()
    companion object {
        @JvmField val TRANSPARENT: Long = packArgb(0)
        @JvmField val BLACK: Long = packArgb(0xFF000000.toInt())
        /** Color(argb). */
        @JvmStatic fun fromArgb(argb: Long): Long = packArgb(argb.toInt())
        @JvmStatic fun box(color: Long): ColorValue = ColorValue(color)
        /** copy(alpha). */
        @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = withAlpha(color, alpha)
    }
}

object Colors {
    @JvmField val DefaultShape: Shape = RectangleShape
    @JvmStatic fun fromArgb(argb: Long): Long = packArgb(argb.toInt())
    @JvmStatic fun fromInt(argb: Int): Long = packArgb(argb)
    @JvmStatic fun white(): Long = packArgb(0xFFFFFFFF.toInt())
    @JvmStatic fun toArgb(color: Long): Int = argbOf(color)
}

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
