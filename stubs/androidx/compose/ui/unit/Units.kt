/*
 * Stand-in for Compose UI units: Dp is a plain Float of dp here; TextUnit packs its type in the high
 * word (1 = sp, 2 = em) and the float value in the low word, as the app's long forms expect.
 */
package androidx.compose.ui.unit

typealias Dp = Float

val Int.dp: Float get() = toFloat()
val Float.dp: Float get() = this
val Double.dp: Float get() = toFloat()

@JvmInline
value class TextUnit(val packedValue: Long) {
    val type: TextUnitType get() = TextUnitType((packedValue ushr 32).toInt())
    val value: Float get() = java.lang.Float.intBitsToFloat(packedValue.toInt())
    companion object {
        val Unspecified = TextUnit(0L)
    }
}

@JvmInline
value class TextUnitType(val type: Int) {
    companion object {
        val Unspecified = TextUnitType(0)
        val Sp = TextUnitType(1)
        val Em = TextUnitType(2)
    }
}

fun packTextUnit(type: Int, value: Float): Long =
    (type.toLong() shl 32) or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)

val Int.sp: TextUnit get() = TextUnit(packTextUnit(1, toFloat()))
val Float.sp: TextUnit get() = TextUnit(packTextUnit(1, this))
val Double.sp: TextUnit get() = TextUnit(packTextUnit(1, toFloat()))
val Int.em: TextUnit get() = TextUnit(packTextUnit(2, toFloat()))
val Float.em: TextUnit get() = TextUnit(packTextUnit(2, this))

/** Screen density, from the activity's display metrics. */
open class Density(val density: Float, val fontScale: Float = 1f) : units.DensityInfo {
    override fun density(): Float = density
    fun Float.toPx(): Float = this * density
    fun Int.toPx(): Float = this * density
    fun TextUnit.toPx(): Float = if (type == TextUnitType.Sp) value * density * fontScale else value * density
    fun Float.toSp(): TextUnit = TextUnit(packTextUnit(1, this / (density * fontScale)))
    fun Int.toDp(): Float = this / density
    fun Float.toDp(): Float = this / density
}

enum class LayoutDirection { Ltr, Rtl }
