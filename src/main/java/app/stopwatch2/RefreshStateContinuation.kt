package app.stopwatch2

import app.database.CoroutineRunner
import app.stopwatch.helpers.TimerState
import app.stopwatch.storage.StopwatchAndTimerQuery
import app.stopwatch.storage.StopwatchLapQuery
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData

suspend fun StopwatchController.refreshState() {
    // With no repository, or no row for stopwatchId, every flow keeps its previous value.
    val repo = repository ?: return
    val dao = repo.dao
    
    val newData = CoroutineRunner.runQuery(
        StopwatchAndTimerQuery(stopwatchId, dao, 2),
        dao.context,
        true,
        false
    ) as StopwatchAndTimerData? ?: return
    
    stopwatchData = newData
    updateDisplay(true)
    
    nameFlow.value = newData.name
    val isSw = newData.isStopwatch()
    
    // Only stopwatches have laps; a timer gets an empty list.
    if (isSw) {
        timerStateFlow.value = CoroutineRunner.runQuery(
            StopwatchLapQuery(stopwatchId, 2),
            dao.context,
            true,
            false
        ) as List<StopwatchLapData>
    } else {
        timerStateFlow.value = emptyList()
    }
    
    stateFlow.value = newData.status
    activeFlow.value = isSw
    
    // Ticking resumes for running or completed entries; paused and reset ones stay still.
    if (newData.status == TimerState.RUNNING || newData.isCompleted()) {
         start()
    }
}
