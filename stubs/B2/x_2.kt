/* Stand-in (Compose, short R8 name): x_2 = merged unit/math helpers; L(n) = n.sp as a packed TextUnit, s = minOf. */
package B2

import androidx.compose.ui.unit.packTextUnit

object x_2 {
    @JvmStatic fun L(value: Int): Long = packTextUnit(1, value.toFloat())
    @JvmStatic fun L(value: Float): Long = packTextUnit(1, value)
    /** coerceAtMost. */
    @JvmStatic fun s(value: Float, max: Float): Float = if (value > max) max else value
}
