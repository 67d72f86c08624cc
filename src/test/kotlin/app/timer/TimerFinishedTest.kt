/*
 * Follows a running timer from the alarm it schedules to the notification posted when that alarm
 * fires. Playing a one-set 60 s timer through the controller leads the store to broadcast and
 * schedule one alarm whose PendingIntent targets TimerCompleteReceiver. The test fires that intent
 * itself, idles the main looper, then checks the posted notification and that the stored
 * completion time is gone.
 */
package app.timer

import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Looper
import app.stopwatch2.StopwatchController
import app.stopwatch2.awaitUntil
import app.stopwatch2.loadIntoController
import app.stopwatch2.resetEngine
import app.stopwatch.helpers.AppModelClass
import app.timer.store.StopwatchTimerStore
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import com.briletia.timer.multiple.alarm.stopwatch.receiver.TimerCompleteReceiver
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
class TimerFinishedTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = resetEngine()

    @Before
    fun setUp() = resetEngine()

    @Test
    fun startedTimerSetsAnAlarmWhoseReceiverPostsTheFinishedNotification() {
        val store = StopwatchTimerStore(context)
        runBlocking { store.dao.insert(StopwatchAndTimerData(5, 0L, "Tea", 60_000L, 0L, 1)) }
        loadIntoController(5)

        // Taken before play, so the trigger window below can start 1 s short of 60 s after it.
        val started = System.currentTimeMillis()
        StopwatchController.play(context)
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        awaitUntil("alarm set") { alarms.scheduledAlarms.isNotEmpty() }
        // The store's broadcast of the timers set it, through the receiver registered for it.
        assertTrue(shadowOf(context).broadcastIntents.any { it.action == AppModelClass.INTENT_PLAY_ALARM_SOUND })
        val alarm = alarms.scheduledAlarms.single()
        // The window allows 1 s either way around 60 s, stretched by however long the test took to
        // get here.
        assertTrue(alarm.triggerAtTime in started + 59_000..System.currentTimeMillis() + 61_000)
        assertEquals(
            TimerCompleteReceiver::class.java.name,
            shadowOf(alarm.operation!!).savedIntent.component!!.className
        )

        // The alarm goes off.
        alarm.operation!!.send()
        // Idling lets work posted to the main looper by the receiver run before the notification
        // is polled.
        shadowOf(Looper.getMainLooper()).idle()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        awaitUntil("notification posted") { notifications.allNotifications.isNotEmpty() }
        val posted = notifications.allNotifications.single()
        assertEquals("TimerCompletedChannel", posted.channelId)
        // The timer's name appears upper-cased and in quotes, "Tea" becoming "TEA".
        assertTrue(posted.extras.getCharSequence("android.text").toString().contains("\"TEA\""))
        assertEquals(
            "com.briletia.timer.multiple.alarm.stopwatch.ui.activities.LaunchRoutingActivity",
            shadowOf(posted.contentIntent).savedIntent.component!!.className
        )
        awaitUntil("completion entry removed") {
            runBlocking { store.dao.getAllTimerCompleteTimes() }.isEmpty()
        }
        // Pausing stops the controller's run before tearDown resets the engine.
        StopwatchController.pause(context)
    }
}
