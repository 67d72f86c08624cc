/*
 * Saves the view model's current item through its repository; for a timer, it first removes the
 * item's alarm by id.
 */
package app.stopwatch2

import android.content.Context

internal suspend fun saveStartState(
    viewModel: StopwatchViewModel,
    context: Context
) {
    viewModel.databaseRepository.apply {

        if (viewModel.stopwatchData.isTimer()) {
            removeAlarm(context, viewModel.stopwatchData.id)
        }

        updateTimer(viewModel.stopwatchData)
    }
}
