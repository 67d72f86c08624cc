/*
 * Adds a lap at the current elapsed time: it is stored through the repository first, then appended
 * to the in-memory lap list.
 */
package app.stopwatch2

import app.timer.store.StopwatchTimerStore
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData

suspend fun StopwatchController.addLap(
    stopwatchAndTimer: StopwatchAndTimerData,
    repository: StopwatchTimerStore
) {
    val newItem = StopwatchLapData(0, stopwatchAndTimer.id, stopwatchAndTimer.getElapsedTime())
    repository.addLap(newItem)
    // Copying gives the flow a new, unequal list, so collectors are notified.
    val newList = ArrayList(timerStateFlow.value)
    newList.add(newItem)
    timerStateFlow.value = newList
}
