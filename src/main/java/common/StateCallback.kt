package common

import androidx.compose.runtime.G0

/**
 * The sets picker's Done (kind 3): hands the number that [state] holds to [onSelect].
 * (LanguageSelectionContent's onSizeChanged is the first commit's app.settings.IntValueAction.)
 */
class StateCallback(private val kind: Int, private val onSelect: ((Int) -> Unit)?, @JvmField val state: G0) : () -> Unit {
    override fun invoke() {
        onSelect?.invoke(state.intValue)
    }
}
