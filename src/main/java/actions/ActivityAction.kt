package actions

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.stopwatch.helpers.lapStore

/**
 * An action on the activity. Kinds 1 and 2 (the timer editor's Cancel, landscape and portrait) close it
 * without saving. Kinds 6 and 7 (the premium panel's back icon, portrait and landscape) are
 * the activity's Back. Kind 13 runs once the volume-up key has loaded the current item: its start delay,
 * or the start, on the main thread.
 */
class ActivityAction(private val activity: Activity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 1 || kind == 2) {
            activity.finish()
        } else if (kind == 6 || kind == 7) {
            @Suppress("DEPRECATION")
            activity.onBackPressed()
        } else {
            Handler(Looper.getMainLooper()).post { lapStore.startCountdown(activity) }
        }
        return Unit
    }
}
