/*
 * Runs one of seven fixed statements keyed on a single id, as a function object over an SQLite
 * connection. They cover reading the latest lap, checking that a stopwatch_and_timer_data row
 * exists, listing laps, counting laps, and deleting from stopwatch_and_timer_data,
 * stop_watch_lap_data or timer_complete_time_data. The return type is Any?, so the caller must
 * cast to match the kind it passed: StopwatchLapData? for 0, Boolean for 1, ArrayList for 2, Int
 * for 5 and Unit for the deletes. Every branch binds id to its one parameter and closes its
 * statement in finally.
 */
package app.stopwatch.storage

import androidx.room.util.getColumnIndexOrThrow
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Runs one of the lap and row statements for [id], chosen by [kind].
 */
internal class StopwatchLapQuery(
    private val id: Int,
    private val kind: Int,
) : (SQLiteConnection) -> Any? {
    /**
     * Any kind outside 0 to 5 runs the timer_complete_time_data delete.
     */
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        0 -> {
            // Sorting by lap time descending with LIMIT 1 returns the lap with the largest time.
            // It is null when the id has no laps.
            val _stmt: SQLiteStatement =
                connection.prepare("SELECT * FROM stop_watch_lap_data WHERE id = ? ORDER BY stop_watch_lap_time DESC LIMIT 1")
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, id.toLong())

                val _cursorIndexOfPrimaryKey = getColumnIndexOrThrow(_stmt, "primary_key")
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfStopWatchLapTime =
                    getColumnIndexOrThrow(_stmt, "stop_watch_lap_time")
                val _result: StopwatchLapData?
                if (_stmt.step()) {
                    val _tmpPrimaryKey: Int
                    _tmpPrimaryKey = _stmt.getLong(_cursorIndexOfPrimaryKey).toInt()
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
                    val _tmpStopWatchLapTime: Long
                    _tmpStopWatchLapTime = _stmt.getLong(_cursorIndexOfStopWatchLapTime)
                    // primary_key comes first, matching the StopwatchLapData constructor order
                    // used again in the list branch.
                    _result = StopwatchLapData(_tmpPrimaryKey, _tmpId, _tmpStopWatchLapTime)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        1 -> {
            // EXISTS always yields one row holding 0 or 1, so step is true for any id. The false
            // fallback is reached only if no row comes back.
            val _stmt: SQLiteStatement =
                connection.prepare("SELECT EXISTS(SELECT 1 FROM stopwatch_and_timer_data WHERE id = ?)")
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, id.toLong())
                val _result: Boolean
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp != 0
                } else {
                    _result = false
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        2 -> {
            // Ascending lap time is the reverse of the order kind 0 uses, so the last element
            // equals the lap kind 0 returns. An id with no laps gives an empty list, never null.
            val _stmt: SQLiteStatement =
                connection.prepare("SELECT * FROM stop_watch_lap_data WHERE id = ? ORDER BY stop_watch_lap_time ASC")
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, id.toLong())

                val _cursorIndexOfPrimaryKey = getColumnIndexOrThrow(_stmt, "primary_key")
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfStopWatchLapTime =
                    getColumnIndexOrThrow(_stmt, "stop_watch_lap_time")
                val _result: ArrayList<StopwatchLapData> = ArrayList<StopwatchLapData>()
                while (_stmt.step()) {
                    val _item: StopwatchLapData
                    val _tmpPrimaryKey: Int
                    _tmpPrimaryKey = _stmt.getLong(_cursorIndexOfPrimaryKey).toInt()
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
                    val _tmpStopWatchLapTime: Long
                    _tmpStopWatchLapTime = _stmt.getLong(_cursorIndexOfStopWatchLapTime)
                    _item = StopwatchLapData(_tmpPrimaryKey, _tmpId, _tmpStopWatchLapTime)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        3 -> {
            // Deletes only the main row. Its laps in stop_watch_lap_data remain until kind 4 is
            // run for the same id.
            val _stmt: SQLiteStatement =
                connection.prepare("DELETE FROM stopwatch_and_timer_data WHERE id = ?")
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, id.toLong())
                // A DELETE completes in one step. Its boolean result is dropped and the branch
                // returns Unit, also when no row matched.
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        4 -> {
            val _stmt: SQLiteStatement =
                connection.prepare("DELETE FROM stop_watch_lap_data WHERE id = ?")
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, id.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        5 -> {
            // COUNT always returns one row, so an id with three laps gives 3 and an id with none
            // gives 0 from the query itself.
            val _stmt: SQLiteStatement =
                connection.prepare("SELECT COUNT(*) FROM stop_watch_lap_data WHERE id = ?")
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, id.toLong())
                val _result: Int
                if (_stmt.step()) {
                    _result = _stmt.getLong(0).toInt()
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        else -> {
            // This table is keyed by timerId, and the same id value is bound here as for the other
            // tables.
            val _stmt: SQLiteStatement =
                connection.prepare("DELETE FROM timer_complete_time_data WHERE timerId = ?")
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, id.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
    }
}
