package notifier

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.stopwatch.helpers.AppPrefs
import app.stopwatch2.StopwatchController
import com.briletia.timer.multiple.alarm.stopwatch.service.NotificationService

/**
 * Shows the ongoing notification (NotificationService) while the app is in the background and the
 * loaded stopwatch or timer runs or counts down, and removes it when the app comes back.
 */
object ServiceNotifier {

    fun onAppBackground(context: Context) {
        val data = StopwatchController.stopwatchData ?: return
        // SHOW_NOTIFICATION switches the ongoing notification off.
        if (!AppPrefs.getShowNotification(context)) return
        if (!data.isRunning() && !StopwatchController.alarmRunning) return
        try {
            ContextCompat.startForegroundService(context, Intent(context, NotificationService::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAppForeground(context: Context) {
        if (NotificationService.isRunning) {
            context.stopService(Intent(context, NotificationService::class.java))
        }
    }
}
