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
import com.briletia.timer.multiple.alarm.stopwatch.MyApplication
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.WidgetIntentHandlerActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 12, the timer widget: its start/stop button drives the loaded timer, or opens the app when it is not running. */
@RunWith(RobolectricTestRunner::class)
class TimerWidgetTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = resetEngine()

    @Before
    fun setUp() = resetEngine()

    private fun tap(action: String) = TimerWidget().onReceive(context, Intent(context, TimerWidget::class.java).setAction(action))

    @Test
    fun startStopRunsAndPausesTheTimerOrOpensTheApp() {
        runBlocking { StopwatchTimerStore(context).dao.insert(StopwatchAndTimerData(6, 0L, "Plank", 45_000L, 15_000L, 3)) }
        loadIntoController(6)
        shadowOf(AppWidgetManager.getInstance(context)).createWidget(TimerWidget::class.java, R.layout.layout_widget_timer)

        tap("ACTION_START_STOP")
        assertEquals(WidgetIntentHandlerActivity::class.java.name, shadowOf(context).nextStartedActivity.component?.className)

        MyApplication.isAppRunning = true
        tap("ACTION_START_STOP")
        awaitUntil("running row stored") { stored(6)?.status == TimerState.RUNNING }
        tap("ACTION_START_STOP")
        awaitUntil("paused row stored") { stored(6)?.status == TimerState.PAUSED }
        assertEquals(TimerState.PAUSED, StopwatchController.stateFlow.value)
    }
}
