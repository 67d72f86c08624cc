/*
 * Stand-in for Compose UI's Color: a packed long as in Compose (sRGB colours hold ARGB in the high
 * word; 16 = Unspecified). Shapes are plain descriptions the renderer turns into drawables.
 */
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: ULong) {
    /** The packed colour as a signed long (the app's form). */
    val packed: Long get() = value.toLong()
    fun copy(alpha: Float): Color = Color(withAlpha(packed, alpha).toULong())
    val alpha: Float get() = ((argbOf(packed) ushr 24) and 0xFF) / 255f
    companion object {
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Transparent = Color(0x00000000)
        val Unspecified = Color(UNSPECIFIED.toULong())
    }
}

const val UNSPECIFIED: Long = 16L

/** Packs an ARGB int as a Compose colour long. */
fun packArgb(argb: Int): Long = (argb.toLong() and 0xFFFFFFFFL) shl 32

/** The ARGB int of a packed colour (Unspecified gives 0). */
fun argbOf(packed: Long): Int = if (packed == UNSPECIFIED) 0 else (packed ushr 32).toInt()

fun withAlpha(packed: Long, alpha: Float): Long {
    val argb = argbOf(packed)
    val a = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
    return packArgb((argb and 0x00FFFFFF) or (a shl 24))
}

fun Color(color: Long): Color = Color(packArgb(color.toInt()).toULong())
fun Color(color: Int): Color = Color(packArgb(color).toULong())
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 255): Color =
    Color(packArgb((alpha shl 24) or (red shl 16) or (green shl 8) or blue).toULong())
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color =
    Color((red * 255 + .5f).toInt(), (green * 255 + .5f).toInt(), (blue * 255 + .5f).toInt(), (alpha * 255 + .5f).toInt())
fun Color.toArgb(): Int = argbOf(packed)

/** A shape: the renderer knows rounded rectangles (corner in dp) and circles; others draw as rectangles. */
interface Shape

/** Rounded corners in dp, or in percent of the smaller side when percent is true. */
open class RoundedShape(val corner: Float, val percent: Boolean = false) : Shape

object RectangleShape : Shape
