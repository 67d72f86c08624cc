/*
 * Drives TimerWidget through onReceive calls for a three-set timer of 45 s work and 15 s rest. It
 * checks the opened activity, the stored states and the text the widget draws.
 */
package com.telrerex.stopwatchdesign.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.stopwatch.helpers.TimerState
import app.stopwatch2.StopwatchController
import app.stopwatch2.awaitUntil
import app.stopwatch2.loadIntoController
import app.stopwatch2.resetEngine
import app.stopwatch2.stored
import app.timer.store.StopwatchTimerStore
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.WidgetIntentHandlerActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The timer widget: its start/stop button drives the loaded timer, or opens the app when it is not running; Reset shows the full time again. */
@RunWith(RobolectricTestRunner::class)
class TimerWidgetTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = resetEngine()

    @Before
    fun setUp() = resetEngine()

    /**
     * Sends the action to a new TimerWidget instance, as a tap on that button would deliver it.
     */
    private fun tap(action: String) = TimerWidget().onReceive(context, Intent(context, TimerWidget::class.java).setAction(action))

    @Test
    fun startStopRunsAndPausesTheTimerOrOpensTheAppAndResetRepaintsIt() {
        runBlocking { StopwatchTimerStore(context).dao.insert(StopwatchAndTimerData(6, 0L, "Plank", 45_000L, 15_000L, 3)) }
        loadIntoController(6)
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        // Registers a placed timer widget so its drawn views can be read back with getViewFor.
        val widget = widgets.createWidget(TimerWidget::class.java, R.layout.layout_widget_timer)

        tap("ACTION_START_STOP")
        // Nothing is running and no activity is open yet, so the first tap only starts
        // WidgetIntentHandlerActivity.
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(WidgetIntentHandlerActivity::class.java.name, opened.component?.className)

        // The app is open now: the widget drives the engine.
        Robolectric.buildActivity(WidgetIntentHandlerActivity::class.java, opened).create()
        tap("ACTION_START_STOP")
        awaitUntil("running row stored") { stored(6)?.status == TimerState.RUNNING }
        // 10 s of running: 45 - 10 leaves 35 s, shown after pausing as "00:00:35".
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        tap("ACTION_START_STOP")
        awaitUntil("paused row stored") { stored(6)?.status == TimerState.PAUSED }
        assertEquals(TimerState.PAUSED, StopwatchController.stateFlow.value)

        // The widget's own redraws are posted a little later: the clock moves on while it waits.
        fun shown(): String? {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            // Reads the text the widget last drew, or null if the view has none.
            return widgets.getViewFor(widget).findViewById<TextView>(R.id.timer_time_text)?.text?.toString()
        }
        // Redraws may lag, so the check repeats until the paused 35 s appear; the time stays 35 s
        // however long the wait, because the timer is paused.
        awaitUntil("paused time shown") { shown() == "00:00:35" }
        tap("ACTION_RESET")
        // After reset the text goes back to 45 s, the first set's work time.
        awaitUntil("reset time shown") { shown() == "00:00:45" }
    }
}
