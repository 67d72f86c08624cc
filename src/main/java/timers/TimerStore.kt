package timers

import app.state.AppState
import app.stopwatch.helpers.AppPrefs
import app.stopwatch.helpers.HmsSplit
import app.stopwatch.helpers.HmsTriple
import app.stopwatch2.StopwatchController
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData
import kotlinx.coroutines.flow.StateFlow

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

    companion object {
        private val store = TimerStore(StopwatchController)

        @JvmStatic
        fun instance(): TimerStore = store

        @JvmStatic
        fun formatMillis(millis: Int): String = AppState.formatMillis(millis)

        @JvmStatic
        val preferences: AppPrefs get() = AppPrefs
    }
}
