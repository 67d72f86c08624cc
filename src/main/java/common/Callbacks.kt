package common

import androidx.compose.runtime.G0

/** Hands the number that [state] holds to [onSelect] (the sets picker's Done, kind 3). */
class StateCallback(private val kind: Int, private val onSelect: (Int) -> Unit, private val state: G0) : () -> Unit {
    override fun invoke() = onSelect(state.intValue)
}

/** The sets picker's Cancel: the dialog screen's remembered hand-on to a callback. */
typealias CallbackWrapper = app.ads.CallbackWrapper

/** A row of the item options sheet (ModalSheetContent2, kinds 18-20): the same hand-on to the row's action. */
typealias ActionInvoker = app.ads.CallbackWrapper
