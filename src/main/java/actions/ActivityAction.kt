package actions

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.stopwatch.helpers.lapStore

/**
 * Runs once the volume-up key has loaded the current item (kind 13, MainActivity): its start delay,
 * or the start, on the main thread.
 */
class ActivityAction(private val activity: Activity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        Handler(Looper.getMainLooper()).post { lapStore.startCountdown(activity) }
        return Unit
    }
}
