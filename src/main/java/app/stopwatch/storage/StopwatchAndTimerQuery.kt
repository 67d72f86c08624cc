/*
 * Wraps a single-row lookup as a function object over an SQLite connection, so the caller chooses
 * where and when it runs. invoke picks one of three fixed SQL strings by kind, binds id as the
 * only parameter, resolves each column index by name and steps once. A hit becomes one
 * StopwatchAndTimerData and a miss becomes null. The three branches differ only in the
 * stopwatch_or_timer filter. status is the only value not copied straight across: it goes through
 * the converter held by dao.
 */
package app.stopwatch.storage

import androidx.room.util.getColumnIndexOrThrow
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Loads one row of stopwatch_and_timer_data by [id]. [kind] 0 matches stopwatches only,
 * 1 timers only, any other value both.
 */
internal class StopwatchAndTimerQuery(
    private val id: Int,
    private val dao: StopwatchAndTimerDao,
    private val kind: Int,
) : (SQLiteConnection) -> StopwatchAndTimerData? {
    /**
     * Each branch prepares its own statement and closes it in finally, so the statement is
     * released whether the row maps cleanly or a column lookup throws. The connection itself is
     * not closed here and stays with the caller.
     */
    override fun invoke(connection: SQLiteConnection): StopwatchAndTimerData? = when (kind) {
        0 -> {
            // Because of the stopwatch_or_timer filter, an id that exists only as a timer row
            // returns null here even though the row is present. With id as the primary key, LIMIT
            // 1 never drops a second match.
            val _stmt: SQLiteStatement =
                connection.prepare("SELECT * FROM stopwatch_and_timer_data WHERE id = ? AND stopwatch_or_timer = 0 LIMIT 1")
            try {
                val _argIndex = 1
                // SQLite parameters are 1-based, so index 1 binds the single ? in the query. The
                // Int id widens to Long without loss.
                _stmt.bindLong(_argIndex, id.toLong())

                // Indexes are looked up by column name rather than assumed from SELECT * order, so
                // a table whose columns were declared in another order still maps correctly. A
                // missing column throws here, before any row is read.
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfCreatedTime = getColumnIndexOrThrow(_stmt, "created_time")
                val _cursorIndexOfStopwatchOrTimer =
                    getColumnIndexOrThrow(_stmt, "stopwatch_or_timer")
                val _cursorIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _cursorIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                val _cursorIndexOfLastStartTime = getColumnIndexOrThrow(_stmt, "last_start_time")
                val _cursorIndexOfLastStartWallClockTime =
                    getColumnIndexOrThrow(_stmt, "last_start_wall_clock_time")
                val _cursorIndexOfAccumulatedTime =
                    getColumnIndexOrThrow(_stmt, "accumulated_time")
                val _cursorIndexOfWorkTimeInMillis =
                    getColumnIndexOrThrow(_stmt, "work_time_in_millis")
                val _cursorIndexOfRestTimeInMillis =
                    getColumnIndexOrThrow(_stmt, "rest_time_in_millis")
                val _cursorIndexOfTotalSets = getColumnIndexOrThrow(_stmt, "total_sets")
                val _cursorIndexOfCurrentSet = getColumnIndexOrThrow(_stmt, "current_set")
                // Set on both paths below: step returns true only when a matching row exists, and
                // zero rows leads straight to null.
                val _result: StopwatchAndTimerData?
                if (_stmt.step()) {
                    val _tmpId: Int
                    // Integer columns are read as Long and narrowed with toInt, which keeps only
                    // the low 32 bits. For example, a stored 2147483648 would come back as
                    // -2147483648.
                    _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
                    val _tmpCreatedTime: Long
                    _tmpCreatedTime = _stmt.getLong(_cursorIndexOfCreatedTime)
                    val _tmpStopwatchOrTimer: Int
                    _tmpStopwatchOrTimer = _stmt.getLong(_cursorIndexOfStopwatchOrTimer).toInt()
                    // name is the only column declared without NOT NULL in the table schema the
                    // migration creates, so it is the only one given an isNull check.
                    val _tmpName: String?
                    if (_stmt.isNull(_cursorIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_cursorIndexOfName)
                    }
                    val _tmpStatus: Int
                    // status stays a raw Int until construction, where dao's converter turns it
                    // into the state value the data class takes.
                    _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
                    val _tmpLastStartTime: Long
                    _tmpLastStartTime = _stmt.getLong(_cursorIndexOfLastStartTime)
                    val _tmpLastStartWallClockTime: Long
                    _tmpLastStartWallClockTime =
                        _stmt.getLong(_cursorIndexOfLastStartWallClockTime)
                    val _tmpAccumulatedTime: Long
                    _tmpAccumulatedTime = _stmt.getLong(_cursorIndexOfAccumulatedTime)
                    val _tmpWorkTimeDurationInMilliseconds: Long
                    // The work and rest durations, total_sets and current_set come straight from
                    // their columns. Rows copied in by the migration carry 0 in all four.
                    _tmpWorkTimeDurationInMilliseconds = _stmt.getLong(_cursorIndexOfWorkTimeInMillis)
                    val _tmpRestTimeDurationInMilliseconds: Long
                    _tmpRestTimeDurationInMilliseconds = _stmt.getLong(_cursorIndexOfRestTimeInMillis)
                    val _tmpTotalSets: Int
                    _tmpTotalSets = _stmt.getLong(_cursorIndexOfTotalSets).toInt()
                    val _tmpCurrentSet: Int
                    _tmpCurrentSet = _stmt.getLong(_cursorIndexOfCurrentSet).toInt()
                    // Arguments are positional, so their order must match the constructor of
                    // StopwatchAndTimerData. Swapping two Long arguments, such as the two start
                    // times, would still compile and mis-map the row.
                    _result = StopwatchAndTimerData(
                        _tmpId,
                        _tmpCreatedTime,
                        _tmpStopwatchOrTimer,
                        _tmpName,
                        dao.__converter.toTimerState(_tmpStatus),
                        _tmpLastStartTime,
                        _tmpLastStartWallClockTime,
                        _tmpAccumulatedTime,
                        _tmpWorkTimeDurationInMilliseconds,
                        _tmpRestTimeDurationInMilliseconds,
                        _tmpTotalSets,
                        _tmpCurrentSet,
                    )
                } else {
                    // No row, or only a row of the other kind, yields null rather than an
                    // exception.
                    _result = null
                }
                // The last expression of try is the branch value, and it is returned after finally
                // has closed the statement.
                _result
            } finally {
                _stmt.close()
            }
        }

        1 -> {
            // This branch is the same as the one for 0, with the filter flipped to
            // stopwatch_or_timer = 1, so a stopwatch row with this id gives null.
            val _stmt: SQLiteStatement =
                connection.prepare("SELECT * FROM stopwatch_and_timer_data WHERE id = ? AND stopwatch_or_timer = 1 LIMIT 1")
            try {
                val _argIndex = 1
                _stmt.bindLong(_argIndex, id.toLong())

                // Column lookup and row mapping mirror the first branch line for line, so a schema
                // change has to be made in all three branches.
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfCreatedTime = getColumnIndexOrThrow(_stmt, "created_time")
                val _cursorIndexOfStopwatchOrTimer =
                    getColumnIndexOrThrow(_stmt, "stopwatch_or_timer")
                val _cursorIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _cursorIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                val _cursorIndexOfLastStartTime = getColumnIndexOrThrow(_stmt, "last_start_time")
                val _cursorIndexOfLastStartWallClockTime =
                    getColumnIndexOrThrow(_stmt, "last_start_wall_clock_time")
                val _cursorIndexOfAccumulatedTime =
                    getColumnIndexOrThrow(_stmt, "accumulated_time")
                val _cursorIndexOfWorkTimeInMillis =
                    getColumnIndexOrThrow(_stmt, "work_time_in_millis")
                val _cursorIndexOfRestTimeInMillis =
                    getColumnIndexOrThrow(_stmt, "rest_time_in_millis")
                val _cursorIndexOfTotalSets = getColumnIndexOrThrow(_stmt, "total_sets")
                val _cursorIndexOfCurrentSet = getColumnIndexOrThrow(_stmt, "current_set")
                val _result: StopwatchAndTimerData?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
                    val _tmpCreatedTime: Long
                    _tmpCreatedTime = _stmt.getLong(_cursorIndexOfCreatedTime)
                    val _tmpStopwatchOrTimer: Int
                    _tmpStopwatchOrTimer = _stmt.getLong(_cursorIndexOfStopwatchOrTimer).toInt()
                    val _tmpName: String?
                    if (_stmt.isNull(_cursorIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_cursorIndexOfName)
                    }
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
                    val _tmpLastStartTime: Long
                    _tmpLastStartTime = _stmt.getLong(_cursorIndexOfLastStartTime)
                    val _tmpLastStartWallClockTime: Long
                    _tmpLastStartWallClockTime =
                        _stmt.getLong(_cursorIndexOfLastStartWallClockTime)
                    val _tmpAccumulatedTime: Long
                    _tmpAccumulatedTime = _stmt.getLong(_cursorIndexOfAccumulatedTime)
                    val _tmpWorkTimeDurationInMilliseconds: Long
                    _tmpWorkTimeDurationInMilliseconds = _stmt.getLong(_cursorIndexOfWorkTimeInMillis)
                    val _tmpRestTimeDurationInMilliseconds: Long
                    _tmpRestTimeDurationInMilliseconds = _stmt.getLong(_cursorIndexOfRestTimeInMillis)
                    val _tmpTotalSets: Int
                    _tmpTotalSets = _stmt.getLong(_cursorIndexOfTotalSets).toInt()
                    val _tmpCurrentSet: Int
                    _tmpCurrentSet = _stmt.getLong(_cursorIndexOfCurrentSet).toInt()
                    // status again goes through dao's converter; that converter is the only use of
                    // dao in this class.
                    _result = StopwatchAndTimerData(
                        _tmpId,
                        _tmpCreatedTime,
                        _tmpStopwatchOrTimer,
                        _tmpName,
                        dao.__converter.toTimerState(_tmpStatus),
                        _tmpLastStartTime,
                        _tmpLastStartWallClockTime,
                        _tmpAccumulatedTime,
                        _tmpWorkTimeDurationInMilliseconds,
                        _tmpRestTimeDurationInMilliseconds,
                        _tmpTotalSets,
                        _tmpCurrentSet,
                    )
                } else {
                    // Null here means no timer row has this id.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        else -> {
            // Any kind other than 0 or 1, negative values included, lands here and drops the type
            // filter, so the row is returned whatever its stopwatch_or_timer value.
            val _stmt: SQLiteStatement =
                connection.prepare("SELECT * FROM stopwatch_and_timer_data WHERE id = ? LIMIT 1")
            try {
                val _argIndex = 1
                _stmt.bindLong(_argIndex, id.toLong())

                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfCreatedTime = getColumnIndexOrThrow(_stmt, "created_time")
                val _cursorIndexOfStopwatchOrTimer =
                    getColumnIndexOrThrow(_stmt, "stopwatch_or_timer")
                val _cursorIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _cursorIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                val _cursorIndexOfLastStartTime = getColumnIndexOrThrow(_stmt, "last_start_time")
                val _cursorIndexOfLastStartWallClockTime =
                    getColumnIndexOrThrow(_stmt, "last_start_wall_clock_time")
                val _cursorIndexOfAccumulatedTime =
                    getColumnIndexOrThrow(_stmt, "accumulated_time")
                val _cursorIndexOfWorkTimeInMillis =
                    getColumnIndexOrThrow(_stmt, "work_time_in_millis")
                val _cursorIndexOfRestTimeInMillis =
                    getColumnIndexOrThrow(_stmt, "rest_time_in_millis")
                val _cursorIndexOfTotalSets = getColumnIndexOrThrow(_stmt, "total_sets")
                val _cursorIndexOfCurrentSet = getColumnIndexOrThrow(_stmt, "current_set")
                val _result: StopwatchAndTimerData?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
                    val _tmpCreatedTime: Long
                    _tmpCreatedTime = _stmt.getLong(_cursorIndexOfCreatedTime)
                    val _tmpStopwatchOrTimer: Int
                    _tmpStopwatchOrTimer = _stmt.getLong(_cursorIndexOfStopwatchOrTimer).toInt()
                    val _tmpName: String?
                    if (_stmt.isNull(_cursorIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_cursorIndexOfName)
                    }
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
                    val _tmpLastStartTime: Long
                    _tmpLastStartTime = _stmt.getLong(_cursorIndexOfLastStartTime)
                    val _tmpLastStartWallClockTime: Long
                    _tmpLastStartWallClockTime =
                        _stmt.getLong(_cursorIndexOfLastStartWallClockTime)
                    val _tmpAccumulatedTime: Long
                    _tmpAccumulatedTime = _stmt.getLong(_cursorIndexOfAccumulatedTime)
                    val _tmpWorkTimeDurationInMilliseconds: Long
                    _tmpWorkTimeDurationInMilliseconds = _stmt.getLong(_cursorIndexOfWorkTimeInMillis)
                    val _tmpRestTimeDurationInMilliseconds: Long
                    _tmpRestTimeDurationInMilliseconds = _stmt.getLong(_cursorIndexOfRestTimeInMillis)
                    val _tmpTotalSets: Int
                    _tmpTotalSets = _stmt.getLong(_cursorIndexOfTotalSets).toInt()
                    val _tmpCurrentSet: Int
                    _tmpCurrentSet = _stmt.getLong(_cursorIndexOfCurrentSet).toInt()
                    // The result keeps the stored stopwatch_or_timer value, and a caller of this
                    // branch can use it to tell the two kinds apart.
                    _result = StopwatchAndTimerData(
                        _tmpId,
                        _tmpCreatedTime,
                        _tmpStopwatchOrTimer,
                        _tmpName,
                        dao.__converter.toTimerState(_tmpStatus),
                        _tmpLastStartTime,
                        _tmpLastStartWallClockTime,
                        _tmpAccumulatedTime,
                        _tmpWorkTimeDurationInMilliseconds,
                        _tmpRestTimeDurationInMilliseconds,
                        _tmpTotalSets,
                        _tmpCurrentSet,
                    )
                } else {
                    // Null here means the id is absent from the table altogether.
                    _result = null
                }
                _result
            } finally {
                // The statement is closed on every path, including when getColumnIndexOrThrow
                // throws.
                _stmt.close()
            }
        }
    }
}
