package common

import android.content.Context
import androidx.compose.runtime.X_2

/**
 * The first option of the language screen (kind 15): marks it as the chosen one. The second option
 * sets the other state (StateSetterAction), so exactly one of the two reads as selected.
 */
class StateContextAction(private val state: X_2<Any?>, private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
