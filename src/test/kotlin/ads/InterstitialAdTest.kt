package ads

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.B_2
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
        B_2.d = true
        val ads = B_2()
        ads.d(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ads.b)
        assertFalse(ads.a)

        ads.e(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ads.b)
        assertFalse(B_2.d)

        // With none loaded, showing loads one for the next time.
        ads.e(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ads.b)
        assertFalse(B_2.d)
    }
}
