/*
 * Binds a StopwatchAndTimerData into a twelve-parameter insert on stopwatch_and_timer_data. Each
 * bind position follows the column list in createQuery, so adding or reordering a column means
 * changing both together. OR ABORT makes the insert fail when the id already exists, instead of
 * replacing the row.
 */
package app.stopwatch.storage

import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class StopwatchAndTimerInsertAdapter(val database: StopwatchAndTimerDatabase) : EntityInsertAdapter<StopwatchAndTimerData>() {
    override fun createQuery(): String = "INSERT OR ABORT INTO `stopwatch_and_timer_data` (`id`,`created_time`,`stopwatch_or_timer`,`name`,`status`,`last_start_time`,`last_start_wall_clock_time`,`accumulated_time`,`work_time_in_millis`,`rest_time_in_millis`,`total_sets`,`current_set`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
    public override fun bind(statement: SQLiteStatement, entity: StopwatchAndTimerData) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.createdTime)
        statement.bindLong(3, entity.stopwatchOrTimer.toLong())
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
            // name is the only nullable column, so null is bound as SQL NULL.
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpName)
        }
        // status is stored as the Int that the database's converter returns for the TimerState.
        val _tmp: Int = database.__converter.fromTimerState(entity.status)
        statement.bindLong(5, _tmp.toLong())
        statement.bindLong(6, entity.lastStartTime)
        statement.bindLong(7, entity.lastStartWallClockTime)
        statement.bindLong(8, entity.accumulatedTime)
        statement.bindLong(9, entity.workTimeInMillis)
        statement.bindLong(10, entity.restTimeInMillis)
        // Int fields are widened to Long, because bindLong is the only integer binder.
        statement.bindLong(11, entity.totalSets.toLong())
        statement.bindLong(12, entity.currentSet.toLong())
    }
}
