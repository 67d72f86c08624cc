/*
 * Opens FullScreenDialogsActivity once for each dialog type and works through the dialog by
 * tapping its visible texts and content descriptions. The activity picks its dialog from a static
 * field, so open sets that field before building the activity. It then drains the main looper so
 * the composed content exists before any lookup.
 */
package ads

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import app.stopwatch.helpers.AppPrefs
import app.stopwatch.helpers.DialogType
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.FullScreenDialogsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import start.find
import start.tap
import start.tapDescribed
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** FullScreenDialogsActivity shows the themes and the create-widget dialogs. */
@RunWith(RobolectricTestRunner::class)
class FullScreenDialogsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(type: DialogType): Activity {
        AppPrefs.initPrefs(app)
        FullScreenDialogsActivity.dialogType = type
        val activity = Robolectric.buildActivity(FullScreenDialogsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun themePickStoresThemePosResetAndClose() {
        val activity = open(DialogType.THEMES)
        assertNotNull(find(activity.window.decorView, app.getString(R.string.title_choose_theme)))
        tap(activity, app.getString(R.string.content_desc_themes) + " 2")
        // The tile labelled 2 stores position 1, so tile labels count from one and positions from
        // zero; the default 5 makes a missing key fail the check.
        assertEquals(1, AppPrefs.preferences.getInt("THEME_POS", 5))
        tapDescribed(activity, app.getString(R.string.content_desc_reset_theme))
        // Reset writes 5; the default of 1 here again separates a real write from a missing key.
        assertEquals(5, AppPrefs.preferences.getInt("THEME_POS", 1))
        tapDescribed(activity, "Close")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun createWidgetDialogTellsHowToAddAWidgetAndCloses() {
        val activity = open(DialogType.CREATE_WIDGET)
        assertNotNull(find(activity.window.decorView, app.getString(R.string.dialog_message_widgets)))
        // Got it is the only control the test needs; tapping it must finish the activity.
        tap(activity, app.getString(R.string.label_got_it))
        assertTrue(activity.isFinishing)
    }
}
