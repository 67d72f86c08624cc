/*
 * Writes one StopwatchAndTimerData through a connection, chosen by kind: 0 inserts it with the
 * database's insert adapter, and any other value passes it to the update adapter's handle.
 */
package app.stopwatch.storage

import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import androidx.sqlite.SQLiteConnection

class StopwatchAndTimerUpdate(val database: StopwatchAndTimerDatabase, val data: StopwatchAndTimerData, val kind: Int) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            0 -> {
                database.__insertAdapterOfStopwatchAndTimerData.insert(connection, data)
            }
            else -> {
                database.__updateAdapterOfStopwatchAndTimerData.handle(connection, data)
            }
        }
    }
}
