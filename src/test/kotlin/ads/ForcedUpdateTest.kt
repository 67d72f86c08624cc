/*
 * Runs the launch path under Robolectric: the launch router, then the main screen, which must
 * start the forced-update screen when the stored minversioncode is above the installed version. A
 * shadow of AppUpdateManagerFactory hands the app the Play Core fake with version 2 available, so
 * no store is needed; instrumentedPackages lets Robolectric shadow that library class. The test
 * then builds the update screen from the captured intent and moves the main looper's fake clock
 * four seconds. It checks the texts that appear and the view intent that Update fires.
 */
package ads

import android.content.Context
import android.content.Intent
import android.os.Looper
import app.stopwatch2.awaitUntil
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import app.stopwatch.helpers.AppPrefs
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.AppUpdateCustomActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.LaunchRoutingActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import start.find
import start.tap

/** An installed version below remote config's minversioncode gets the forced-update screen, which says an update is needed and whose Update opens the store page. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ForcedUpdateTest.StoreAnswer::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class ForcedUpdateTest {
    /** No Play Store on the test device: the library's own fake gives the store's answer (version 2 is out). */
    @Implements(AppUpdateManagerFactory::class)
    class StoreAnswer {
        companion object {
            @JvmStatic @Implementation
            fun create(context: Context): AppUpdateManager = FakeAppUpdateManager(context).apply { setUpdateAvailable(2) }
        }
    }

    @Test
    fun belowMinVersionTheUpdateScreenOpens() {
        val app = RuntimeEnvironment.getApplication()
        AppPrefs.initPrefs(app)
        // With onboarding and terms already marked done, the router goes straight to the main
        // screen; minversioncode 2 is the threshold the installed build is checked against.
        AppPrefs.preferences.edit().clear().putBoolean("ISGETSTARTED", true).putBoolean("TERM_YES_NO", true)
            .putInt("minversioncode", 2).commit()
        Robolectric.buildActivity(LaunchRoutingActivity::class.java).setup()
        // nextStartedActivity pops one recorded start, so the router's first start must be
        // MainActivity or the assertion fails.
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, main).setup()

        var opened: Intent? = null
        // The version check finishes asynchronously, so each poll drains every recorded start and
        // keeps only the update screen; other starts popped on the way are thrown away.
        awaitUntil("the update screen") {
            opened = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == AppUpdateCustomActivity::class.java.name }
            opened != null
        }
        // A start under Robolectric is only recorded, so the captured intent has to be built into
        // an activity here.
        val screen = Robolectric.buildActivity(AppUpdateCustomActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The app's name shows alone for four seconds before the update words.
        assertNotNull(find(screen.window.decorView, app.getString(R.string.app_name)))
        assertNull(find(screen.window.decorView, app.getString(R.string.update_title)))
        // idleFor advances the looper's fake clock, so the four-second delayed post runs without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNotNull(find(screen.window.decorView, app.getString(R.string.update_title)))
        assertNotNull(find(screen.window.decorView, app.getString(R.string.update_required_message)))
        // Update must open a view intent for the store page of this package; the expected string
        // is built from app.packageName.
        tap(screen, app.getString(R.string.label_update))
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, page.dataString)
    }
}
