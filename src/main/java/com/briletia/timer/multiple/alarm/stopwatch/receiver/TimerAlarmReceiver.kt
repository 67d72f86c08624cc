package com.briletia.timer.multiple.alarm.stopwatch.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import app.timer.store.StopwatchTimerStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registered by MyApplication for the store's INTENT_PLAY_ALARM_SOUND broadcast, which follows every
 * change of the timers' completion entries: sets the one AlarmManager alarm that wakes
 * TimerCompleteReceiver at the earliest stored completion. The entries are read from the store,
 * because a just-started timer's row may be saved after the broadcast's list was read.
 */
class TimerAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val appContext = context.applicationContext
        val result = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val next = StopwatchTimerStore(appContext).dao.getAllTimerCompleteTimes().minByOrNull { it.timerCompleteTime }
                if (next != null) schedule(appContext, next.timerCompleteTime)
            } finally {
                result.finish()
            }
        }
    }

    private fun schedule(context: Context, triggerAt: Long) {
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
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
        }
    }
}
