/*
 * A Room migration that first makes sure the old stopwatch tables and the combined tables exist.
 * It then reads each old stopwatch row in id order and inserts a matching row into
 * stopwatch_and_timer_data, marked with stopwatch_or_timer 0. The old text creation time becomes
 * epoch milliseconds, and the timer-only columns get zero. The old tables are left in place.
 */
package app.stopwatch.storage

import android.content.ContentValues
import android.database.Cursor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Creates the tables and copies the rows of stop_watch_data into stopwatch_and_timer_data.
 */
internal class StopwatchDatabaseMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS leaves existing tables untouched. A missing table is created empty, so the
        // SELECT below finds nothing to copy instead of failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stop_watch_data` (`id` INTEGER NOT NULL, `created_date_time` TEXT, `status` INTEGER NOT NULL, `last_start_time` INTEGER NOT NULL, `last_start_wall_clock_time` INTEGER NOT NULL, `accumulated_time` INTEGER NOT NULL, `stop_watch_name` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `stop_watch_lap_data` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `stop_watch_lap_time` INTEGER NOT NULL)")

        db.execSQL("CREATE TABLE IF NOT EXISTS `stopwatch_and_timer_data` (`id` INTEGER NOT NULL, `created_time` INTEGER NOT NULL, `stopwatch_or_timer` INTEGER NOT NULL DEFAULT 0, `name` TEXT, `status` INTEGER NOT NULL, `last_start_time` INTEGER NOT NULL, `last_start_wall_clock_time` INTEGER NOT NULL, `accumulated_time` INTEGER NOT NULL, `work_time_in_millis` INTEGER NOT NULL, `rest_time_in_millis` INTEGER NOT NULL, `total_sets` INTEGER NOT NULL, `current_set` INTEGER NOT NULL, PRIMARY KEY(`id`))")

        db.execSQL("CREATE TABLE IF NOT EXISTS `timer_complete_time_data` (`timerId` INTEGER NOT NULL, `timer_complete_time` INTEGER NOT NULL, `timerName` TEXT, PRIMARY KEY(`timerId`))")

        var cursor: Cursor? = null
        try {
            // SELECT * follows the column order of the CREATE statement above, so positions 0 to 6
            // are id, created_date_time, status, last_start_time, last_start_wall_clock_time,
            // accumulated_time and stop_watch_name.
            cursor = db.query("SELECT * FROM stop_watch_data ORDER BY id ASC")
            if (cursor.moveToFirst()) {
                var maxIdSoFar = 0
                do {
                    val values = ContentValues()
                    val id = cursor.getInt(0)
                    values.put("id", id)
                    if (id > maxIdSoFar) {
                        maxIdSoFar = id
                    }

                    val currentDate = Date()

                    val time1 = currentDate.time
                    // Tries the month-first pattern, then the day-first one. If both throw,
                    // including when the column is null, the current time is used.
                    val time2 = try {
                        val dateFormat = SimpleDateFormat("MMM dd yyy HH:mm", Locale.ENGLISH)
                        val date = dateFormat.parse(cursor.getString(1))
                        date?.time
                    } catch (e: Exception) {
                        e.printStackTrace()
                        try {
                            val dateFormat = SimpleDateFormat("dd MMM yyy HH:mm", Locale.ENGLISH)
                            val date = dateFormat.parse(cursor.getString(1))
                            date?.time
                        } catch (e: Exception) {
                            e.printStackTrace()
                            currentDate.time
                        }

                    }
                    values.put(
                        "created_time", time2 ?: time1
                    )
                    // Every copied row is a stopwatch, which matches the query that treats
                    // stopwatch_or_timer 0 as stopwatch rows.
                    values.put(
                        "stopwatch_or_timer",
                        0
                    )
                    values.put("name", cursor.getString(6))
                    values.put("status", cursor.getInt(2))
                    values.put("last_start_time", cursor.getLong(3))
                    values.put(
                        "last_start_wall_clock_time",
                        cursor.getLong(4)
                    )
                    values.put("accumulated_time", cursor.getLong(5))

                    // These columns are NOT NULL with no default, so each must be given a value;
                    // zero marks a row with no work, rest or sets.
                    values.put("work_time_in_millis", 0L)
                    values.put("rest_time_in_millis", 0L)
                    values.put("total_sets", 0)
                    values.put("current_set", 0)


                    // The old id is copied unchanged, so each stopwatch keeps its id in the new
                    // table.
                    db.insert("stopwatch_and_timer_data", SQLiteDatabase.CONFLICT_ABORT, values)
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            // Any exception from the query or an insert is printed here and ends the copy, and
            // migrate then returns normally.
            e.printStackTrace()
        } finally {
            // cursor is still null if the query itself threw, hence the safe call.
            cursor?.close()
        }
    }

}
