package app.settings

import app.ads.AdComposeLambda
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * MainActivity's first resume, on the background dispatcher: asks the store for update info; the
 * answer goes to InAppUpdateCheck on the main dispatcher (AdComposeLambda kind 5).
 */
class UpdateCheckCoroutine(
    private val activity: MainActivity,
    private val continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** Runs to its end without suspending, so launch completes it at once. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val manager = AppUpdateManagerFactory.create(activity)
        val onInfo = AdComposeLambda(5, activity, manager)
        manager.appUpdateInfo.addOnSuccessListener { info -> onInfo(info) }
        return Unit
    }
}
