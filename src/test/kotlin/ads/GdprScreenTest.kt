/*
 * Walks the terms screen in one activity: a policy link, then Get started with the box unticked
 * and again with it ticked. The box is tapped by its glyph, so the test depends on the screen
 * drawing ☑ and ☐ as text. Preferences are cleared first so both onboarding flags start false.
 */
package ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.stopwatch.helpers.AppPrefs
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.GDPRActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import start.tap
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The terms screen; the policy links open the browser; "Get started" goes on to the main screen only with the terms ticked. */
@RunWith(RobolectricTestRunner::class)
class GdprScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Pops one recorded start from the application's shadow and gives null when nothing was
     * started since the last pop.
     */
    private fun nextStarted(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    @Test
    fun getStartedWithTheTermsTickedOpensTheMainScreen() {
        AppPrefs.initPrefs(context)
        AppPrefs.preferences.edit().clear().commit()
        val terms = Robolectric.buildActivity(GDPRActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        tap(terms, context.getString(R.string.link_privacy_policy))
        // The link's view intent is popped here so it is not read as the Get started result below.
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
        // The box shows ☑ at first, so this tap unticks it; Get started must then start nothing
        // and save no flag.
        tap(terms, "☑")
        tap(terms, context.getString(R.string.gdpr_get_started))
        assertNull(nextStarted())
        assertFalse(AppPrefs.isGetStarted(context))

        // Ticking the box makes the same button start MainActivity, save both the started and
        // terms flags, and finish the terms screen.
        tap(terms, "☐")
        tap(terms, context.getString(R.string.gdpr_get_started))
        assertEquals(MainActivity::class.java.name, nextStarted())
        assertTrue(AppPrefs.isGetStarted(context))
        assertTrue(AppPrefs.getTermsYesNo(context))
        assertTrue(terms.isFinishing)
    }
}
