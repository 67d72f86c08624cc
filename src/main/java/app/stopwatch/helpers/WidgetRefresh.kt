package app.stopwatch.helpers

import android.content.Context
import app.stopwatch2.StopwatchController
import app.tasks.DelayedTask

/** The controller under the name the timer widget uses. */
val stopwatchController: StopwatchController get() = StopwatchController

/** Redraws the timer widgets after the notification's start/pause or reset. */
@Suppress("UNUSED_PARAMETER")
fun refreshBannerVisibility(context: Context, visible: Boolean) {
    DelayedTask(context, 5).run()
}

/** Redraws the stopwatch widgets after the notification's start/pause or reset. */
fun hideBanner(context: Context) {
    DelayedTask(context, 4).run()
}
