/*
 * Checks the stopwatch widget's lap button against a running stopwatch. A tap stores a lap of the
 * elapsed time and adds it to the controller's lap list, and once that list holds 200 laps, a tap
 * only shows a toast.
 */
package com.telrerex.stopwatchdesign.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import app.stopwatch.helpers.TimerState
import app.stopwatch2.StopwatchController
import app.stopwatch2.awaitUntil
import app.stopwatch2.loadIntoController
import app.stopwatch2.resetEngine
import app.stopwatch2.stored
import app.timer.store.StopwatchTimerStore
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StopwatchWidgetLapTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = resetEngine()

    @Before
    fun setUp() = resetEngine()

    /**
     * Calls onReceive on a new widget instance with the lap action, as a tap would deliver it.
     */
    private fun tapLap() = StopwatchWidget().onReceive(
        context, Intent(context, StopwatchWidget::class.java).setAction("ACTION_LAP")
    )

    @Test
    fun lapButtonStoresALapOfTheRunningStopwatchUpTo200() {
        val dao = StopwatchTimerStore(context).dao
        runBlocking { dao.insert(StopwatchAndTimerData(8, 0L, "Track")) }
        loadIntoController(8)
        // Registers a placed widget of this provider with the shadow AppWidgetManager.
        shadowOf(AppWidgetManager.getInstance(context))
            .createWidget(StopwatchWidget::class.java, R.layout.widget_stopwatch_layout)
        StopwatchController.play(context)
        awaitUntil("running row stored") { stored(8)?.status == TimerState.RUNNING }

        ShadowSystemClock.advanceBy(Duration.ofMillis(1500))
        tapLap()
        awaitUntil("lap stored") { runBlocking { dao.getLapCountById(8) } == 1 }
        // Within one display tick of the 1.5 s that passed (the suite's earlier screens may leave a tick).
        assertTrue(runBlocking { dao.getLastLapById(8) }!!.lapTime in 1500L..1550L)
        awaitUntil("lap listed") { StopwatchController.timerStateFlow.value.size == 1 }

        // With 200 laps the widget only says that no more can be added.
        StopwatchController.timerStateFlow.value = List(200) { StopwatchLapData(0, 8, it.toLong()) }
        tapLap()
        assertEquals(context.getString(R.string.can_t_add_more_than_200_laps), ShadowToast.getTextOfLatestToast())
        // Still the single stored lap: the refused tap wrote nothing.
        assertEquals(1, runBlocking { dao.getLapCountById(8) })

        // Paused so the stopwatch does not keep running into tearDown.
        StopwatchController.pause(context)
        awaitUntil("paused row stored") { stored(8)?.status == TimerState.PAUSED }
    }
}
