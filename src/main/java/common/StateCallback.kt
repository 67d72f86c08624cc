package common

import androidx.compose.runtime.G0

/**
 * One callback over an Int state, by kind: 3 hands the number that [state] holds to [onSelect] (the sets
 * picker's Done); 5 stores a measured height in [state] (LanguageSelectionContent's onSizeChanged).
 */
class StateCallback(private val kind: Int, private val onSelect: ((Int) -> Unit)?, @JvmField val state: G0) : () -> Unit, (Any?) -> Unit {
    constructor(state: G0, kind: Int) : this(kind, null, state)

    override fun invoke() {
        onSelect?.invoke(state.intValue)
    }

    override fun invoke(size: Any?) {
        state.intValue = ((size as b1.l_2).a and 0xFFFFFFFFL).toInt()
    }
}
