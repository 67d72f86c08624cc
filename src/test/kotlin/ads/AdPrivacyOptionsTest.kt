package ads

import android.os.Looper
import android.view.View
import app.stopwatch.helpers.AppPrefs
import app.stopwatch2.ConsentManager
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.SettingsActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.find

/** Settings' "Ad privacy options" waits for the consent state (ConsentRetryTask), then shows the privacy options form. */
@RunWith(RobolectricTestRunner::class)
class AdPrivacyOptionsTest {
    @Test
    fun privacyOptionsFormOpensOnceTheConsentStateIsKnown() {
        val app = RuntimeEnvironment.getApplication()
        AppPrefs.initPrefs(app)
        AppPrefs.preferences.edit().clear().commit()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val manager = ConsentManager.getInstance(settings)
        var row: View? = find(settings.window.decorView, app.getString(R.string.row_improve_ads))
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        // The task polls on the main looper; the consent state is known, so the form opens at its first run.
        repeat(5) { if (!manager.isFormShown) looper.runOneTask() }
        assertTrue(manager.isFormShown)
        looper.idle()
        assertFalse(manager.isFormShown)
    }
}
