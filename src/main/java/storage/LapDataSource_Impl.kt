package storage

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.stopwatch.storage.LapAndCompleteTimeInsertAdapter
import app.stopwatch.storage.LapDataSource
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
 * The DAO of MyDatabase; the storage classes also call it StopwatchAndTimerDatabase and
 * StopwatchAndTimerDao. Each call runs one of their statements on a Room connection.
 */
class LapDataSource_Impl(private val __db: RoomDatabase) : LapDataSource {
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

    override suspend fun insert(data: StopwatchAndTimerData) =
        performSuspending(__db, false, true, StopwatchAndTimerUpdate(this, data, 0))

    override suspend fun updateTimer(data: StopwatchAndTimerData) =
        performSuspending(__db, false, true, StopwatchAndTimerUpdate(this, data, 1))

    override suspend fun deleteById(id: Int) {
        performSuspending(__db, false, true, StopwatchLapQuery(id, 3))
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getAllData(): List<StopwatchAndTimerData> =
        performSuspending(__db, true, false, StopwatchAndTimerSelect(this, 1)) as List<StopwatchAndTimerData>

    override suspend fun getAllStopwatch(): List<StopwatchAndTimerData> = getAllData()

    override suspend fun getAll(): List<StopwatchAndTimerData> = getAllData()

    override suspend fun getStopwatchById(id: Int): StopwatchAndTimerData? =
        performSuspending(__db, true, false, StopwatchAndTimerQuery(id, this, 0))

    override suspend fun getTimerById(id: Int): StopwatchAndTimerData? =
        performSuspending(__db, true, false, StopwatchAndTimerQuery(id, this, 1))

    override suspend fun getDataById(id: Int): StopwatchAndTimerData? =
        performSuspending(__db, true, false, StopwatchAndTimerQuery(id, this, 2))

    override suspend fun isDataExist(id: Int): Boolean =
        performSuspending(__db, true, false, StopwatchLapQuery(id, 1)) as Boolean

    override suspend fun insertLap(lap: StopwatchLapData) =
        performSuspending(__db, false, true) { connection -> lapInsertAdapter.insert(connection, lap) }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getLapTimesById(id: Int): List<StopwatchLapData> =
        performSuspending(__db, true, false, StopwatchLapQuery(id, 2)) as List<StopwatchLapData>

    override suspend fun getLastLapById(id: Int): StopwatchLapData? =
        performSuspending(__db, true, false, StopwatchLapQuery(id, 0)) as StopwatchLapData?

    override suspend fun getLapCountById(id: Int): Int =
        performSuspending(__db, true, false, StopwatchLapQuery(id, 5)) as Int

    override suspend fun deleteLapTimesById(id: Int) {
        performSuspending(__db, false, true, StopwatchLapQuery(id, 4))
    }

    override suspend fun insertTimerCompleteTimes(data: TimerCompleteTimeData) =
        performSuspending(__db, false, true) { connection -> completeTimeInsertAdapter.insert(connection, data) }

    override suspend fun cancelAlarm(timerId: Int) {
        performSuspending(__db, false, true, StopwatchLapQuery(timerId, 6))
    }

    override suspend fun getAllTimerCompleteTimes(): List<TimerCompleteTimeData> =
        performSuspending(__db, true, false) { connection ->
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
