package app.stopwatch2

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.WidgetRefreshTask
import app.timer.store.StopwatchTimerStore
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData

suspend fun StopwatchController.startStop(
    stopwatchAndTimer: StopwatchAndTimerData,
    isStopwatch: Boolean,
    repository: StopwatchTimerStore,
    context: Context
) {
    // A stopwatch's laps are deleted when isStopwatch is false (a reset); a timer has its alarm
    // removed instead. updateTimer runs in every case.
    if (stopwatchAndTimer.isStopwatch() && !isStopwatch) {
        repository.dao.deleteLapTimesById(stopwatchAndTimer.id)
    } else if (stopwatchAndTimer.isTimer()) {
        repository.removeAlarm(context, stopwatchAndTimer.id)
    }
    repository.updateTimer(stopwatchAndTimer)
    // The widgets show what is stored, so they are redrawn once the new state is saved.
    Handler(Looper.getMainLooper()).postDelayed(WidgetRefreshTask(context, if (stopwatchAndTimer.isTimer()) 5 else 4), 200)
}
