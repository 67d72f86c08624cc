package helpers

import android.content.Context
import app.stopwatch.helpers.TimerDataUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * BootReceiver's refresh after a reboot (isClockChange false), and TimeChangeReceiver's after a clock
 * change (true): running timers are rebased on the wall clock, since the realtime clock starts again
 * at boot, their completion alarms are set again and the widgets redrawn (TimerDataUpdater), off the
 * main thread.
 */
fun launchBannerLoad(context: Context, isClockChange: Boolean) {
    val appContext = context.applicationContext
    CoroutineScope(Dispatchers.IO).launch { TimerDataUpdater(appContext, isClockChange) }
}
