/*
 * Reads rows of stopwatch_and_timer_data back into StopwatchAndTimerData objects as a function
 * over a connection. Kind 0 fetches the single row with the largest id, and any other kind fetches
 * every row in ascending id order. Both branches resolve column indices by name before stepping,
 * convert status through the database's converter, and close the statement in finally. The return
 * type is Any?, so callers must cast to StopwatchAndTimerData? or a list, matching the kind they
 * passed.
 */
package app.stopwatch.storage

import androidx.room.util.getColumnIndexOrThrow
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import androidx.sqlite.SQLiteConnection

class StopwatchAndTimerSelect(val database: StopwatchAndTimerDatabase, val kind: Int) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? {
        when (kind) {
            0 -> {
                // DESC with LIMIT 1 picks the largest id: with ids 3, 7 and 5 stored, the row with
                // id 7 is returned.
                val sql = "SELECT * FROM stopwatch_and_timer_data ORDER BY id DESC LIMIT 1"
                val stmt = connection.prepare(sql)
                try {
                    // Indices are looked up by name, so the column order of SELECT * does not
                    // matter; a missing column throws here before any row is read.
                    val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                    val _columnIndexOfCreatedTime = getColumnIndexOrThrow(stmt, "created_time")
                    val _columnIndexOfStopwatchOrTimer = getColumnIndexOrThrow(stmt, "stopwatch_or_timer")
                    val _columnIndexOfName = getColumnIndexOrThrow(stmt, "name")
                    val _columnIndexOfStatus = getColumnIndexOrThrow(stmt, "status")
                    val _columnIndexOfLastStartTime = getColumnIndexOrThrow(stmt, "last_start_time")
                    val _columnIndexOfLastStartWallClockTime = getColumnIndexOrThrow(stmt, "last_start_wall_clock_time")
                    val _columnIndexOfAccumulatedTime = getColumnIndexOrThrow(stmt, "accumulated_time")
                    val _columnIndexOfWorkTimeInMillis = getColumnIndexOrThrow(stmt, "work_time_in_millis")
                    val _columnIndexOfRestTimeInMillis = getColumnIndexOrThrow(stmt, "rest_time_in_millis")
                    val _columnIndexOfTotalSets = getColumnIndexOrThrow(stmt, "total_sets")
                    val _columnIndexOfCurrentSet = getColumnIndexOrThrow(stmt, "current_set")
                    val _result: StopwatchAndTimerData?
                    if (stmt.step()) {
                        val _tmpId: Int
                        // INTEGER columns come back as Long and are narrowed with toInt to fit the
                        // Int fields.
                        _tmpId = stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpCreatedTime: Long
                        _tmpCreatedTime = stmt.getLong(_columnIndexOfCreatedTime)
                        val _tmpStopwatchOrTimer: Int
                        _tmpStopwatchOrTimer = stmt.getLong(_columnIndexOfStopwatchOrTimer).toInt()
                        val _tmpName: String?
                        if (stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = stmt.getText(_columnIndexOfName)
                        }
                        val _tmpStatus: TimerState
                        // The stored Int is turned back into a TimerState by the same converter
                        // that the insert adapter calls with fromTimerState.
                        _tmpStatus = database.__converter.toTimerState(stmt.getLong(_columnIndexOfStatus).toInt())
                        val _tmpLastStartTime: Long
                        _tmpLastStartTime = stmt.getLong(_columnIndexOfLastStartTime)
                        val _tmpLastStartWallClockTime: Long
                        _tmpLastStartWallClockTime = stmt.getLong(_columnIndexOfLastStartWallClockTime)
                        val _tmpAccumulatedTime: Long
                        _tmpAccumulatedTime = stmt.getLong(_columnIndexOfAccumulatedTime)
                        val _tmpWorkTimeInMillis: Long
                        _tmpWorkTimeInMillis = stmt.getLong(_columnIndexOfWorkTimeInMillis)
                        val _tmpRestTimeInMillis: Long
                        _tmpRestTimeInMillis = stmt.getLong(_columnIndexOfRestTimeInMillis)
                        val _tmpTotalSets: Int
                        _tmpTotalSets = stmt.getLong(_columnIndexOfTotalSets).toInt()
                        val _tmpCurrentSet: Int
                        _tmpCurrentSet = stmt.getLong(_columnIndexOfCurrentSet).toInt()
                        // Arguments are positional and must follow the order of the constructor's
                        // parameters.
                        _result = StopwatchAndTimerData(_tmpId,_tmpCreatedTime,_tmpStopwatchOrTimer,_tmpName,_tmpStatus,_tmpLastStartTime,_tmpLastStartWallClockTime,_tmpAccumulatedTime,_tmpWorkTimeInMillis,_tmpRestTimeInMillis,_tmpTotalSets,_tmpCurrentSet)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    // Closing in finally releases the statement even when a column lookup or
                    // conversion throws.
                    stmt.close()
                }
            }
            else -> {
                // Without LIMIT every row is returned: ids 3, 7 and 5 give a list ordered 3, 5, 7.
                val sql = "SELECT * FROM stopwatch_and_timer_data ORDER BY id ASC"
                val stmt = connection.prepare(sql)
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                    val _columnIndexOfCreatedTime = getColumnIndexOrThrow(stmt, "created_time")
                    val _columnIndexOfStopwatchOrTimer = getColumnIndexOrThrow(stmt, "stopwatch_or_timer")
                    val _columnIndexOfName = getColumnIndexOrThrow(stmt, "name")
                    val _columnIndexOfStatus = getColumnIndexOrThrow(stmt, "status")
                    val _columnIndexOfLastStartTime = getColumnIndexOrThrow(stmt, "last_start_time")
                    val _columnIndexOfLastStartWallClockTime = getColumnIndexOrThrow(stmt, "last_start_wall_clock_time")
                    val _columnIndexOfAccumulatedTime = getColumnIndexOrThrow(stmt, "accumulated_time")
                    val _columnIndexOfWorkTimeInMillis = getColumnIndexOrThrow(stmt, "work_time_in_millis")
                    val _columnIndexOfRestTimeInMillis = getColumnIndexOrThrow(stmt, "rest_time_in_millis")
                    val _columnIndexOfTotalSets = getColumnIndexOrThrow(stmt, "total_sets")
                    val _columnIndexOfCurrentSet = getColumnIndexOrThrow(stmt, "current_set")
                    // An empty table yields an empty list, not null, unlike kind 0.
                    val _result: MutableList<StopwatchAndTimerData> = mutableListOf()
                    // Each step advances one row; the loop ends when step returns false after the
                    // last row.
                    while (stmt.step()) {
                        val _item: StopwatchAndTimerData
                        val _tmpId: Int
                        _tmpId = stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpCreatedTime: Long
                        _tmpCreatedTime = stmt.getLong(_columnIndexOfCreatedTime)
                        val _tmpStopwatchOrTimer: Int
                        _tmpStopwatchOrTimer = stmt.getLong(_columnIndexOfStopwatchOrTimer).toInt()
                        val _tmpName: String?
                        if (stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = stmt.getText(_columnIndexOfName)
                        }
                        val _tmpStatus: TimerState
                        _tmpStatus = database.__converter.toTimerState(stmt.getLong(_columnIndexOfStatus).toInt())
                        val _tmpLastStartTime: Long
                        _tmpLastStartTime = stmt.getLong(_columnIndexOfLastStartTime)
                        val _tmpLastStartWallClockTime: Long
                        _tmpLastStartWallClockTime = stmt.getLong(_columnIndexOfLastStartWallClockTime)
                        val _tmpAccumulatedTime: Long
                        _tmpAccumulatedTime = stmt.getLong(_columnIndexOfAccumulatedTime)
                        val _tmpWorkTimeInMillis: Long
                        _tmpWorkTimeInMillis = stmt.getLong(_columnIndexOfWorkTimeInMillis)
                        val _tmpRestTimeInMillis: Long
                        _tmpRestTimeInMillis = stmt.getLong(_columnIndexOfRestTimeInMillis)
                        val _tmpTotalSets: Int
                        _tmpTotalSets = stmt.getLong(_columnIndexOfTotalSets).toInt()
                        val _tmpCurrentSet: Int
                        _tmpCurrentSet = stmt.getLong(_columnIndexOfCurrentSet).toInt()
                        // Same mapping as the single-row branch, repeated for each row.
                        _item = StopwatchAndTimerData(_tmpId,_tmpCreatedTime,_tmpStopwatchOrTimer,_tmpName,_tmpStatus,_tmpLastStartTime,_tmpLastStartWallClockTime,_tmpAccumulatedTime,_tmpWorkTimeInMillis,_tmpRestTimeInMillis,_tmpTotalSets,_tmpCurrentSet)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    stmt.close()
                }
            }
        }
    }
}
