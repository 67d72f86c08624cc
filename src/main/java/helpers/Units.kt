package helpers

import androidx.compose.ui.unit.packTextUnit

/** The stopwatch panels' text sizes: n sp as a packed TextUnit. */
object Units {
    @JvmStatic
    fun sp(value: Int): Long = packTextUnit(1, value.toFloat())
}
