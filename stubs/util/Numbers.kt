/* Stand-in (Compose unit helpers under an invented name): clamp = coerceAtMost, toSp = n.sp as a packed TextUnit long. */
package util

import androidx.compose.ui.unit.packTextUnit

object Numbers {
    @JvmStatic fun clamp(value: Float, max: Float): Float = if (value > max) max else value
    @JvmStatic fun toSp(value: Int): Long = packTextUnit(1, value.toFloat())
}
