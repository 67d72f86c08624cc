/*
 * Checks how stored running timers are rebased after a reboot or a wall-clock change. Each test
 * inserts a running 600 s timer whose wall-clock and realtime starts disagree, delivers the system
 * intent, then waits for the new accumulated time, the "Data Updated" broadcast and, after reboot,
 * a new alarm.
 */
package com.briletia.timer.multiple.alarm.stopwatch.receiver

import android.app.AlarmManager
import android.content.Intent
import android.os.SystemClock
import app.stopwatch.helpers.TimerState
import app.stopwatch2.awaitUntil
import app.stopwatch2.resetEngine
import app.stopwatch2.stored
import app.timer.store.StopwatchTimerStore
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StateRefreshTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = resetEngine()

    @Before
    fun setUp() = resetEngine()

    /**
     * Inserts a running timer named "Bake" with the id and both start times supplied by the
     * caller.
     */
    private fun runningTimer(id: Int, wallClockStart: Long, realtimeStart: Long) = runBlocking {
        StopwatchTimerStore(context).dao.insert(
            StopwatchAndTimerData(
                id, 0L, 1, "Bake", TimerState.RUNNING, realtimeStart, wallClockStart, 0L,
                600_000L, 0L, 1, 1
            )
        )
    }

    @Test
    fun afterRebootARunningTimerKeepsTheWallClockTimeAndItsAlarm() {
        // Started 20 s before the reboot; the realtime clock began again since.
        runningTimer(4, System.currentTimeMillis() - 20_000L, SystemClock.elapsedRealtime() + 50_000L)

        // Sent as a real broadcast rather than by calling a receiver, so whichever receiver is
        // registered for it runs.
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // After reboot the wall clock decides: about 20 s have passed, and the upper bound leaves
        // 5 s for the test's own run time.
        awaitUntil("row rebased") { stored(4)!!.accumulatedTime >= 20_000L }
        assertTrue(stored(4)!!.accumulatedTime < 25_000L)
        assertEquals(TimerState.RUNNING, stored(4)!!.status)
        awaitUntil("list told") { shadowOf(context).broadcastIntents.any { it.action == "Data Updated" } }
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        awaitUntil("alarm set again") { alarms.scheduledAlarms.isNotEmpty() }
        // About 580 s of the 600 s are left.
        val left = alarms.scheduledAlarms.single().triggerAtTime - System.currentTimeMillis()
        // The range allows 10 s of test run time below 580 s and 1 s above it.
        assertTrue(left in 570_000L..581_000L)
    }

    @Test
    fun clockChangeKeepsTheElapsedRealtime() {
        val realtimeStart = SystemClock.elapsedRealtime() - 30_000L
        // The wall clock was moved back an hour, so it says nothing about the elapsed time.
        runningTimer(6, System.currentTimeMillis() + 3_600_000L, realtimeStart)

        // The receiver is called directly; here the realtime clock decides, so the 30 s since the
        // realtime start is what gets stored.
        TimeChangeReceiver().onReceive(context, Intent(Intent.ACTION_TIME_CHANGED))
        awaitUntil("row rebased") { stored(6)!!.accumulatedTime == 30_000L }
        awaitUntil("list told") { shadowOf(context).broadcastIntents.any { it.action == "Data Updated" } }
    }
}
