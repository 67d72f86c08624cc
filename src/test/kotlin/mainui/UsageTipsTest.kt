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

/** Job 20: the usage tips on the main screen's first use, stepped through and skipped; the settings row brings them back. */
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

    @Test
    fun tipsShowOnFirstUseStepOnAndComeBackFromSettings() {
        var main = openMain()
        val firstTip = app.getString(2131886273)
        tap(main, firstTip)
        // The tip hides while the step moves on (200 ms), then the next step's tip shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertNull(find(main.window.decorView, firstTip))
        awaitUntil("the second tip") { find(main.window.decorView, app.getString(2131886268)) != null }

        tap(main, app.getString(R.string.label_skip))
        assertEquals(false, AppPrefs.preferences.getBoolean("IS_HAVE_TO_SHOW_HELP", true))
        assertNull(find(main.window.decorView, app.getString(2131886268)))
        assertNull(find(openMain().window.decorView, firstTip))

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        tap(settings, app.getString(R.string.row_usage_tips))
        assertTrue(settings.isFinishing)
        // The main screen that opened the settings starts again on RESULT_OK.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(settings).resultCode)
        main = openMain()
        assertTrue(find(main.window.decorView, firstTip) != null)
    }
}
