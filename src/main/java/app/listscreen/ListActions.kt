package app.listscreen

import android.content.Context
import app.state.AppState
import app.state.current
import app.ui2.requestPermissionIfNeeded
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.StopwatchAndTimerListActivity

/** The list screen after the notification-permission answer (ActionLambda kind 9). */
object ListActions {
    /** On to the alarm permission a current timer needs, as the main screen goes on (MainActions). */
    @JvmStatic
    fun proceed(activity: StopwatchAndTimerListActivity, context: Context) {
        if (AppState.timerService.current != null) requestPermissionIfNeeded(activity, context)
    }
}
