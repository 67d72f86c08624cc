/*
 * Reloads the current record from the dao and pushes its name, laps, status and kind into the
 * flows, then restarts ticking if it is running or completed.
 */
package app.stopwatch2

import app.stopwatch.helpers.TimerState
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData

suspend fun StopwatchController.refreshState() {
    val repo = repository ?: return
    val dao = repo.dao
    
    // If the id has no record, none of the state changes.
    val newData = dao.getDataById(stopwatchId) ?: return
    
    stopwatchData = newData
    updateDisplay(true)
    
    nameFlow.value = newData.name
    val isSw = newData.isStopwatch()
    
    if (isSw) {
        timerStateFlow.value = dao.getLapTimesById(stopwatchId)
    } else {
        // Records that are not stopwatches show no laps.
        timerStateFlow.value = emptyList()
    }
    
    stateFlow.value = newData.status
    activeFlow.value = isSw
    
    if (newData.status == TimerState.RUNNING || newData.isCompleted()) {
         startTicking()
    }
}
