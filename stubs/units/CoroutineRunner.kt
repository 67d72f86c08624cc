/* Stand-in (Compose unit helpers under an invented name): sp/toTextSize = n.sp as a packed TextUnit long, coerceAtMost = minOf. */
package units

import androidx.compose.ui.unit.packTextUnit

object CoroutineRunner {
    @JvmStatic fun sp(value: Int): Long = packTextUnit(1, value.toFloat())
    @JvmStatic fun sp(value: Float): Long = packTextUnit(1, value)
    @JvmStatic fun toTextSize(value: Int): Long = packTextUnit(1, value.toFloat())
    @JvmStatic fun coerceAtMost(value: Float, max: Float): Float = if (value > max) max else value
}
