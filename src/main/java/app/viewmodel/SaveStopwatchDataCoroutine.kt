package app.viewmodel

import android.content.Context
import app.timer.store.StopwatchTimerStore
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData

/**
 * A thin suspend wrapper; all the work is delegated to handleAlarmUpdate.
 */
suspend fun saveStopwatchData(
    store: StopwatchTimerStore,
    context: Context,
    data: StopwatchAndTimerData
) {
    store.handleAlarmUpdate(context, data)
}
