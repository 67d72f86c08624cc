package ads

import android.content.Intent
import android.os.Looper
import app.ads.AdComposeLambda
import app.stopwatch.helpers.AppPrefs
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.AppUpdateCustomActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.LaunchRoutingActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.find
import start.tap

/** Job 26: an installed version below remote config's minversioncode gets the forced-update screen, which says an update is needed and whose Update opens the store page. */
@RunWith(RobolectricTestRunner::class)
class ForcedUpdateTest {
    @Test
    fun belowMinVersionTheUpdateScreenOpens() {
        val app = RuntimeEnvironment.getApplication()
        AppPrefs.initPrefs(app)
        AppPrefs.preferences.edit().clear().putBoolean("ISGETSTARTED", true).putBoolean("TERM_YES_NO", true)
            .putInt("minversioncode", 2).commit()
        Robolectric.buildActivity(LaunchRoutingActivity::class.java).create().start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // No Play Store on the test device: the library's own fake gives the store's answer (version 2 is out),
        // handed on as UpdateCheckCoroutine's listener does.
        val store = FakeAppUpdateManager(main).apply { setUpdateAvailable(2) }
        AdComposeLambda(5, main, store).invoke(store.appUpdateInfo.result)
        shadowOf(Looper.getMainLooper()).idle()

        val opened = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == AppUpdateCustomActivity::class.java.name }
        val screen = Robolectric.buildActivity(AppUpdateCustomActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(find(screen.window.decorView, app.getString(R.string.update_title)))
        assertNotNull(find(screen.window.decorView, app.getString(R.string.update_required_message)))
        tap(screen, app.getString(R.string.label_update))
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, page.dataString)
    }
}
