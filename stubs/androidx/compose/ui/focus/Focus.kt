/* Stand-in for Compose UI focus: FocusRequester asks its view for focus; onFocusChanged follows the view's focus. */
package androidx.compose.ui.focus

import android.view.View
import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier

interface FocusState : focus.r_2 {
    val isFocused: Boolean
    val hasFocus: Boolean get() = isFocused
    override fun a(): Boolean = isFocused
}

class FocusRequester {
    internal var view: View? = null
    fun requestFocus() { view?.requestFocus() }
}

fun Modifier.focusRequester(requester: FocusRequester): Modifier = then(Mod.OnView { requester.view = it })

fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = then(Mod.OnView { v ->
    v.setOnFocusChangeListener { _, has -> onFocusChanged(object : FocusState { override val isFocused = has }) }
})
