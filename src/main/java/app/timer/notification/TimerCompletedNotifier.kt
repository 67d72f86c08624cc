/*
 * Posts a notification for the timer that finished first among the completion times kept in
 * StopwatchTimerStore. notify sorts those entries and removes the earliest entry's alarm. It then
 * builds the message from the timer's upper-cased name, registers an alarm-sound channel on
 * Android O and later, and posts a notification that opens the launch route when tapped.
 */
package app.timer.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.os.Build
import androidx.core.app.NotificationCompat
import app.timer.store.StopwatchTimerStore
import app.ui.util.getDefaultSoundUri
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.models.data.TimerCompleteTimeData
import java.util.Locale

class TimerCompletedNotifier(private val appContext: Context) {

    suspend fun notify() {
        val localRepository = StopwatchTimerStore(appContext)

        val timeList = localRepository.dao.getAllTimerCompleteTimes()
        if (timeList.isEmpty()) {
            return
        }
        // The earliest completion time wins. Equal times fall back to the lower timerId, so the
        // choice does not depend on list order.
        val sortedList = timeList.sortedWith(compareBy({ it.timerCompleteTime }, { it.timerId }))

        var triggeredTimer = sortedList[0]
        // The alarm is removed before any early return. A timer with no name, or a missing
        // NotificationManager, therefore loses its alarm without a notification being posted.
        localRepository.removeAlarm(appContext, triggeredTimer.timerId)
        var timerName: String?
        timerName = triggeredTimer.timerName
        if (timerName == null) {
            return
        } else {
            timerName = timerName.uppercase(Locale.getDefault())
        }
        // The launch route, named by class name so the notifier builds apart from the screens.
        val launchIntent = Intent().setClassName(appContext, "com.briletia.timer.multiple.alarm.stopwatch.ui.activities.LaunchRoutingActivity")

        val notificationManager =
            appContext.getSystemService(NotificationManager::class.java) ?: return
        val resourceString = appContext.resources.getString(R.string.timerCompletedText)
        // Every *** in the resource text becomes the quoted name, so a timer named tea shows as
        // "TEA".
        val text = resourceString.replace("***", "\"$timerName\"")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build()
            val chan =
                NotificationChannel(
                    "TimerCompletedChannel",
                    TimerCompleteTimeData.CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            // Android applies a channel's sound and importance only when the channel is first
            // created. Later calls with the same id do not change them.
            chan.setSound(getDefaultSoundUri(appContext), audioAttributes)
            notificationManager.createNotificationChannel(chan)

        }

        val builder =
            NotificationCompat.Builder(appContext, "TimerCompletedChannel")
        val piFlag =
            PendingIntent.FLAG_IMMUTABLE
        val pendingIntent = PendingIntent.getActivity(appContext, 0, launchIntent, piFlag)


        builder.setContentIntent(pendingIntent)

        builder.priority = NotificationCompat.PRIORITY_DEFAULT

        builder.setSmallIcon(R.drawable.ic_baseline_access_alarm_24)

        builder.setContentTitle(appContext.resources.getString(R.string.HtmlStopwatch))

        builder.setContentText(text)


        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(text)
        builder.setStyle(bigTextStyle)

        builder.setAutoCancel(false)

        val uri = getDefaultSoundUri(appContext)
        // This builder sound is used before Android O. From O on, the channel's sound applies
        // instead.
        builder.setSound(uri, AudioManager.STREAM_ALARM)

        // The id is the millisecond clock modulo 10000, so it ranges from 0 to 9999. At 123456789
        // ms it is 6789.
        val notificationId = (System.currentTimeMillis() % 10000).toInt()
        notificationManager.notify(notificationId, builder.build())
    }
}
