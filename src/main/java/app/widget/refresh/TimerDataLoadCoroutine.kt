/*
 * Fetches timer data for lapStore's current stopwatch id from the widget's repository. It returns
 * null when no repository is set.
 */
package app.widget.refresh

import app.stopwatch.helpers.lapStore
import com.telrerex.stopwatchdesign.widget.TimerWidget
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData

suspend fun TimerWidget.loadTimerData(): StopwatchAndTimerData? {
    val repo = repository ?: return null
    return repo.getTimerData(stopwatchId = lapStore.stopwatchId)
}
