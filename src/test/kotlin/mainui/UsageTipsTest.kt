package mainui

import app.stopwatch2.termsAccepted
import android.os.Looper
import app.stopwatch.helpers.AppPrefs
import app.stopwatch2.awaitUntil
import app.stopwatch2.resetEngine
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import app.state.AppState
import app.state.runState
import app.stopwatch.helpers.TimerState
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.find
import start.tap
import java.time.Duration

/** The usage tips on the main screen's first use, stepped through and skipped; the settings row brings them back. */
@RunWith(RobolectricTestRunner::class)
class UsageTipsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        termsAccepted().commit()
    }

    @After
    fun reset() = resetEngine()

    private fun openMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The screen shows once the engine has loaded its first item off the main thread.
        awaitUntil("the main screen") { find(main.window.decorView, app.getString(R.string.start)) != null }
        return main
    }

    /** Whether the panel of the shown [tip] holds its arrow (an image). */
    private fun arrowShown(main: MainActivity, tip: String): Boolean {
        var panel = find(main.window.decorView, tip)!!
        while (!panel.hasOnClickListeners()) panel = panel.parent as android.view.View
        fun image(v: android.view.View): Boolean =
            v is android.widget.ImageView || (v is android.view.ViewGroup && (0 until v.childCount).any { image(v.getChildAt(it)) })
        return image(panel)
    }

    /** Taps the shown tip and waits for the next step's tip [next], with its arrow (the tip hides for 200 ms while the step moves on). */
    private fun stepOn(main: MainActivity, tip: String, next: String?) {
        tap(main, tip)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertNull(find(main.window.decorView, tip))
        if (next != null) awaitUntil("the tip \"$next\" with its arrow") { find(main.window.decorView, next) != null && arrowShown(main, next) }
    }

    @Test
    fun tipsShowOnFirstUseStepThroughTheScreenAndEndAndComeBackFromSettings() {
        var main = openMain()
        // The steps in StopwatchStateSync's order: the list button, Start (its tap starts the stopwatch),
        // then with the stopwatch running Pause, Reset and Lap; the last step ends the tips.
        val tips = listOf(app.getString(2131886268), app.getString(2131886270), app.getString(2131886269),
            app.getString(2131886271) + "\n" + app.getString(2131886272), app.getString(2131886273))
        awaitUntil("the first tip with its arrow") { find(main.window.decorView, tips[0]) != null && arrowShown(main, tips[0]) }
        stepOn(main, tips[0], tips[1])
        assertTrue(AppState.timerService.runState.value != TimerState.RUNNING)
        stepOn(main, tips[1], tips[2])
        assertEquals(TimerState.RUNNING, AppState.timerService.runState.value)
        assertTrue(find(main.window.decorView, app.getString(R.string.pause)) != null)
        stepOn(main, tips[2], tips[3])
        stepOn(main, tips[3], tips[4])
        stepOn(main, tips[4], null)
        assertEquals(false, AppPrefs.preferences.getBoolean("IS_HAVE_TO_SHOW_HELP", true))
        tips.forEach { assertNull(find(main.window.decorView, it)) }
        tap(main, app.getString(R.string.pause))
        tap(main, app.getString(R.string.reset))
        assertNull(find(openMain().window.decorView, tips[0]))

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        tap(settings, app.getString(R.string.row_usage_tips))
        assertTrue(settings.isFinishing)
        // The main screen that opened the settings starts again on RESULT_OK.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(settings).resultCode)
        main = openMain()
        awaitUntil("the first tip again") { find(main.window.decorView, tips[0]) != null }
        tap(main, app.getString(R.string.label_skip))
        assertEquals(false, AppPrefs.preferences.getBoolean("IS_HAVE_TO_SHOW_HELP", true))
        assertNull(find(main.window.decorView, tips[0]))
    }
}
