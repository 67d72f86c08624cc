package app.settings

import androidx.compose.runtime.MutableState

/** The state the remove-ads card (ComposeContent.proCardContent) opens: whether the premium panel shows. */
typealias ProCardState = MutableState<Boolean>

/** The remove-ads card's button (kind 0): opens the premium panel. */
class ProCardClick(@JvmField val state: ProCardState, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}

/** A click handed on to its action by kind (ComposeContent's Cancel row): the first commit's DelegatingAction. */
typealias ForwardingAction = DelegatingAction
