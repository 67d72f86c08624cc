/*
 * Drives InterstitialAdHolder directly on a bare activity. The static mayShow flag allows showing,
 * preloadAfterConsent loads one ad, and show uses it up. Each step drains the main looper before
 * checking, because the results only appear after the posted work runs.
 */
package ads

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.InterstitialAdHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The interstitial: preloaded once consent allows ads, shown once, then no more this run. */
@RunWith(RobolectricTestRunner::class)
class InterstitialAdTest {
    @Test
    fun preloadedInterstitialShowsOnceAndIsNotShownAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        InterstitialAdHolder.mayShow = true
        val ads = InterstitialAdHolder()
        ads.preloadAfterConsent(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ads.ad)
        assertFalse(ads.isLoading)

        ads.show(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ads.ad)
        // Showing clears mayShow, so one interstitial shows per run unless something sets the flag
        // again.
        assertFalse(InterstitialAdHolder.mayShow)

        // With none loaded, showing loads one for the next time.
        ads.show(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ads.ad)
        assertFalse(InterstitialAdHolder.mayShow)
    }
}
