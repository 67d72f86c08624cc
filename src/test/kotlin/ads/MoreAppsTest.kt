/*
 * Checks the house-ad tap without any composed UI. AdManager picks the promoted entry from cleared
 * preferences, and ActivityAdAction with kind 2 performs the tap on it, synchronously, so the
 * store start is recorded at once.
 */
package ads

import android.app.Activity
import android.content.Intent
import app.ads.ActivityAdAction
import app.ads.AdManager
import app.stopwatch.helpers.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The house entry promoted at this launch opens its store page when it is not installed. */
@RunWith(RobolectricTestRunner::class)
class MoreAppsTest {
    @Test
    fun promotedAppOpensItsStorePage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppPrefs.initPrefs(activity)
        AppPrefs.preferences.edit().clear().commit()
        val promoted = AdManager.nextNativeAd(activity)
        ActivityAdAction(activity, promoted, 2).invoke()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The link must carry the promoted package's id.
        assertTrue(opened.dataString!!.startsWith("market://details?id=" + promoted.adPackageName))
        // The referrer sits URL-encoded inside the market link, so the check matches %3D rather
        // than =.
        assertTrue(opened.dataString!!.contains("utm_source%3DSANative"))
    }
}
