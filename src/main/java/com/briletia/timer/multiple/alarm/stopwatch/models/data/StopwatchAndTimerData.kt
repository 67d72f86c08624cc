/*
 * Models either a stopwatch (stopwatchOrTimer 0) or an interval timer (1) of work and rest sets,
 * all timed as accumulatedTime plus the live span since lastStartTime. For a timer, set n's work
 * ends at elapsed work*n + rest*(n-1) and its rest ends at (work+rest)*n. getRemainingWorkTime,
 * getSetRemainingTime, getNextTickState and completeIfFinished read those boundaries. They can
 * also advance currentSet and switch status to COMPLETED, so their results depend on the state
 * earlier calls left behind.
 */
package com.briletia.timer.multiple.alarm.stopwatch.models.data

import android.os.SystemClock
import app.stopwatch.helpers.TimerState
import app.stopwatch.helpers.shareText
import com.briletia.timer.multiple.alarm.stopwatch.MyApplication
import java.util.Calendar
import kotlin.math.max

/**
 * The methods below change status, the timestamps, accumulatedTime and currentSet in place, and as
 * a data class its equals and hashCode read those vars too.
 */
data class StopwatchAndTimerData(
    val id: Int,
    val createdTime: Long,
    val stopwatchOrTimer: Int,//0 - Stopwatch ,1-Timer
    var name: String?,
    var status: TimerState,
    var lastStartTime: Long,
    var lastStartWallClockTime: Long,
    var accumulatedTime: Long,
    var workTimeInMillis: Long,
    var restTimeInMillis: Long,
    var totalSets: Int,
    var currentSet: Int,
) : java.io.Serializable {


    // Constructor for Stopwatch
    constructor(
        id: Int,
        createdTime: Long,
        stopwatchName: String
    ) : this(
        id = id,
        createdTime = createdTime,
        name = stopwatchName,
        stopwatchOrTimer = 0,
        status = TimerState.RESET,
        lastStartTime = Long.MIN_VALUE,
        lastStartWallClockTime = Long.MIN_VALUE,
        accumulatedTime = 0L,
        workTimeInMillis = 0L,
        restTimeInMillis = 0L,
        totalSets = 0,
        currentSet = 0
    )

    // Constructor for Timer
    constructor(
        id: Int,
        createdTime: Long,
        timerName: String,
        workTimeInMillis: Long,
        restTimeInMillis: Long,
        totalSets: Int
    ) : this(
        id = id,
        createdTime = createdTime,
        name = timerName,
        stopwatchOrTimer = 1,
        status = TimerState.RESET,
        lastStartTime = Long.MIN_VALUE,
        lastStartWallClockTime = Long.MIN_VALUE,
        accumulatedTime = 0L,
        workTimeInMillis = workTimeInMillis,
        restTimeInMillis = restTimeInMillis,
        totalSets = totalSets,
        currentSet = 1
    )

    /**
     * A stopwatchOrTimer value other than 0 or 1 makes both isStopwatch and isTimer false.
     */
    fun isStopwatch(): Boolean = stopwatchOrTimer == 0
    fun isTimer(): Boolean = stopwatchOrTimer == 1
    fun isCompleted(): Boolean = status == TimerState.COMPLETED

    /** A timer rings when it finishes, so starting one needs the exact-alarm permission. */
    fun requiresPermission(): Boolean = isTimer()

    /** One work phase in full: what the timer's ring counts the set's remaining work against. */
    val totalMillis: Long get() = workTimeInMillis

    companion object {
        /** The text the main screen's Share sends for [data], or null when there is nothing to share yet. */
        fun shareTextOf(data: StopwatchAndTimerData): String? = shareText(MyApplication.instance, data)
    }


    /**
     * Restores the state the constructors set up, with Long.MIN_VALUE marking "never started";
     * only a timer goes back to set 1, and a stopwatch keeps its currentSet.
     */
    fun reset() {
        status = TimerState.RESET
        lastStartTime = Long.MIN_VALUE
        lastStartWallClockTime = Long.MIN_VALUE
        accumulatedTime = 0L
        if (isTimer()) {
            currentSet = 1
        }
    }


    fun isRunning(): Boolean = status == TimerState.RUNNING

    /**
     * Status is left as it is. The span is measured on the wall clock, clamped so a clock set
     * backwards adds 0. For example, a start at 10_000 paused at 12_500 adds 2_500.
     */
    fun pause() {
        if (status == TimerState.RUNNING) {
            val currentRealtime = SystemClock.elapsedRealtime()
            val currentWallClock = System.currentTimeMillis()

            val delta = (currentWallClock - lastStartWallClockTime).coerceAtLeast(0L)
            lastStartTime = currentRealtime
            lastStartWallClockTime = currentWallClock
            accumulatedTime += delta
        }
    }

    /**
     * Folds the live span into accumulatedTime and restarts it, so getElapsedTime gives the same
     * total before and after.
     */
    fun updateAccumulatedTime() {
        if (status == TimerState.RUNNING) {
            val currentRealtime = SystemClock.elapsedRealtime()
            val currentWallClock = System.currentTimeMillis()

            // If lastStartTime still holds Long.MIN_VALUE, this subtraction overflows to a
            // negative value, so nothing is added and the timestamps stay.
            val delta = currentRealtime - lastStartTime
            if (delta >= 0) {
                lastStartTime = currentRealtime
                lastStartWallClockTime = currentWallClock
                accumulatedTime += delta
            }
        }
    }

    /**
     * For example, 5_000 accumulated and 2_000 ms since a RUNNING start give 7_000; an overflowing
     * sentinel span clamps to 0.
     */
    fun getElapsedTime(): Long {
        val runtime =
            if (status == TimerState.RUNNING) (SystemClock.elapsedRealtime() - lastStartTime).coerceAtLeast(
                0L
            ) else 0L
        return accumulatedTime + runtime
    }

    /** The wall-clock time (ms) at which a running timer ends its last set; 0 while it is not running. */
    fun getCompletionTime(): Long {
        return if (status == TimerState.RUNNING) {
            val now = Calendar.getInstance().timeInMillis
            // No rest follows the last set: work 30_000, rest 10_000 and 3 sets give 110_000, so
            // with 40_000 elapsed the timer ends 70_000 ms from now.
            val totalTime = (workTimeInMillis * totalSets) + (restTimeInMillis * (totalSets - 1L).coerceAtLeast(0L))
            now + totalTime - getElapsedTime()
        } else {
            0L
        }
    }

    /**
     * Past the work phase of a set that is not the last, this returns the full work length and
     * does not advance currentSet; past the last set's work, it marks the timer COMPLETED as a
     * side effect.
     */
    fun getRemainingWorkTime(): Long {
        val endOfWork =
            (workTimeInMillis * currentSet) + (restTimeInMillis * (currentSet - 1).coerceAtLeast(0))
        val elapsedTime = getElapsedTime()
        return if (status != TimerState.COMPLETED && elapsedTime < endOfWork) {
            (endOfWork - elapsedTime).coerceAtLeast(0L)
        } else if (currentSet == totalSets && elapsedTime >= endOfWork) {
            status = TimerState.COMPLETED
            0L
        }else if (status != TimerState.COMPLETED) {
            workTimeInMillis
        } else {
            0L
        }
    }

    /**
     * Gives the rest left in the current set, or the full rest length while its work is still
     * running. Once that rest is over, it advances currentSet by only one per call.
     */
    fun getSetRemainingTime(): Long {
        if (totalSets == currentSet || status == TimerState.COMPLETED)
            return 0
        val elapsedTime = getElapsedTime()
        var q  = (workTimeInMillis * currentSet + (restTimeInMillis * max(0L, (currentSet - 1L)))  )
        if (elapsedTime >= q)
        {
            if (currentSet < totalSets) {
                // end of the rest period of the current set
                q = restTimeInMillis * currentSet + workTimeInMillis * currentSet
                if (elapsedTime < q) {
                    return (q - elapsedTime).coerceAtLeast(0)
                }
                //updateSet
                currentSet ++
            }else{
                //Completed
                status = TimerState.COMPLETED
                return 0;
            }
        }
        return restTimeInMillis

    }

    /**
     * Returns ((work left, rest left), flag), where the flag is true when this call passed a set
     * boundary or completed the timer.
     */
    fun getNextTickState(): Pair<Pair<Long, Long>, Boolean> {
        var currentTimerSetCompleted = false
        val elapsedTime = getElapsedTime()
        // end of work time in the current set
        val q  = (workTimeInMillis * currentSet + (restTimeInMillis * max(0L, (currentSet - 1L)))  )

        // move on while both the work and the rest period of the current set have elapsed
        while (currentSet < totalSets && elapsedTime >= q)
        {
            if (elapsedTime < restTimeInMillis * currentSet + workTimeInMillis * currentSet) {
                break
            }
            //get next set
            currentSet ++
            currentTimerSetCompleted = true
        }
        //get work time
        val currentWorkRemainingTime = (workTimeInMillis * currentSet + (restTimeInMillis * max(0L, (currentSet - 1L)))  )
        //Work time of the last set is over, so the timer is completed.
        if (status != TimerState.COMPLETED && currentSet == totalSets && elapsedTime >= currentWorkRemainingTime) {
            // Clearing the timestamps makes later getElapsedTime calls return 0, but the rest of
            // this call still uses the captured elapsedTime.
            status = TimerState.COMPLETED
            lastStartTime = 0L
            lastStartWallClockTime = 0L
            accumulatedTime = 0L
            currentTimerSetCompleted = true
        }
        // Work 30_000, rest 10_000, 3 sets, set 1 and 75_000 elapsed move to set 2, which is
        // resting until 80_000, so the result is ((30_000, 5_000), true).
        var workTimeRemaining =  if (status != TimerState.COMPLETED && elapsedTime < currentWorkRemainingTime) {
            (currentWorkRemainingTime - elapsedTime).coerceAtLeast(0L)
        }
        else if (currentSet == totalSets && elapsedTime >= currentWorkRemainingTime) {
            0L
        }else if (status != TimerState.COMPLETED) {
            workTimeInMillis
        } else {
            0L
        }

        // get remaining set time in rest time if exists
        val currentSetRemainingTime =
        if (currentSet < totalSets && status != TimerState.COMPLETED) {
            val remaining = (workTimeInMillis * currentSet + restTimeInMillis * currentSet)
            val remainingRestTime = (remaining - elapsedTime).coerceAtLeast(0L)
            // Only inside the rest window is the true remainder given; during work, the full rest
            // length is shown.
            if (currentWorkRemainingTime <= elapsedTime && elapsedTime < remaining)
            {
                remainingRestTime
            }else{
                restTimeInMillis
            }
        } else {
            0L
        }
        return Pair(Pair(workTimeRemaining,currentSetRemainingTime),currentTimerSetCompleted)
    }

    /**
     * Advances sets with the same boundaries as getNextTickState but recomputes them each pass,
     * then completes the timer once the last set's work has elapsed; a stopwatch is left
     * untouched.
     */
    fun completeIfFinished() {
        if (isTimer()) {
            val time = getElapsedTime()
            while (true)
            {
                if (currentSet >= totalSets) {
                    break
                }
                val q :Long  = (workTimeInMillis * currentSet + (restTimeInMillis * max(0L, (currentSet - 1L)))  )

                if (time >= q) {
                    val r = (workTimeInMillis * currentSet + restTimeInMillis * currentSet)
                    if (time >= r) {
                        currentSet++
                    }else{
                        break
                    }
                }else{
                    break
                }
            }

            val q :Long  = (workTimeInMillis * currentSet + (restTimeInMillis * max(0L, (currentSet - 1L)))  )
            val elapsedTime = getElapsedTime()
            if (status!= TimerState.COMPLETED && currentSet == totalSets && elapsedTime >= q)
            {
                status = TimerState.COMPLETED
                lastStartTime = 0L
                lastStartWallClockTime = 0L
                accumulatedTime = 0L
            }
        }
    }

}
