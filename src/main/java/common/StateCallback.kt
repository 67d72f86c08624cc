package common

import androidx.compose.runtime.G0

/** Hands the number that [state] holds to [onSelect] (the sets picker's Done, kind 3). */
class StateCallback(private val kind: Int, private val onSelect: (Int) -> Unit, private val state: G0) : () -> Unit {
    override fun invoke() = onSelect(state.intValue)
}

/** The sets picker's Cancel: the dialog screen's remembered hand-on to a callback. */
typealias CallbackWrapper = app.ads.CallbackWrapper
