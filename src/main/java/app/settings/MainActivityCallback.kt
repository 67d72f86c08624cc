/*
 * Runs one of two callbacks, picked by kind. Kind 0 casts its value to a consent form error and
 * enables analytics collection. Every other kind casts its value to an activity result and, only
 * for result code 115, may show an interstitial ad if ad removal is not done and the launch
 * threshold is met.
 */
package app.settings

import androidx.activity.result.ActivityResult
import app.stopwatch.helpers.AppPrefs
import com.android.billingclient.api.InterstitialAdHolder
import com.google.android.ump.FormError
import com.google.firebase.analytics.FirebaseAnalytics
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity

class MainActivityCallback(
    private val activity: MainActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            // Consent form dismissed: analytics collection is enabled.
            0 -> {
                // The cast only checks the type, because the error is never read, so collection is
                // enabled whether it is null or not.
                value as FormError?
                val fa = FirebaseAnalytics.getInstance(activity)
                fa.setAnalyticsCollectionEnabled(true)
            }
            else -> {
                value as ActivityResult
                if (value.resultCode == 115) {
                    val pm = AppPrefs.preferenceManager
                    if (!pm.isRemoveAdsDone(activity)) {
                        // Launch count 3 with threshold 3 allows the ad, while count 2 does not.
                        val canShow = pm.getLaunchCount(activity) >=
                            pm.getCanShowInterstitialFromLaunch(activity)
                        if (canShow && InterstitialAdHolder.mayShow) {
                            // The shared holder is created on first use and reused by later
                            // results.
                            if (InterstitialAdHolder.instance == null) InterstitialAdHolder.instance = InterstitialAdHolder()
                            InterstitialAdHolder.instance!!.show(activity)
                        }
                    }
                }
            }
        }
    }
}
