package app.listscreen

import android.content.Context
import android.content.Intent
import app.state.AppState
import app.state.current
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.PermissionActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.StopwatchAndTimerListActivity
import shared.SharedKt

/** The list screen after the notification-permission answer (ActionLambda kind 9). */
object ListActions {
    /** On to the alarm permission a current timer needs, as the main screen goes on (MainActions). */
    @JvmStatic
    fun proceed(activity: StopwatchAndTimerListActivity, context: Context) {
        val current = AppState.timerService.current ?: return
        if (!activity.isFinishing && current.isTimer() && !SharedKt.hasPermission(context)) {
            activity.startActivity(Intent(context, PermissionActivity::class.java).putExtra("Permission Type", 2))
        }
    }
}
