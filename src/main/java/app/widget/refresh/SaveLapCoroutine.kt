/*
 * Builds a lap from the widget's id and current elapsed time, saves it through insertLap, then
 * adds it to lapStore's in-memory lap list.
 */
package app.widget.refresh

import app.stopwatch.helpers.lapStore
import app.timer.store.StopwatchTimerStore
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData

suspend fun WidgetLapSave(
    widget: StopwatchAndTimerData,
    error: StopwatchTimerStore
) {
    val lap =
        StopwatchLapData(0, widget.id, widget.getElapsedTime())
    error.insertLap(lap)
    // The list is copied before adding, and a new list is assigned back.
    val laps = lapStore.timerStateFlow.value.toMutableList()
    laps.add(lap)
    lapStore.timerStateFlow.value = laps.toList()
}
