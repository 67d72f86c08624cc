package app.settings

import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** MainActivity's first start, on the background dispatcher: the ads SDK is initialised. */
class StartupCoroutine(
    private val activity: MainActivity,
    private val continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** Runs to its end without suspending, so launch completes it at once. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        MobileAds.initialize(activity) { }
        return Unit
    }
}
