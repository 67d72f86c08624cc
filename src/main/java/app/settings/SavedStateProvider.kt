package app.settings

import androidx.compose.runtime.X_2

/** Shows what a state flag stands for (kind 28: the add chooser of the list's top bar). */
class SavedStateProvider(private val state: X_2<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
