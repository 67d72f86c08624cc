/*
 * Reads the lap count for the view model's current item and publishes it in lapCountLiveData.
 */
package app.stopwatch2

internal suspend fun updateMillis(viewModel: StopwatchViewModel) {

    viewModel.lapCountLiveData.value =
        viewModel.databaseRepository.getStopwatchLapCount(
            viewModel.stopwatchData.id
        )
}
