package mainui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import app.viewmodel.LikeUsViewModel
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.LaunchRoutingActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** After enough launches and uses, the main screen asks "Do you like this app?"; Yes opens the store page and is kept. */
@RunWith(RobolectricTestRunner::class)
class LikeUsPromptTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** Lets the screen load and the prompt's half-second delay pass. */
    private fun idle() = repeat(10) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    private fun dialog(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    /** Starts the app from the launcher as a new process would and returns the main screen. */
    private fun launch(): Activity {
        LikeUsViewModel.instance = null
        Robolectric.buildActivity(LaunchRoutingActivity::class.java).setup()
        val main = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, main).setup().get().also { idle() }
    }

    @Test
    fun promptShowsOnALaterLaunchAndYesOpensTheStorePageOnce() {
        app.stopwatch2.termsAccepted().putBoolean("ISGETSTARTED", true)
            .putInt("LAUNCH_CNT", 2).putInt("LikeUsEventCount", 2).putInt("LAUNCH_COUNT_OF_RATE_US_DIALOG", 1).commit()
        val activity = launch()
        assertNotNull(start.find(dialog()!!, context.getString(R.string.like_us_title)))

        start.tap(activity, context.getString(R.string.like_us_yes))
        // The store page is the view intent.
        val store = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("https://play.google.com/store/apps/details?id=" + context.packageName, store.dataString)
        assertNull(dialog())
        val prefs = app.stopwatch.helpers.AppPrefs.preferences
        assertTrue(prefs.getBoolean("IsHappyClicked", false) && prefs.getBoolean("SUBMIT_DATA_LIKE_US", false))
        activity.finish()

        // The answer is kept: the next launch does not ask again.
        val next = launch()
        assertNull(dialog()?.let { start.find(it, context.getString(R.string.like_us_title)) })
        next.finish()
    }
}
