/*
 * Supplies Room with the insert SQL and parameter binding for one of two tables, chosen by kind: 0
 * targets stop_watch_lap_data with StopwatchLapData, and any other value targets
 * timer_complete_time_data with TimerCompleteTimeData. createQuery and bind must use the same
 * kind, since bind casts the untyped entity to the class of its branch.
 */
package app.stopwatch.storage

import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData
import com.briletia.timer.multiple.alarm.stopwatch.models.data.TimerCompleteTimeData
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class LapAndCompleteTimeInsertAdapter(val kind: Int,) : EntityInsertAdapter<Any>() {
    override fun createQuery(): String {
        when (kind) {
            0 -> {
                // nullif(?, 0) turns a primaryKey of 0 into NULL, so AUTOINCREMENT assigns a fresh
                // key; a primaryKey of 5 is stored as 5 and aborts if 5 exists.
                return "INSERT OR ABORT INTO `stop_watch_lap_data` (`primary_key`,`id`,`stop_watch_lap_time`) VALUES (nullif(?, 0),?,?)"
            }
            else -> {
                // OR REPLACE lets a second row with the same timerId overwrite the first instead
                // of failing.
                return "INSERT OR REPLACE INTO `timer_complete_time_data` (`timerId`,`timer_complete_time`,`timerName`) VALUES (?,?,?)"
            }
        }
    }
    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                val entity = entity as StopwatchLapData
                statement.bindLong(1, entity.primaryKey.toLong())
                statement.bindLong(2, entity.id.toLong())
                statement.bindLong(3, entity.stopWatchLapTime)
            }
            else -> {
                val entity = entity as TimerCompleteTimeData
                statement.bindLong(1, entity.timerId.toLong())
                statement.bindLong(2, entity.timerCompleteTime)
                val _tmpTimerName: String? = entity.timerName
                // timerName is nullable, so null is bound as SQL NULL rather than text.
                if (_tmpTimerName == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpTimerName)
                }
            }
        }
    }
}
