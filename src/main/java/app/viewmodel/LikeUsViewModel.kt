/*
 * Decides whether to raise a like-us request flag and exposes it as a StateFlow. It first checks
 * the network and a chain of stored preference counters. attach, handle and checkLikeUs all run
 * the same check, and setLikeUsEnabled writes both the flag and the companion switch. When every
 * gate passes, the flag is set on the main looper after a 500 ms delay, so collectors see it only
 * after checkLikeUs has returned. One branch sets nothing here and posts LikeUsDialogTask instead.
 */
package app.viewmodel

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import app.stopwatch.helpers.isNetworkAvailable
import app.stopwatch.helpers.preferenceManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LikeUsViewModel : ViewModel() {

    /**
     * Starts false; checkLikeUs only ever sets it true, so within this class only setLikeUsEnabled
     * can clear it.
     */
    private val _likeUs = MutableStateFlow(false)
    val likeUsState: StateFlow<Boolean> = _likeUs.asStateFlow()

    companion object {
        // Companion fields are shared by every instance, so a value written here is seen by all of
        // them.
        var isLikeUsEnabled = false
        var instance: LikeUsViewModel? = null

    }

    // Set true/false dynamically
    fun setLikeUsEnabled(value: Boolean) {
        isLikeUsEnabled = value
        _likeUs.value = value
    }

    fun attach(activity: Activity) = checkLikeUs(activity)
    fun handle(activity: Activity) = checkLikeUs(activity)

    /** The request as the main screen's overlay reads it (NavKt.dialogModel). */
    val visible: StateFlow<Boolean> get() = likeUsState

    fun checkLikeUs(activity: Activity) {

        // With no network the method returns before reading or incrementing any stored counter.
        if (!isNetworkAvailable(activity)) {
            return
        }
        preferenceManager.ensurePrefs(activity)
        // Once "SUBMIT_DATA_LIKE_US" is stored true, this method never raises the flag again.
        val submitDataRating = preferenceManager.prefs!!.getBoolean("SUBMIT_DATA_LIKE_US", false)
        // All three must hold: nothing submitted, a launch count above 1, and ads not removed.
        if (!submitDataRating &&
            preferenceManager.getLaunchCount(activity) > 1 &&
            !preferenceManager.isRemoveAdsDone(activity)
        ) {
            preferenceManager.ensurePrefs(activity)
            val isHappyClicked = preferenceManager.prefs!!.getBoolean("IsHappyClicked", false)
            if (!isHappyClicked) {
                if (preferenceManager.getLikeUsEventCount(activity) >= 2) {
                    preferenceManager.ensurePrefs(activity)
                    // A missing "IsLikeUsDialogShow" key reads as true, so the check goes on until
                    // that key is stored false.
                    if (preferenceManager.prefs!!.getBoolean("IsLikeUsDialogShow",true)) {
                        // The branches are tried in order: unhappy count 1 at launch counter 4,
                        // unhappy count 2 at counter 6, then the in-app-review case, then unhappy
                        // count 0. For example, unhappy count 1 at counter 5 skips the first two
                        // branches and reaches the others.
                        if (preferenceManager.getUnhappyCount(activity) == 1 &&
                            preferenceManager.getLunchCounter(activity) == 4
                        ) {
                            // The counter is stored before the comparison, so the comparison reads
                            // the new value. With RateUsLaunchCount 2 and LikeUsDialogCount 3,
                            // this call stores 3 and the flag is raised. Every call that reaches
                            // here increments the counter, even when the flag is not raised.
                            preferenceManager.setRateUsLaunchCount(activity,preferenceManager.getRateUsLaunchCount(activity)+1)
                            if (preferenceManager.getRateUsLaunchCount(activity) >= preferenceManager.getLikeUsDialogCount(activity)) {
                                Handler(Looper.getMainLooper()).postDelayed({
                                   _likeUs.value = true
                                }, 500)

                            }

                        } else if (preferenceManager.getUnhappyCount(activity) == 2 &&
                            preferenceManager.getLunchCounter(activity) == 6
                        ) {
                            preferenceManager.setRateUsLaunchCount(activity,preferenceManager.getRateUsLaunchCount(activity)+1)
                            if (preferenceManager.getRateUsLaunchCount(activity) >= preferenceManager.getLikeUsDialogCount(activity)) {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    _likeUs.value = true
                                }, 500)
                            }

                        } else if(preferenceManager.getInAppReviewShown(activity)){
                            // This branch neither increments the counter nor sets the flag; it
                            // posts LikeUsDialogTask after 300 ms instead.
                            Handler(Looper.getMainLooper()).postDelayed(LikeUsDialogTask(activity,1), 300)
                        }else if (preferenceManager.getLaunchCount(activity) >= 2 && preferenceManager.getUnhappyCount(activity) == 0) {
                            preferenceManager.setRateUsLaunchCount(activity,preferenceManager.getRateUsLaunchCount(activity)+1)

                            if (preferenceManager.getRateUsLaunchCount(activity) >= preferenceManager.getLikeUsDialogCount(activity)) {
                                Handler(Looper.getMainLooper()).postDelayed({
                                   _likeUs.value = true
                                }, 500)
                            }
                        }
                    }

                }
            }
        }


    }

}
