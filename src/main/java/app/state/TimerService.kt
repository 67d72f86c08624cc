package app.state

import android.content.Context
import app.stopwatch.helpers.HmsSplit
import app.stopwatch.helpers.HmsTriple
import app.stopwatch.helpers.MillisPair
import app.stopwatch.helpers.TimerState
import app.stopwatch2.StopwatchController
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData
import kotlinx.coroutines.flow.StateFlow

/*
 * The stopwatch engine (StopwatchController) under the names the main screen reads it by. They hold
 * no state of their own: each reads or calls the controller.
 */

/** Running, paused, reset or completed. */
val StopwatchController.runState: StateFlow<TimerState> get() = stateFlow

/** True while the current item is a stopwatch. */
val StopwatchController.isStopwatch: StateFlow<Boolean> get() = activeFlow
val StopwatchController.isStopwatchMode: StateFlow<Boolean> get() = activeFlow

/** The current item's laps, in the order they were taken. */
val StopwatchController.laps: StateFlow<List<StopwatchLapData>> get() = timerStateFlow

/** The start-delay countdown shown over the screen, or null. */
val StopwatchController.message: StateFlow<String?> get() = displayFlow

/** The current item's name. */
val StopwatchController.titleState: StateFlow<String?> get() = nameFlow

/** Stopwatch time: hours, minutes, seconds and milliseconds. */
val StopwatchController.stopwatchTime: StateFlow<HmsTriple> get() = timeFlow

/** Timer time left in the set: hours, minutes and seconds. */
val StopwatchController.timerTime: StateFlow<HmsSplit<Int>> get() = splitFlow

/**
 * The timer's cards (the first commit's CardContentLambda): the rest time left, lit while the rest
 * runs, and the current set out of the sets.
 */
val StopwatchController.primaryCardState: StateFlow<MillisPair<Int, Int>> get() = millisFlow
val StopwatchController.primaryCardLabel: StateFlow<Boolean> get() = inactiveFlow
val StopwatchController.secondaryCardState: StateFlow<Int> get() = lapNumberFlow
val StopwatchController.secondaryCardLabel: StateFlow<Int> get() = countFlow

/** The loaded item. */
val StopwatchController.current: StopwatchAndTimerData? get() = stopwatchData
val StopwatchController.currentData: StopwatchAndTimerData? get() = stopwatchData

/** Id of the item the screen shows. */
val StopwatchController.selection: Int get() = stopwatchId

fun StopwatchController.prepare(context: Context) = ensureRepository(context)

/** Loads item [id] if it is not the current one, then runs [callback]. */
fun StopwatchController.start(id: Int, callback: (() -> Any?)?, context: Context) = start2(id, callback, context)

/** Sets the time back to zero and clears the laps. */
fun StopwatchController.reset(context: Context) = stop(context)
