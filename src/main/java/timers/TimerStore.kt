package timers

import app.state.AppState
import app.stopwatch.helpers.AppPrefs
import app.stopwatch.helpers.HmsSplit
import app.stopwatch.helpers.HmsTriple
import app.stopwatch2.StopwatchController
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData
import kotlinx.coroutines.flow.StateFlow
import app.state.primaryCardLabel
import app.state.primaryCardState
import app.state.secondaryCardLabel
import app.state.secondaryCardState
import app.state.titleState
import app.stopwatch.helpers.MillisPair

/**
 * The loaded stopwatch or timer as the stopwatch panels read it: the flows of the one
 * StopwatchController, under the panels' names.
 */
class TimerStore private constructor(private val controller: StopwatchController) {

    /** true while the loaded item is a stopwatch, false for a timer. */
    fun modeFlow(): StateFlow<Boolean> = controller.getActiveFlow()

    /** The stopwatch's hours, minutes, seconds and millis. */
    fun stopwatchFlow(): StateFlow<HmsTriple> = controller.getTimeFlow()

    /** The timer's hours, minutes and seconds. */
    fun timerFlow(): StateFlow<HmsSplit<Int>> = controller.getSplitFlow()

    /** The laps of the loaded stopwatch. */
    fun lapsFlow(): StateFlow<List<StopwatchLapData>> = controller.getTimerStateFlow()

    /** The timer's first card: the rest time left, minutes and seconds. */
    fun firstControlFlow(): StateFlow<MillisPair<Int, Int>> = controller.primaryCardState

    /** True while the rest runs: the first card's time is lit. */
    fun firstControlStatusFlow(): StateFlow<Boolean> = controller.primaryCardLabel

    /** The timer's second card: the current set. */
    fun secondControlFlow(): StateFlow<Int> = controller.secondaryCardState

    /** The second card's total: the number of sets. */
    fun secondControlStatusFlow(): StateFlow<Int> = controller.secondaryCardLabel

    /** The loaded item's values the panels' top bar reads: themeFlow is its name. */
    class Settings(private val controller: StopwatchController) {
        val themeFlow: StateFlow<String?> get() = controller.titleState
    }

    companion object {
        private val store = TimerStore(StopwatchController)

        /** The themes dialog's banner (StopwatchScreenSettings): remove-ads bought, then banner ads may show. */
        @JvmStatic
        val primaryFlagFlow: StateFlow<Boolean> get() = AppState.premium

        @JvmStatic
        val secondaryFlagFlow: StateFlow<Boolean> get() = AppState.showBannerAds

        @JvmStatic
        fun instance(): TimerStore = store

        @JvmStatic
        fun formatMillis(millis: Int): String = AppState.formatMillis(millis)

        @JvmStatic
        val preferences: AppPrefs get() = AppPrefs

        @JvmStatic
        val settings: Settings = Settings(StopwatchController)
    }
}
