/*
 * Follows the ongoing notification for a running stopwatch. With SHOW_NOTIFICATION on, sending the
 * app to the background starts NotificationService, and the service goes to the foreground under
 * notification id 101. Its "StartPause" action pauses the controller and stores the paused row,
 * and returning to the foreground stops the service.
 */
package com.briletia.timer.multiple.alarm.stopwatch.service

import android.content.Intent
import app.stopwatch.helpers.AppPrefs
import app.stopwatch.helpers.TimerState
import app.stopwatch2.StopwatchController
import app.stopwatch2.awaitUntil
import app.stopwatch2.loadIntoController
import app.stopwatch2.resetEngine
import app.timer.store.StopwatchTimerStore
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import kotlinx.coroutines.runBlocking
import notifier.ServiceNotifier
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OngoingNotificationTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = resetEngine()

    @Before
    fun setUp() = resetEngine()

    @Test
    fun runningStopwatchInTheBackgroundGetsANotificationWhosePlayPausePauses() {
        runBlocking { StopwatchTimerStore(context).dao.insert(StopwatchAndTimerData(2, 0L, "Lap run")) }
        loadIntoController(2)
        AppPrefs.ensurePrefs(context)
        AppPrefs.prefs!!.edit().putBoolean("SHOW_NOTIFICATION", true).commit()
        StopwatchController.play(context)

        ServiceNotifier.onAppBackground(context)
        val started = shadowOf(context).nextStartedService
        assertEquals(NotificationService::class.java.name, started.component!!.className)

        // Robolectric only records startService, so the service is built and created by hand from
        // the same intent.
        val service = Robolectric.buildService(NotificationService::class.java, started).create().get()
        assertEquals(101, shadowOf(service).lastForegroundNotificationId)

        // The action is delivered straight to onStartCommand, as a tap on the notification's
        // play/pause button would deliver it.
        service.onStartCommand(Intent(context, NotificationService::class.java).setAction("StartPause"), 0, 1)
        assertEquals(TimerState.PAUSED, StopwatchController.stopwatchData!!.status)
        awaitUntil("paused row stored") { runBlocking { StopwatchTimerStore(context).dao.getDataById(2) }?.status == TimerState.PAUSED }

        ServiceNotifier.onAppForeground(context)
        assertEquals(NotificationService::class.java.name, shadowOf(context).nextStoppedService.component!!.className)
        // Destroyed by hand because Robolectric's stopService only records the intent.
        service.onDestroy()
    }
}
