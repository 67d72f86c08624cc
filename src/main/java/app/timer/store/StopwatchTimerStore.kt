/*
 * Stores stopwatch and timer rows, their laps, and pending timer-completion records through one
 * Room DAO. New rows get ids and numbered names from counters in preferences; each counter is read
 * before the insert and saved after it. Scheduling a timer calls cancelAlarm for its id, then
 * inserts its new completion time. Some paths then broadcast the stopwatch list, sorted by
 * completion time, from the main thread.
 */
package app.timer.store

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.room.Room
import app.stopwatch.helpers.AppModelClass
import app.stopwatch.helpers.preferenceManager
import app.stopwatch.storage.DatabaseCallback
import app.stopwatch.storage.StopwatchDatabaseMigration
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData
import com.briletia.timer.multiple.alarm.stopwatch.models.data.TimerCompleteTimeData
import com.briletia.timer.multiple.alarm.stopwatch.models.room.MyDatabase
import java.util.Date

class StopwatchTimerStore(private val context: Context) {

    // Builds the shared database on first use and keeps it in MyDatabase.instance
    val dao = (MyDatabase.instance ?: synchronized(MyDatabase) {
        // The second null check runs inside the lock, so two threads racing here build only one
        // database. A missing migration makes Room recreate the database rather than fail, and
        // queries may run on the main thread.
        MyDatabase.instance ?: Room.databaseBuilder(
            context.applicationContext,
            MyDatabase::class.java,
            "stop_watch_db"
        )
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .addMigrations(StopwatchDatabaseMigration(1, 2))
            .addCallback(DatabaseCallback())
            .build()
            .also { MyDatabase.instance = it }
    }).lapDataSource()

    suspend fun addStopwatch() {
        // The id is one past the last saved id (last 7 gives 8), and the name suffix is one past
        // the stored count (2 gives 3).
        val ts = preferenceManager.getLastInsertedDataId(context) + 1
        val count = preferenceManager.getStopwatchCount(context) + 1
        val name = "${context.resources.getString(R.string.stopwatch)} $count"

        dao.insert(
            StopwatchAndTimerData(
                ts,
                Date().time,
                name
            )
        )

        // Counters are saved only after the insert returns, so a failed insert leaves them
        // unchanged and the next call retries the same id and number.
        preferenceManager.setLastInsertedDataId(context, ts)
        preferenceManager.initPreferences(context)
        // initPreferences runs first so that preferences is ready before the count is written
        // under this key.
        preferenceManager.preferences.edit().putInt("STOPWATCH_COUNT_NAME", count).apply()
    }

    suspend fun addTimer() {
        val ts = preferenceManager.getLastInsertedDataId(context) + 1
        val count = preferenceManager.getTimerCount(context) + 1
        val name = "${context.getString(R.string.timer)} $count"

        // Timers start with 300000 ms and 10000 ms as their two durations.
        dao.insert(
            StopwatchAndTimerData(
                ts,
                Date().time,
                name,
                5 * 60 * 1000L, // 5 min
                10 * 1000L, // 10 sec
                2
            )
        )

        preferenceManager.setLastInsertedDataId(context, ts)
        preferenceManager.initPreferences(context)
        preferenceManager.preferences.edit().putInt("TIMER_COUNT_NAME", count).apply()
    }

    suspend fun deleteById(id: Int) {
        dao.deleteById(id)
    }

    suspend fun getAllStopwatches(): List<StopwatchAndTimerData> {
        return try {
            dao.getAllStopwatch()
        } catch (_: Exception) {
            emptyList()
        }
    }

    suspend fun scheduleTimerComplete(context: Context, timer: StopwatchAndTimerData) {
        // Nothing is stored or broadcast unless the row is a running timer with a nonzero
        // completion time.
        if (!timer.isTimer() || !timer.isRunning() || timer.getCompletionTime() == 0L) return

        val data = TimerCompleteTimeData(
            timerId = timer.id,
            timerCompleteTime = timer.getCompletionTime(),
            timerName = timer.name
        )

        // cancelAlarm runs before the insert, so whatever it clears for this id cannot include the
        // record just added.
        dao.cancelAlarm(timer.id)
        dao.insertTimerCompleteTimes(data)

        notifyListeners(context)
    }

    suspend fun startTimerAlarm(timer: StopwatchAndTimerData) {
        // The row is saved before the guard, so it is stored even when no completion time is
        // recorded. Unlike scheduleTimerComplete, this path sends no broadcast.
        dao.updateTimer(timer)

        if (!timer.isTimer() || !timer.isRunning() || timer.getCompletionTime() == 0L) {
            return
        }

        val completeTime = TimerCompleteTimeData(
            timerId = timer.id,
            timerCompleteTime = timer.getCompletionTime(),
            timerName = timer.name
        )

        dao.cancelAlarm(timer.id)
        dao.insertTimerCompleteTimes(completeTime)
    }

    suspend fun removeAlarm(context: Context, timerId: Int) {
        dao.cancelAlarm(timerId)
        notifyListeners(context)
    }

    suspend fun addLap(lapData: StopwatchLapData) {
        dao.insertLap(lapData)
    }

    /**
     * Same as addLap.
     */
    suspend fun insertLap(lapData: StopwatchLapData) = addLap(lapData)

    suspend fun getStopwatchLapCount(id: Int): Int = dao.getLapCountById(id)

    /**
     * Same as getStopwatchLapCount.
     */
    suspend fun getLapCount(id: Int): Int = getStopwatchLapCount(id)

    suspend fun getLatestStopwatchLap(id: Int): StopwatchLapData? = dao.getLastLapById(id)

    // Seeds two stopwatches and two timers when nothing is stored yet
    suspend fun syncStopwatches() {
        try {
            val existing = dao.getAllData()
            // Seeding happens only on an empty table. If an insert fails partway, the rows already
            // added stay, and a later call sees a non-empty table and adds no more.
            if (existing.isNotEmpty()) return

            addStopwatch()
            addStopwatch()
            addTimer()
            addTimer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Central handler for alarms:
     * - Removes lap times for the updated item
     * - For stopwatch: deletes the stopwatch entry
     * - For timer: deletes the timer entry and cancels its alarm
     */
    suspend fun handleAlarmUpdate(context: Context, item: StopwatchAndTimerData) {
        val sw1 = item.id
        // Laps go first for every item. An item that is neither a stopwatch nor a timer only loses
        // its laps.
        dao.deleteLapTimesById(sw1)

        when {
            item.isStopwatch() -> deleteById(sw1)
            // removeAlarm also triggers a broadcast, which a deleted stopwatch does not get.
            item.isTimer() -> { deleteById(sw1); removeAlarm(context, sw1) }
        }
    }

    suspend fun notifyListeners(context: Context) {
        try {
            val stopwatches = dao.getAllStopwatch()
            // An empty list sends nothing, so receivers keep the last list they got.
            if (stopwatches.isNotEmpty()) {
                // Sorted ascending, so items with completion time 0 come first.
                val newList = stopwatches.sortedWith(compareBy { it.getCompletionTime() })

                Handler(Looper.getMainLooper()).post {
                    context.sendBroadcast(Intent(AppModelClass.INTENT_PLAY_ALARM_SOUND).apply {
                        // The copy into ArrayList lets the list go through the Serializable
                        // putExtra overload.
                        putExtra(AppModelClass.EXTRA_ALARM_DATA, ArrayList(newList))
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The stopwatch with this id, or null when the id is not a stopwatch's. */
    suspend fun loadStopwatchData(stopwatchId: Int): StopwatchAndTimerData? = dao.getStopwatchById(stopwatchId)

    /** The timer with this id, or null when the id is not a timer's. */
    suspend fun getTimerData(stopwatchId: Int): StopwatchAndTimerData? = dao.getTimerById(stopwatchId)

    /** The current item, the one saved under STOP_WATCH_RUNNING_ID (1 when none is saved). */
    suspend fun loadStopwatchAndTimerData(): StopwatchAndTimerData? {
        preferenceManager.initPreferences(context)
        // Falls back to id 1 when no running id has been saved.
        return dao.getDataById(preferenceManager.preferences.getInt("STOP_WATCH_RUNNING_ID", 1))
    }

    suspend fun updateTimer(timerData: StopwatchAndTimerData) {
        dao.updateTimer(timerData)
    }
}
