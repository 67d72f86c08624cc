package storage

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.stopwatch.storage.LapAndCompleteTimeInsertAdapter
import app.stopwatch.storage.StopwatchAndTimerInsertAdapter
import app.stopwatch.storage.StopwatchAndTimerQuery
import app.stopwatch.storage.StopwatchAndTimerSelect
import app.stopwatch.storage.StopwatchAndTimerUpdate
import app.stopwatch.storage.StopwatchLapQuery
import app.stopwatch.storage.TimerStateConverter
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData
import com.briletia.timer.multiple.alarm.stopwatch.models.data.TimerCompleteTimeData

/**
 * The DAO of MyDatabase (also named LapDataSource, StopwatchAndTimerDatabase and
 * StopwatchAndTimerDao): stopwatches and timers (stopwatch_and_timer_data), their laps
 * (stop_watch_lap_data) and the timers' completion times (timer_complete_time_data). Each call
 * runs one of the storage classes' statements on a connection of [context], the database.
 */
class LapDataSource_Impl(val context: RoomDatabase) {
    val __converter = TimerStateConverter()

    val __insertAdapterOfStopwatchAndTimerData = StopwatchAndTimerInsertAdapter(this)

    val __updateAdapterOfStopwatchAndTimerData =
        object : EntityDeleteOrUpdateAdapter<StopwatchAndTimerData>() {
            override fun createQuery(): String =
                "UPDATE OR ABORT `stopwatch_and_timer_data` SET `id` = ?,`created_time` = ?,`stopwatch_or_timer` = ?,`name` = ?,`status` = ?,`last_start_time` = ?,`last_start_wall_clock_time` = ?,`accumulated_time` = ?,`work_time_in_millis` = ?,`rest_time_in_millis` = ?,`total_sets` = ?,`current_set` = ? WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: StopwatchAndTimerData) {
                // The insert adapter binds the twelve columns in the same order.
                __insertAdapterOfStopwatchAndTimerData.bind(statement, entity)
                statement.bindLong(13, entity.id.toLong())
            }
        }

    /** Kind 0 inserts laps, kind 1 completion times. */
    val lapInsertAdapter = LapAndCompleteTimeInsertAdapter(0)
    val completeTimeInsertAdapter = LapAndCompleteTimeInsertAdapter(1)

    suspend fun insert(data: StopwatchAndTimerData) =
        performSuspending(context, false, true, StopwatchAndTimerUpdate(this, data, 0))

    suspend fun updateTimer(data: StopwatchAndTimerData) =
        performSuspending(context, false, true, StopwatchAndTimerUpdate(this, data, 1))

    suspend fun deleteById(id: Int) {
        performSuspending(context, false, true, StopwatchLapQuery(id, 3))
    }

    /** Every row, stopwatches and timers, in ascending id order (also getAll, getAllStopwatch). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAllData(): List<StopwatchAndTimerData> =
        performSuspending(context, true, false, StopwatchAndTimerSelect(this, 1)) as List<StopwatchAndTimerData>

    suspend fun getAllStopwatch(): List<StopwatchAndTimerData> = getAllData()

    suspend fun getAll(): List<StopwatchAndTimerData> = getAllData()

    suspend fun getStopwatchById(id: Int): StopwatchAndTimerData? =
        performSuspending(context, true, false, StopwatchAndTimerQuery(id, this, 0))

    suspend fun getTimerById(id: Int): StopwatchAndTimerData? =
        performSuspending(context, true, false, StopwatchAndTimerQuery(id, this, 1))

    suspend fun getDataById(id: Int): StopwatchAndTimerData? =
        performSuspending(context, true, false, StopwatchAndTimerQuery(id, this, 2))

    suspend fun isDataExist(id: Int): Boolean =
        performSuspending(context, true, false, StopwatchLapQuery(id, 1)) as Boolean

    suspend fun insertLap(lap: StopwatchLapData) =
        performSuspending(context, false, true) { connection -> lapInsertAdapter.insert(connection, lap) }

    /** The laps of stopwatch [id], oldest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getLapTimesById(id: Int): List<StopwatchLapData> =
        performSuspending(context, true, false, StopwatchLapQuery(id, 2)) as List<StopwatchLapData>

    /** The newest lap of stopwatch [id], or null when it has none. */
    suspend fun getLastLapById(id: Int): StopwatchLapData? =
        performSuspending(context, true, false, StopwatchLapQuery(id, 0)) as StopwatchLapData?

    suspend fun getLapCountById(id: Int): Int =
        performSuspending(context, true, false, StopwatchLapQuery(id, 5)) as Int

    suspend fun deleteLapTimesById(id: Int) {
        performSuspending(context, false, true, StopwatchLapQuery(id, 4))
    }

    suspend fun insertTimerCompleteTimes(data: TimerCompleteTimeData) =
        performSuspending(context, false, true) { connection -> completeTimeInsertAdapter.insert(connection, data) }

    /** Removes the completion entry of timer [timerId]. */
    suspend fun cancelAlarm(timerId: Int) {
        performSuspending(context, false, true, StopwatchLapQuery(timerId, 6))
    }

    /** Every stored completion time, one per running timer. */
    suspend fun getAllTimerCompleteTimes(): List<TimerCompleteTimeData> =
        performSuspending(context, true, false) { connection ->
            connection.prepare("SELECT * FROM timer_complete_time_data").use { stmt ->
                val idColumn = getColumnIndexOrThrow(stmt, "timerId")
                val timeColumn = getColumnIndexOrThrow(stmt, "timer_complete_time")
                val nameColumn = getColumnIndexOrThrow(stmt, "timerName")
                val result = ArrayList<TimerCompleteTimeData>()
                while (stmt.step()) {
                    val name = if (stmt.isNull(nameColumn)) null else stmt.getText(nameColumn)
                    result.add(TimerCompleteTimeData(stmt.getLong(idColumn).toInt(), stmt.getLong(timeColumn), name))
                }
                result
            }
        }
}
