package app.timer.store

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.briletia.timer.multiple.alarm.stopwatch.models.data.TimerCompleteTimeData
import com.briletia.timer.multiple.alarm.stopwatch.receiver.TimerCompleteReceiver

/** Sets the one AlarmManager alarm that wakes TimerCompleteReceiver when a timer finishes. */
object TimerAlarm {

    fun schedule(context: Context, next: TimerCompleteTimeData) {
        val alarmManager = context.getSystemService(AlarmManager::class.java) ?: return
        // One request code for every timer: setting the alarm again replaces the earlier one.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            TimerCompleteReceiver.DEFAULT_REQUEST_CODE,
            Intent(context, TimerCompleteReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Without the exact-alarm permission (API 31+) the alarm may come a little late.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next.timerCompleteTime, pendingIntent)
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next.timerCompleteTime, pendingIntent)
        }
    }
}
