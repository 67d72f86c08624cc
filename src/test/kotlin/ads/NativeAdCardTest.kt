/*
 * Composes AdObject.showNativeAd into a bare ComponentActivity and watches the card over fake
 * time. With the shared loader cleared, the first frame must show the house ad, and its install
 * button opens the promoted app's store page. That button is matched in root-locale upper case.
 * After the looper clock moves 1600 ms, the texts of NativeAd.placeholder must have replaced the
 * house ad.
 */
package ads

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.ads.AdManager
import app.ads.AdObject
import app.ads.NativeAdLoader
import app.stopwatch.helpers.AppPrefs
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.google.android.gms.ads.nativead.NativeAd
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.find
import start.tap
import java.util.Locale

/**
 * The native card (as the guide screen composes it): the house ad, whose button opens the promoted
 * app's store page, until a native ad has loaded, then the native ad's headline, body and call to action.
 */
@RunWith(RobolectricTestRunner::class)
class NativeAdCardTest {
    @Test
    fun houseAdShowsUntilTheNativeAdLoads() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        AppPrefs.initPrefs(activity)
        AppPrefs.preferences.edit().clear().commit()
        // Clears the shared loader so a native ad from an earlier test cannot appear on the first
        // frame.
        NativeAdLoader.instance = null
        activity.setContent { AdObject.showNativeAd(null, activity, activity) }
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        val houseAd = activity.getString(AdManager.nextNativeAd(activity).appName)
        // The test expects the loaded ad to show the placeholder's texts, so its body marks
        // whether the native ad is on screen yet.
        val nativeAd = NativeAd.placeholder(activity).body
        assertNotNull(find(screen, houseAd))
        assertNull(find(screen, nativeAd))
        tap(activity, activity.getString(R.string.nb_install).uppercase(Locale.ROOT))
        val store = shadowOf(activity).nextStartedActivity.dataString!!
        assertTrue(store.startsWith("market://details?id=" + AdManager.nextNativeAd(activity).adPackageName))
        assertTrue(store.contains("utm_source%3DSANative"))

        // The test expects the loader's delayed result within 1600 ms of fake time; once it
        // arrives the house ad must be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        val ad = NativeAd.placeholder(activity)
        // assertNotNull takes the message first, so a failure names the text that is missing.
        for (shown in listOf(ad.headline, nativeAd, ad.callToAction)) assertNotNull(shown, find(screen, shown))
        assertNull(find(screen, houseAd))
    }
}
