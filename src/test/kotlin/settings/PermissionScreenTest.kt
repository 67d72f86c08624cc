/*
 * Opens the permission screen with a permission-type extra and checks that it shows the
 * exact-alarm title. It then clicks Allow and checks that the next activity started is the
 * system's exact-alarm request page for this package, and that the screen finishes.
 */
package settings

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The permission screen explains the permission asked for and opens its settings page. */
@RunWith(RobolectricTestRunner::class)
class PermissionScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Searches depth-first and returns the first TextView whose whole text equals text exactly, so
     * a partial match does not count; it returns null when nothing matches.
     */
    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun alarmPermissionScreenOpensTheExactAlarmSettings() {
        val intent = Intent(app, PermissionActivity::class.java).putExtra("Permission Type", 2)
        val activity = Robolectric.buildActivity(PermissionActivity::class.java, intent).setup().get()
        // Runs the work posted to the main looper, so the screen's views exist before they are
        // searched.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        assertNotNull(find(root, app.getString(R.string.permission_alarm_title)))

        var allow = find(root, app.getString(R.string.label_allow))
        // Climbs from the label to the first ancestor that takes clicks. The safe cast turns the
        // top of the tree into null, so the !! below fails if no ancestor is clickable.
        while (allow != null && !allow.hasOnClickListeners()) allow = allow.parent as? View
        allow!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // This is the intent the click recorded. If the click started no activity it is null, and
        // the next line fails.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, started.action)
        assertEquals("package:" + app.packageName, started.dataString)
        assertTrue(activity.isFinishing)
    }
}
