package app.state

import android.content.Context
import app.stopwatch.helpers.HmsSplit
import app.stopwatch.helpers.HmsTriple
import app.stopwatch.helpers.MillisPair
import app.stopwatch.helpers.TimerState
import app.stopwatch2.StopwatchController
import app.timer.store.StopwatchTimerStore
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The stopwatch engine (StopwatchController) under the names the main screen uses. It holds no
 * state of its own: every member reads or calls the controller.
 */
object TimerService {
    private val engine: StopwatchController get() = StopwatchController

    /** Running, paused, reset or completed. */
    val runState: StateFlow<TimerState> get() = engine.stateFlow
    /** True while the current item is a stopwatch. */
    val isStopwatch: StateFlow<Boolean> get() = engine.activeFlow
    val isStopwatchMode: StateFlow<Boolean> get() = engine.activeFlow
    /** The current item's laps, newest first. */
    val laps: StateFlow<List<StopwatchLapData>> get() = engine.timerStateFlow
    /** The start-delay countdown shown over the screen, or null. */
    val message: StateFlow<String?> get() = engine.displayFlow
    /** The current item's name. */
    val titleState: StateFlow<String?> get() = engine.nameFlow
    /** Stopwatch time: hours, minutes, seconds and milliseconds. */
    val stopwatchTime: StateFlow<HmsTriple> get() = engine.timeFlow
    /** Timer time left: hours, minutes and seconds. */
    val timerTime: StateFlow<HmsSplit<Int>> get() = engine.splitFlow
    /** The timer's cards: the current set out of the sets, and the rest time left. */
    val primaryCardState: StateFlow<Int> get() = engine.lapNumberFlow
    val primaryCardLabel: StateFlow<Int> get() = engine.countFlow
    val secondaryCardState: StateFlow<MillisPair<Int, Int>> get() = engine.millisFlow
    val secondaryCardLabel: StateFlow<Int> = MutableStateFlow(R.string.rest)

    /** The loaded item. */
    val current: StopwatchAndTimerData? get() = engine.stopwatchData
    val currentData: StopwatchAndTimerData? get() = engine.stopwatchData
    /** Id of the item the screen shows. */
    val selection: Int get() = engine.stopwatchId
    val repository: StopwatchTimerStore? get() = engine.repository

    var context: Context?
        get() = engine.context
        set(value) { engine.context = value }

    fun prepare(context: Context) = engine.ensureRepository(context)

    fun pause(context: Context) = engine.pause(context)

    /** Loads item [id] if it is not the current one, then runs [callback]. */
    fun start(id: Int, callback: (() -> Any?)?, context: Context) = engine.start2(id, callback, context)

    /** Sets the time back to zero and clears the laps. */
    fun reset(context: Context) = engine.stop(context)
}
