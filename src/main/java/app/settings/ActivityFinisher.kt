/*
 * Closes the given activity in a way chosen by classId. Codes 0 and the default go through
 * postDelayedOnce(700L) and finish only when it returns true. The default code may also show an
 * interstitial first.
 */
package app.settings

import android.app.Activity
import app.stopwatch.helpers.postDelayedOnce
import app.stopwatch.helpers.preferenceManager
import com.android.billingclient.api.InterstitialAdHolder
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity

class ActivityFinisher(
    val activity: Activity,
    val classId: Int
) : Function0<Unit> {

    override fun invoke() {
        when (classId) {
            0 -> {
                // When postDelayedOnce returns false, the activity stays open.
                if (postDelayedOnce(700L)) {
                    activity.finish()
                }
            }
            1, 2, 4, 5 -> {
                activity.finish()
            }
            3 -> {
                // The lock flag is cleared before finishing, so MainActivity reads it as false
                // afterwards.
                MainActivity.isAppLocked = false
                activity.finish()
            }
            6, 7 -> {
                // A result of 0 is Activity.RESULT_CANCELED, so the caller sees this close as
                // cancelled.
                activity.setResult(0)
                activity.finish()
            }
            else -> {
                if (postDelayedOnce(700L)) {
                    val prefs = preferenceManager
                    // The interstitial is attempted only when ads are not removed, the launch
                    // count has reached the threshold and InterstitialAdHolder.mayShow is set; the activity finishes
                    // either way.
                    if (!prefs.isRemoveAdsDone(activity) &&
                        prefs.getLaunchCount(activity) >= prefs.getCanShowInterstitialFromLaunch(activity) &&
                        InterstitialAdHolder.mayShow
                    ) {
                        // InterstitialAdHolder.instance is created on first use and reused afterwards.
                        if (InterstitialAdHolder.instance == null) {
                            InterstitialAdHolder.instance = InterstitialAdHolder()
                        }
                        // The force unwrap cannot fail, because instance was set just above if it
                        // was null.
                        val c = InterstitialAdHolder.instance!!
                        c.show(activity)
                    }
                    activity.finish()
                }
            }
        }
    }
}
