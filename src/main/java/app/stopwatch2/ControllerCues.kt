package app.stopwatch2

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import app.stopwatch.helpers.vibrateDevice
import com.briletia.timer.multiple.alarm.stopwatch.service.NotificationService

/**
 * Hands the controller its cues: onUpdate vibrates for the given time and plays the given sound,
 * onCompleted ends the ongoing notification when a timer has finished.
 */
internal fun StopwatchController.registerCues(context: Context) {
    val appContext = context.applicationContext
    onUpdate = { millis, sound ->
        vibrateDevice(appContext, millis)
        if (sound != null) {
            MediaPlayer.create(appContext, sound)?.apply {
                setOnCompletionListener { it.release() }
                start()
            }
        }
    }
    onCompleted = {
        if (NotificationService.isRunning) {
            appContext.startService(Intent(appContext, NotificationService::class.java).setAction("Completed"))
        }
    }
}
