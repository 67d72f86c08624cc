package app.mainscreen

import android.content.Context
import app.ui2.requestPermissionIfNeeded
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity

/** The main screen after the notification-permission answer (ActionLambda kind 8). */
object MainActions {
    /** On to the alarm permission a timer needs, as NotificationPermissionAction does once notifications are allowed. */
    @JvmStatic
    fun proceed(activity: MainActivity, context: Context) = requestPermissionIfNeeded(activity, context)
}
