package app.stopwatch.helpers

import android.content.Context
import android.os.CountDownTimer
import app.stopwatch2.StopwatchController
import com.briletia.timer.multiple.alarm.stopwatch.service.NotificationService
import java.util.Locale

/**
 * The start delay: shows the seconds left in the controller's display flow once a second, then
 * stops the countdown sound and starts the loaded stopwatch or timer.
 */
class AlarmCountdown(
    durationMillis: Long,
    private val controller: StopwatchController,
    private val context: Context,
) : CountDownTimer(durationMillis, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // 3075 ms gives "03", then "02" and "01" on the following ticks.
        controller.displayFlow.value = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 1000)
        if (NotificationService.isRunning) {
            NotificationService().refreshRemoteViews(context)
        }
    }

    override fun onFinish() {
        controller.player?.stop()
        controller.player?.release()
        controller.player = null
        controller.countdownTimer = null
        controller.alarmRunning = false
        controller.displayFlow.value = null
        controller.play(context)
    }
}
