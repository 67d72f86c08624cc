package app.settings

import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** MainActivity's first start, on the background dispatcher: the ads SDK is initialised. */
class StartupCoroutine(
    private val activity: MainActivity,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MobileAds.initialize(activity) { }
    }
}
