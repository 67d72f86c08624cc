/*
 * Drives the global StopwatchController against rows in the store, checking its in-memory state,
 * its flows and what it writes back. Each test inserts a row, loads it into the controller, then
 * moves Robolectric's clock or main looper by hand, so the elapsed time is exactly what the test
 * advanced. Stored rows are read through awaitUntil, since a write is not taken to be done when
 * the controller call returns.
 */
package app.stopwatch2

import android.os.Looper
import app.stopwatch.helpers.TimerState
import app.stopwatch.helpers.isFirstLaunch
import app.stopwatch.helpers.vibrationRepeatCount
import app.timer.store.StopwatchTimerStore
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData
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
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StopwatchControllerTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var store: StopwatchTimerStore

    @After
    fun tearDown() = resetEngine()

    @Before
    fun setUp() {
        resetEngine()
        store = StopwatchTimerStore(context)
    }

    @Test
    fun stopwatchStartsPausesAndResetsKeepingItsRow() {
        runBlocking {
            store.dao.insert(StopwatchAndTimerData(7, 0L, "Run"))
            // One stored lap, so the stop below can be seen to delete laps.
            store.addLap(StopwatchLapData(0, 7, 1200L))
        }
        loadIntoController(7)

        StopwatchController.play(context)
        assertEquals(TimerState.RUNNING, StopwatchController.stopwatchData!!.status)
        // Only the shadow clock moves, so exactly 5,250 ms pass between play and pause.
        ShadowSystemClock.advanceBy(Duration.ofMillis(5250))
        StopwatchController.pause(context)
        assertEquals(5250L, StopwatchController.stopwatchData!!.getElapsedTime())
        awaitUntil("paused row stored") { stored(7)?.status == TimerState.PAUSED }
        assertEquals(5250L, stored(7)!!.accumulatedTime)
        // The display shows the paused time.
        assertEquals(5, StopwatchController.timeFlow.value.seconds)

        // Stop zeroes the accumulated time, deletes the lap rows and empties the lap list flow.
        StopwatchController.stop(context)
        awaitUntil("reset row stored") { stored(7)?.status == TimerState.RESET }
        assertEquals(0L, stored(7)!!.accumulatedTime)
        assertEquals(0, runBlocking { store.dao.getLapCountById(7) })
        assertTrue(StopwatchController.timerStateFlow.value.isEmpty())
    }

    @Test
    fun intervalTimerCountsSetsAndRestThenFinishes() {
        runBlocking { store.dao.insert(StopwatchAndTimerData(9, 0L, "Hiit", 30_000L, 10_000L, 2)) }
        loadIntoController(9)
        var completed = 0
        // Counts calls of the completion callback, which must fire once when the last set ends.
        StopwatchController.onCompleted = { completed++ }

        StopwatchController.play(context)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(35))
        // updateDisplay is called by hand after each clock jump so the flows reflect the new time.
        StopwatchController.updateDisplay()
        // Work of set 1 is over and 5 s of its rest are left.
        assertEquals(1, StopwatchController.lapNumberFlow.value)
        assertEquals(2, StopwatchController.countFlow.value)
        assertEquals(5, StopwatchController.millisFlow.value.seconds)
        assertTrue(StopwatchController.inactiveFlow.value)

        // 45 s in: set 1 ended at 30 + 10 = 40 s, so set 2 has run 5 of its 30 s of work.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        StopwatchController.updateDisplay()
        // Set 2: 25 s of work left, in large digits only below 11 s.
        assertEquals(2, StopwatchController.lapNumberFlow.value)
        assertEquals(25, StopwatchController.splitFlow.value.seconds)
        assertEquals(null, StopwatchController.displayFlow.value)
        // 60.4 s in: 9.6 s of work are left, shown as "09", so part seconds are dropped.
        ShadowSystemClock.advanceBy(Duration.ofMillis(15_400))
        StopwatchController.updateDisplay()
        assertEquals("09", StopwatchController.displayFlow.value)

        // 70.4 s in: set 2's work ended at 70 s and no rest follows the last set, so the timer is
        // done here rather than at 80 s.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        StopwatchController.updateDisplay()
        // The finished timer is reset and stored back at its first set.
        assertEquals(1, completed)
        assertEquals(TimerState.RESET, StopwatchController.stopwatchData!!.status)
        awaitUntil("finished timer stored") { stored(9)?.status == TimerState.RESET }
        assertEquals(1, stored(9)!!.currentSet)
    }

    @Test
    fun startDelayCountsDownBeforeTheStopwatchRuns() {
        runBlocking { store.dao.insert(StopwatchAndTimerData(3, 0L, "Delay")) }
        loadIntoController(3)
        // The stopwatch sound is on: the countdown plays its sound, looping, until the stopwatch starts.
        isFirstLaunch = true
        // A global setting, so the finally block puts it back to 0 for later tests.
        vibrationRepeatCount = 3
        try {
            StopwatchController.startCountdown(context)
            assertEquals("03", StopwatchController.displayFlow.value)
            assertTrue(StopwatchController.alarmRunning)
            assertEquals(TimerState.RESET, StopwatchController.stopwatchData!!.status)
            val sound = StopwatchController.player!!
            assertTrue(sound.isPlaying && sound.isLooping)

            // The countdown ticks on the main looper: 1.1 s of idling moves it from "03" to "02".
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
            assertEquals("02", StopwatchController.displayFlow.value)
            // 3.1 s in all: the countdown is over, the digits are cleared, the stopwatch runs and
            // the sound player is released.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
            assertEquals(null, StopwatchController.displayFlow.value)
            assertEquals(TimerState.RUNNING, StopwatchController.stopwatchData!!.status)
            assertEquals(null, StopwatchController.player)
            StopwatchController.pause(context)
            awaitUntil("paused row stored") { stored(3)?.status == TimerState.PAUSED }
        } finally {
            vibrationRepeatCount = 0
        }
    }
}
