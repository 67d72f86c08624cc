package app.stopwatch.storage

import app.ui.util.ComposeUtils
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import androidx.sqlite.SQLiteConnection as SqliteConnection
import androidx.sqlite.SQLiteStatement as SqliteStatement

/**
 * Loads one row of stopwatch_and_timer_data by [id]. [kind] 0 matches stopwatches only,
 * 1 timers only, any other value both.
 */
internal class StopwatchAndTimerQuery(
    private val id: Int,
    private val dao: StopwatchAndTimerDao,
    private val kind: Int,
) : (SqliteConnection) -> StopwatchAndTimerData? {
    /**
     * The three branches differ only in the WHERE clause; the column lookup and row mapping are
     * identical, so a column change must be made in all three.
     */
    override fun invoke(connection: SqliteConnection): StopwatchAndTimerData? = when (kind) {
        0 -> {
            // id is the primary key, so at most one row matches. Adding stopwatch_or_timer = 0
            // means an id belonging to a timer yields null, not that timer's row.
            val _stmt: SqliteStatement =
                connection.prepare("SELECT * FROM stopwatch_and_timer_data WHERE id = ? AND stopwatch_or_timer = 0 LIMIT 1")
            try {
                val _argIndex = 1
                // Statement parameters are numbered from 1.
                _stmt.bindLong(_argIndex, id.toLong())

                // Columns are looked up by name, so the mapping does not depend on the column
                // order that SELECT * returns.
                val _cursorIndexOfId = ComposeUtils.getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfCreatedTime = ComposeUtils.getColumnIndexOrThrow(_stmt, "created_time")
                val _cursorIndexOfStopwatchOrTimer =
                    ComposeUtils.getColumnIndexOrThrow(_stmt, "stopwatch_or_timer")
                val _cursorIndexOfName = ComposeUtils.getColumnIndexOrThrow(_stmt, "name")
                val _cursorIndexOfStatus = ComposeUtils.getColumnIndexOrThrow(_stmt, "status")
                val _cursorIndexOfLastStartTime = ComposeUtils.getColumnIndexOrThrow(_stmt, "last_start_time")
                val _cursorIndexOfLastStartWallClockTime =
                    ComposeUtils.getColumnIndexOrThrow(_stmt, "last_start_wall_clock_time")
                val _cursorIndexOfAccumulatedTime =
                    ComposeUtils.getColumnIndexOrThrow(_stmt, "accumulated_time")
                val _cursorIndexOfWorkTimeInMillis =
                    ComposeUtils.getColumnIndexOrThrow(_stmt, "work_time_in_millis")
                val _cursorIndexOfRestTimeInMillis =
                    ComposeUtils.getColumnIndexOrThrow(_stmt, "rest_time_in_millis")
                val _cursorIndexOfTotalSets = ComposeUtils.getColumnIndexOrThrow(_stmt, "total_sets")
                val _cursorIndexOfCurrentSet = ComposeUtils.getColumnIndexOrThrow(_stmt, "current_set")
                val _result: StopwatchAndTimerData?
                if (_stmt.step()) {
                    val _tmpId: Int
                    // INTEGER columns come back as Long. toInt keeps the low 32 bits, so only
                    // values within Int range come through unchanged.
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
                    // Arguments follow the constructor's parameter order. status is passed through
                    // g_2.t rather than as the raw stored Int.
                    _result = StopwatchAndTimerData(
                        _tmpId,
                        _tmpCreatedTime,
                        _tmpStopwatchOrTimer,
                        _tmpName,
                        com.android.billingclient.api.g_2.t(_tmpStatus),
                        _tmpLastStartTime,
                        _tmpLastStartWallClockTime,
                        _tmpAccumulatedTime,
                        _tmpWorkTimeDurationInMilliseconds,
                        _tmpRestTimeDurationInMilliseconds,
                        _tmpTotalSets,
                        _tmpCurrentSet,
                    )
                } else {
                    _result = null
                }
                // This value is the result of the when branch, returned after the finally block
                // runs.
                _result
            } finally {
                // Closes the statement on every path, including a throw from binding, lookup or
                // reading.
                _stmt.close()
            }
        }

        // Same as kind 0, but only a row with stopwatch_or_timer = 1 matches; a stopwatch with
        // this id yields null.
        1 -> {
            val _stmt: SqliteStatement =
                connection.prepare("SELECT * FROM stopwatch_and_timer_data WHERE id = ? AND stopwatch_or_timer = 1 LIMIT 1")
            try {
                val _argIndex = 1
                _stmt.bindLong(_argIndex, id.toLong())

                val _cursorIndexOfId = ComposeUtils.getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfCreatedTime = ComposeUtils.getColumnIndexOrThrow(_stmt, "created_time")
                val _cursorIndexOfStopwatchOrTimer =
                    ComposeUtils.getColumnIndexOrThrow(_stmt, "stopwatch_or_timer")
                val _cursorIndexOfName = ComposeUtils.getColumnIndexOrThrow(_stmt, "name")
                val _cursorIndexOfStatus = ComposeUtils.getColumnIndexOrThrow(_stmt, "status")
                val _cursorIndexOfLastStartTime = ComposeUtils.getColumnIndexOrThrow(_stmt, "last_start_time")
                val _cursorIndexOfLastStartWallClockTime =
                    ComposeUtils.getColumnIndexOrThrow(_stmt, "last_start_wall_clock_time")
                val _cursorIndexOfAccumulatedTime =
                    ComposeUtils.getColumnIndexOrThrow(_stmt, "accumulated_time")
                val _cursorIndexOfWorkTimeInMillis =
                    ComposeUtils.getColumnIndexOrThrow(_stmt, "work_time_in_millis")
                val _cursorIndexOfRestTimeInMillis =
                    ComposeUtils.getColumnIndexOrThrow(_stmt, "rest_time_in_millis")
                val _cursorIndexOfTotalSets = ComposeUtils.getColumnIndexOrThrow(_stmt, "total_sets")
                val _cursorIndexOfCurrentSet = ComposeUtils.getColumnIndexOrThrow(_stmt, "current_set")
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
                    _result = StopwatchAndTimerData(
                        _tmpId,
                        _tmpCreatedTime,
                        _tmpStopwatchOrTimer,
                        _tmpName,
                        com.android.billingclient.api.g_2.t(_tmpStatus),
                        _tmpLastStartTime,
                        _tmpLastStartWallClockTime,
                        _tmpAccumulatedTime,
                        _tmpWorkTimeDurationInMilliseconds,
                        _tmpRestTimeDurationInMilliseconds,
                        _tmpTotalSets,
                        _tmpCurrentSet,
                    )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        else -> {
            // No kind filter: returns the row with this id whatever its stopwatch_or_timer value.
            val _stmt: SqliteStatement =
                connection.prepare("SELECT * FROM stopwatch_and_timer_data WHERE id = ? LIMIT 1")
            try {
                val _argIndex = 1
                _stmt.bindLong(_argIndex, id.toLong())

                val _cursorIndexOfId = ComposeUtils.getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfCreatedTime = ComposeUtils.getColumnIndexOrThrow(_stmt, "created_time")
                val _cursorIndexOfStopwatchOrTimer =
                    ComposeUtils.getColumnIndexOrThrow(_stmt, "stopwatch_or_timer")
                val _cursorIndexOfName = ComposeUtils.getColumnIndexOrThrow(_stmt, "name")
                val _cursorIndexOfStatus = ComposeUtils.getColumnIndexOrThrow(_stmt, "status")
                val _cursorIndexOfLastStartTime = ComposeUtils.getColumnIndexOrThrow(_stmt, "last_start_time")
                val _cursorIndexOfLastStartWallClockTime =
                    ComposeUtils.getColumnIndexOrThrow(_stmt, "last_start_wall_clock_time")
                val _cursorIndexOfAccumulatedTime =
                    ComposeUtils.getColumnIndexOrThrow(_stmt, "accumulated_time")
                val _cursorIndexOfWorkTimeInMillis =
                    ComposeUtils.getColumnIndexOrThrow(_stmt, "work_time_in_millis")
                val _cursorIndexOfRestTimeInMillis =
                    ComposeUtils.getColumnIndexOrThrow(_stmt, "rest_time_in_millis")
                val _cursorIndexOfTotalSets = ComposeUtils.getColumnIndexOrThrow(_stmt, "total_sets")
                val _cursorIndexOfCurrentSet = ComposeUtils.getColumnIndexOrThrow(_stmt, "current_set")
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
                    _result = StopwatchAndTimerData(
                        _tmpId,
                        _tmpCreatedTime,
                        _tmpStopwatchOrTimer,
                        _tmpName,
                        com.android.billingclient.api.g_2.t(_tmpStatus),
                        _tmpLastStartTime,
                        _tmpLastStartWallClockTime,
                        _tmpAccumulatedTime,
                        _tmpWorkTimeDurationInMilliseconds,
                        _tmpRestTimeDurationInMilliseconds,
                        _tmpTotalSets,
                        _tmpCurrentSet,
                    )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }
}
