/*
 * Builds a StopwatchTimerStore for the given context and has it notify its listeners.
 */
package app.settings

import android.content.Context
import app.timer.store.StopwatchTimerStore

suspend fun loadSettingsContinuation(context: Context) {
    val store = StopwatchTimerStore(context)
    store.notifyListeners(context)
}
