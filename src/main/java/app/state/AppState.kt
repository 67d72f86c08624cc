package app.state

import android.content.Context
import app.stopwatch.helpers.AppPrefs
import app.stopwatch2.StopwatchController
import app.stopwatch.helpers.canShowBannerFlow
import app.stopwatch.helpers.counter
import app.stopwatch.helpers.formatFractionSuffix
import app.stopwatch.helpers.interval
import app.stopwatch.helpers.isClickAllowed
import app.stopwatch.helpers.shareStopwatchText
import com.briletia.timer.multiple.alarm.stopwatch.R
import app.stopwatch.helpers.shouldShowWidgetPrompt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the main screen reads of the app's shared state: the stopwatch engine (under its two screen
 * names, controller and timerService), the preferences, the premium flag and the banner switch.
 */
object AppState {
    /** The engine as the Compose screens see it. */
    @JvmStatic val controller: StopwatchController get() = StopwatchController
    @JvmStatic val timerService: StopwatchController get() = StopwatchController

    @JvmStatic val prefs: AppPrefs get() = AppPrefs
    @JvmStatic val preferenceHelper: AppPrefs get() = AppPrefs

    /** Remove-ads bought: the application's flag (MyApplication.isPremium), which a purchase or restore sets. */
    @JvmStatic val premium: MutableStateFlow<Boolean> = app.stopwatch.helpers.visibilityFlow
    @JvmStatic val isPremium: StateFlow<Boolean> get() = premium
    @JvmStatic val isPremiumUser: StateFlow<Boolean> get() = premium
    @JvmStatic val adsFree: StateFlow<Boolean> get() = premium

    /** Banner ads may show. */
    @JvmStatic val showBannerAds: StateFlow<Boolean> get() = canShowBannerFlow

    /** The counters whose zero value posts the widget-check runnables once the item starts. */
    @JvmStatic val openCount: Int get() = interval
    @JvmStatic val startCount: Int get() = counter

    /** Fraction of a second shown after the seconds, with the chosen precision. */
    @JvmStatic fun formatMillis(millis: Int): String = formatFractionSuffix(millis)

    /** True at most once per [delayMs]: guards against double taps. */
    @JvmStatic fun debounce(delayMs: Long): Boolean = isClickAllowed(delayMs)

    /** Shares [text] (StopwatchAndTimerData.shareTextOf) through the chooser; nothing when there is none. */
    @JvmStatic fun share(context: Context, text: String?) {
        if (text != null) shareStopwatchText(context, text, context.getString(R.string.checkoutstopwatch))
    }

    /** Widgets can be pinned from the app. */
    @JvmStatic fun canPinWidget(context: Context): Boolean = shouldShowWidgetPrompt(context)
}
