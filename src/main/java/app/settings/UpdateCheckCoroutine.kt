package app.settings

import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import app.ads.AdComposeLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * MainActivity's first resume, on the background dispatcher: asks the store for update info; the
 * answer goes to AdComposeLambda kind 5, which runs InAppUpdateCheck on the main dispatcher.
 */
class UpdateCheckCoroutine(
    private val activity: MainActivity,
    private val continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The launch lock as the first resume found it: onResume clears it right after starting this
     * check, and the store answers later, so the check gets the lock of the launch that asked.
     */
    private val appLocked = MainActivity.isAppLocked

    /** Runs to its end without suspending, so launch completes it at once. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val manager = AppUpdateManagerFactory.create(activity)
        manager.appUpdateInfo.addOnSuccessListener { info ->
            MainActivity.isAppLocked = appLocked
            AdComposeLambda(5, activity, manager).invoke(info)
        }
        return Unit
    }
}
