package ads

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.ads.AdManager
import app.ads.AdObject
import app.ads.NativeAdLoader
import app.stopwatch.helpers.AppPrefs
import com.google.android.gms.ads.nativead.NativeAd
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.find

/** Job 29, native card (as the guide screen composes it): the house ad until a native ad has loaded, then the native ad. */
@RunWith(RobolectricTestRunner::class)
class NativeAdCardTest {
    @Test
    fun houseAdShowsUntilTheNativeAdLoads() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        AppPrefs.initPrefs(activity)
        AppPrefs.preferences.edit().clear().commit()
        NativeAdLoader.instance = null
        activity.setContent { AdObject.showNativeAd(null, activity, activity) }
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        val houseAd = activity.getString(AdManager.nextNativeAd(activity).appName)
        val nativeAd = NativeAd.placeholder(activity).body
        assertNotNull(find(screen, houseAd))
        assertNull(find(screen, nativeAd))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertNotNull(find(screen, nativeAd))
        assertNull(find(screen, houseAd))
    }
}
