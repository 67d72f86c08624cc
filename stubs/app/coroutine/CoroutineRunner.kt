/* Stand-in (Compose unit helpers under an invented name): fontSize = n.sp as a packed TextUnit long, boundedSize = coerceAtMost. */
package app.coroutine

import androidx.compose.ui.unit.packTextUnit

object CoroutineRunner {
    @JvmStatic fun fontSize(value: Int): Long = packTextUnit(1, value.toFloat())
    @JvmStatic fun boundedSize(value: Float, max: Float): Float = if (value > max) max else value
}
