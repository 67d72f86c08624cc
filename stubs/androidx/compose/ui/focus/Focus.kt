/* Stand-in for Compose UI focus: a FocusRequester that the code attaches (and never asks); onFocusChanged follows the view's focus. */
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

interface FocusState : focus.r_2 {
    val isFocused: Boolean
    override fun a(): Boolean = isFocused
}

class FocusRequester

fun Modifier.focusRequester(requester: FocusRequester): Modifier = this

fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = then(androidx.compose.ui.Mod.OnView { v ->
    v.setOnFocusChangeListener { _, has -> onFocusChanged(object : FocusState { override val isFocused = has }) }
})
