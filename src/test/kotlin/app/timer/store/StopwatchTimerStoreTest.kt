/*
 * Exercises StopwatchTimerStore against its database under Robolectric: first-run seeding,
 * updates, laps, deletion, completion times and the upgrade from a version 1 schema. Each test
 * starts from cleared preferences and closes the MyDatabase singleton afterward, so ids begin
 * fresh. completionRows reads the completion table with raw SQL, so its checks do not go through
 * the DAO.
 */
package app.timer.store

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import app.stopwatch.helpers.AppPrefs
import app.stopwatch.helpers.TimerState
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData
import com.briletia.timer.multiple.alarm.stopwatch.models.room.MyDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Stopwatches, timers, laps and completion times kept in "stop_watch_db" through the store. */
@RunWith(RobolectricTestRunner::class)
class StopwatchTimerStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun clearPreferences() {
        // AppPrefs keeps its store across tests; start each from empty preferences.
        AppPrefs.initPrefs(context)
        AppPrefs.preferences.edit().clear().commit()
    }

    @After
    fun closeDatabase() {
        MyDatabase.instance?.close()
        // Nulled after closing so no later test is handed the closed instance.
        MyDatabase.instance = null
    }

    /**
     * Returns one (completion time, timer name) pair per row for the timer, in the order SQLite
     * returns them.
     */
    private fun completionRows(timerId: Int): List<Pair<Long, String?>> {
        val db = MyDatabase.instance!!.openHelper.readableDatabase
        db.query("SELECT timer_complete_time, timerName FROM timer_complete_time_data WHERE timerId = ?", arrayOf(timerId)).use {
            val rows = mutableListOf<Pair<Long, String?>>()
            while (it.moveToNext()) rows.add(it.getLong(0) to it.getString(1))
            return rows
        }
    }

    @Test
    fun firstRunSeedsTwoStopwatchesAndTwoTimersOnce() = runBlocking {
        val store = StopwatchTimerStore(context)
        store.syncStopwatches()
        // A second sync must not seed again: the list below still has four rows.
        store.syncStopwatches()

        val all = store.getAllStopwatches()
        val sw = context.getString(R.string.stopwatch)
        val tm = context.getString(R.string.timer)
        assertEquals(listOf("$sw 1", "$sw 2", "$tm 1", "$tm 2"), all.map { it.name })
        // Stopwatches are seeded before timers, so ids 1 and 2 are stopwatches and 3 and 4 timers.
        assertEquals(listOf(1, 2, 3, 4), all.map { it.id })
        assertEquals(listOf(0, 0, 1, 1), all.map { it.stopwatchOrTimer })
        val timer = all[2]
        assertEquals(listOf(300_000L, 10_000L), listOf(timer.workTimeInMillis, timer.restTimeInMillis))
        assertEquals(2, timer.totalSets)
        assertEquals(1, timer.currentSet)
        assertEquals(4, AppPrefs.getLastInsertedDataId(context))
        assertEquals(2, AppPrefs.getTimerCount(context))

        // The widgets load the current item, saved under STOP_WATCH_RUNNING_ID.
        AppPrefs.preferences.edit().putInt("STOP_WATCH_RUNNING_ID", 3).commit()
        // Id 3 is the first timer, so loading the current item by that preference gives "$tm 1".
        assertEquals("$tm 1", store.loadStopwatchAndTimerData()!!.name)
    }

    @Test
    fun stopwatchIsUpdatedAndDeletedWithItsLaps() = runBlocking {
        val store = StopwatchTimerStore(context)
        store.addStopwatch()
        store.addTimer()
        val stopwatch = store.getAllStopwatches().first { it.isStopwatch() }

        stopwatch.status = TimerState.PAUSED
        stopwatch.accumulatedTime = 4_200L
        store.updateTimer(stopwatch)
        val read = store.dao.getStopwatchById(stopwatch.id)!!
        assertEquals(TimerState.PAUSED, read.status)
        assertEquals(4_200L, read.accumulatedTime)
        // The timer's id is no stopwatch.
        assertNull(store.dao.getStopwatchById(stopwatch.id + 1))

        // Laps are added with primary key 0 and get keys 1 and 2 assigned on insert.
        store.addLap(StopwatchLapData(0, stopwatch.id, 2_500L))
        store.addLap(StopwatchLapData(0, stopwatch.id, 1_000L))
        val laps = store.dao.getLapTimesById(stopwatch.id)
        // Lap times come back in rising order, not in the order they were added.
        assertEquals(listOf(1_000L, 2_500L), laps.map { it.lapTime })
        assertEquals(setOf(1, 2), laps.map { it.primaryKey }.toSet())
        // 2,500 ms although 1,000 ms was added after it, so this lookup does not pick the newest
        // insert.
        assertEquals(2_500L, store.dao.getLastLapById(stopwatch.id)!!.stopWatchLapTime)
        assertEquals(2, store.dao.getLapCountById(stopwatch.id))

        // Given a stopwatch, handleAlarmUpdate deletes its row and all its laps, leaving only the
        // timer.
        store.handleAlarmUpdate(context, stopwatch)
        assertEquals(0, store.dao.getLapCountById(stopwatch.id))
        assertFalse(store.dao.isDataExist(stopwatch.id))
        assertEquals(listOf(1), store.getAllStopwatches().map { it.stopwatchOrTimer })
    }

    @Test
    fun runningTimerKeepsOneCompletionTimeUntilRemoved() = runBlocking {
        val store = StopwatchTimerStore(context)
        store.addTimer()
        val timer = store.getAllStopwatches().single()

        // A timer that is not running gets no completion time.
        store.scheduleTimerComplete(context, timer)
        assertTrue(completionRows(timer.id).isEmpty())

        // The timer is marked running with both start clocks set before startTimerAlarm, after
        // which scheduleTimerComplete writes one row.
        timer.status = TimerState.RUNNING
        timer.lastStartTime = SystemClock.elapsedRealtime()
        timer.lastStartWallClockTime = System.currentTimeMillis()
        store.startTimerAlarm(timer)
        store.scheduleTimerComplete(context, timer)
        val rows = completionRows(timer.id)
        assertEquals(1, rows.size)
        assertEquals(timer.name, rows[0].second)
        assertTrue(rows[0].first > 0)
        // The stored row now reads RUNNING, so the status set on the object reached the database
        // through these calls.
        assertEquals(TimerState.RUNNING, store.dao.getTimerById(timer.id)!!.status)

        store.removeAlarm(context, timer.id)
        assertTrue(completionRows(timer.id).isEmpty())
    }

    @Test
    fun versionOneStopwatchesAreCopiedOnUpgrade() = runBlocking {
        val file = context.getDatabasePath("stop_watch_db")
        file.parentFile!!.mkdirs()
        // Builds the version 1 file by hand, with only the old stop_watch_data table and one row.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `stop_watch_data` (`id` INTEGER NOT NULL, `created_date_time` TEXT, `status` INTEGER NOT NULL, `last_start_time` INTEGER NOT NULL, `last_start_wall_clock_time` INTEGER NOT NULL, `accumulated_time` INTEGER NOT NULL, `stop_watch_name` TEXT, PRIMARY KEY(`id`))")
            db.execSQL(
                "INSERT INTO stop_watch_data VALUES (?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any?>(7, "Jan 05 2024 10:30", 2, 0, 1_704_450_600_000L, 65_000, "Old one")
            )
            // Setting the SQLite user version to 1 makes Room treat the file as that schema and
            // upgrade it when the store opens it.
            db.version = 1
        }

        // Opening the store runs the upgrade; the single copied row keeps its id, name, kind and
        // times.
        val copied = StopwatchTimerStore(context).dao.getAll().single()
        assertEquals(7, copied.id)
        assertEquals("Old one", copied.name)
        assertTrue(copied.isStopwatch())
        assertEquals(65_000L, copied.accumulatedTime)
        // A wall-clock start in milliseconds is copied whole.
        assertEquals(1_704_450_600_000L, copied.lastStartWallClockTime)
    }
}
