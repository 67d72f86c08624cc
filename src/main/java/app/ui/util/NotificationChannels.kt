/*
 * Sets up the app's two notification channels: a silent one at default importance, and an alarm
 * one at high importance with the app's completion sound. Nothing is rebuilt while both channels
 * exist; if either is missing, both are deleted and made again, so they always share the same
 * settings.
 */
package app.ui.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import app.MainActivity
import com.briletia.timer.multiple.alarm.stopwatch.R

fun createNotificationChannels(context: Context) {
    // Notification channels exist only from Android 8.0 (API 26), so older versions have nothing
    // to create.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

    val mgr = context.getSystemService(NotificationManager::class.java) ?: return

    val existsSilentChannel = mgr.getNotificationChannel(MainActivity.CHANNEL_SILENT) != null
    val existsAlarmChannel = mgr.getNotificationChannel(MainActivity.CHANNEL_ALARM) != null

    // If everything exists, skip recreation
    if (existsSilentChannel && existsAlarmChannel) return

    // An app can't change a channel's sound or importance once it exists, so both channels are
    // removed and rebuilt from the settings below.
    mgr.deleteNotificationChannel(MainActivity.CHANNEL_SILENT)
    mgr.deleteNotificationChannel(MainActivity.CHANNEL_ALARM)

    // -------------------- SILENT CHANNEL --------------------
    try {
        // After the deletes above this check finds no channel, so every pass that reaches here
        // creates the silent channel.
        if (mgr.getNotificationChannel(MainActivity.CHANNEL_SILENT) == null) {
            val silentChannel = NotificationChannel(
                MainActivity.CHANNEL_SILENT,
                MainActivity.CHANNEL_NAME_STOPWATCH_ALERT,
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                name = MainActivity.CHANNEL_NAME_STOPWATCH_ALERT
                description = MainActivity.CHANNEL_DESCRIPTION
                enableLights(true)
                enableVibration(true)
            }
            mgr.createNotificationChannel(silentChannel)
        }
    } catch (_: Exception) {}

    // -------------------- ALARM CHANNEL --------------------
    if (mgr.getNotificationChannel(MainActivity.CHANNEL_ALARM) == null) {
        // Any exception while building or registering the alarm channel is swallowed, and the
        // channel is then left uncreated.
        try {
            val audioAttrs = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build()

            val alarmChannel = NotificationChannel(
                MainActivity.CHANNEL_ALARM,
                MainActivity.CHANNEL_NAME_STOPWATCH_ALERT,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                name = MainActivity.CHANNEL_NAME_STOPWATCH_ALERT
                description = MainActivity.CHANNEL_DESCRIPTION
                enableLights(true)
                enableVibration(true)
                setSound(getDefaultSoundUri(context), audioAttrs)
            }
            mgr.createNotificationChannel(alarmChannel)
        } catch (_: Exception) {}
    }
}

fun getDefaultSoundUri(context: Context): Uri {
    // Builds the URI from the package name and the raw resource's numeric id.
    return Uri.parse("android.resource://" + context.packageName + "/" + R.raw.sound_timer_complete)
}
