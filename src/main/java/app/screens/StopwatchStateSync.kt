/*
 * Runs one suspended transition of the stopwatch panel. Based on the current StopwatchAction's
 * ordinal, it either hides the panel or calls onStart, then waits 200 ms and stores the follow-up
 * action in statusState.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.stopwatch.helpers.StopwatchAction
import app.ui2.StringResources
import kotlinx.coroutines.delay

// Hides the panel (or runs onStart), waits briefly, then moves the status to its follow-up action.
suspend fun StopwatchStateSync(
    onStart: () -> Unit,
    statusState: MutableState<StopwatchAction>,
    visibleState: MutableState<Boolean>
) {
    // Branches follow the enum's declaration order, so reordering StopwatchAction changes which
    // transition runs. For example, ordinal 2 hides the panel and then stores RESET.
    when (statusState.value.ordinal) {
        0 -> {
            StringResources.setBoolean(visibleState, false)
            // If the coroutine is cancelled during delay, delay throws CancellationException and
            // the status is never updated.
            delay(200L)
            statusState.value = StopwatchAction.TOP2
        }
        1 -> {
            onStart()
            delay(200L)
            statusState.value = StopwatchAction.START
        }
        2 -> {
            StringResources.setBoolean(visibleState, false)
            delay(200L)
            statusState.value = StopwatchAction.RESET
        }
        3 -> {
            StringResources.setBoolean(visibleState, false)
            delay(200L)
            statusState.value = StopwatchAction.LAP
        }
        4 -> {
            StringResources.setBoolean(visibleState, false)
            delay(200L)
            statusState.value = StopwatchAction.TOP1
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
