package app.stopwatch.storage

import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData
import com.briletia.timer.multiple.alarm.stopwatch.models.data.TimerCompleteTimeData

/** The storage classes name the DAO implementation also by these names. */
typealias StopwatchAndTimerDatabase = storage.LapDataSource_Impl
typealias StopwatchAndTimerDao = storage.LapDataSource_Impl
typealias TimerState = app.stopwatch.helpers.TimerState

/**
 * The DAO of MyDatabase: stopwatches and timers (stopwatch_and_timer_data), their laps
 * (stop_watch_lap_data) and the timers' completion times (timer_complete_time_data).
 */
interface LapDataSource {
    suspend fun insert(data: StopwatchAndTimerData)

    suspend fun updateTimer(data: StopwatchAndTimerData)

    suspend fun deleteById(id: Int)

    /** Every row, stopwatches and timers, in ascending id order. */
    suspend fun getAllData(): List<StopwatchAndTimerData>

    /** Every row, stopwatches and timers, in ascending id order. */
    suspend fun getAllStopwatch(): List<StopwatchAndTimerData>

    /** Every row, stopwatches and timers, in ascending id order. */
    suspend fun getAll(): List<StopwatchAndTimerData>

    suspend fun getStopwatchById(id: Int): StopwatchAndTimerData?

    suspend fun getTimerById(id: Int): StopwatchAndTimerData?

    suspend fun getDataById(id: Int): StopwatchAndTimerData?

    suspend fun isDataExist(id: Int): Boolean

    suspend fun insertLap(lap: StopwatchLapData)

    /** The laps of stopwatch [id], oldest first. */
    suspend fun getLapTimesById(id: Int): List<StopwatchLapData>

    /** The newest lap of stopwatch [id], or null when it has none. */
    suspend fun getLastLapById(id: Int): StopwatchLapData?

    suspend fun getLapCountById(id: Int): Int

    suspend fun deleteLapTimesById(id: Int)

    suspend fun insertTimerCompleteTimes(data: TimerCompleteTimeData)

    /** Removes the completion entry of timer [timerId]. */
    suspend fun cancelAlarm(timerId: Int)

    /** Every timer's completion entry, in no particular order. */
    suspend fun getAllTimerCompleteTimes(): List<TimerCompleteTimeData>
}
