package common

import androidx.compose.runtime.G0

/** A size callback (kind 5, LanguageSelectionContent's onSizeChanged): stores the measured height in [state]. */
class StateCallback(@JvmField val state: G0, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(size: Any?) {
        state.intValue = ((size as b1.l_2).a and 0xFFFFFFFFL).toInt()
    }
}
