/*
 * Handles two callbacks, and which one runs depends on the constructor that built the object. Kind
 * 0 starts ResumeRefreshTask on a new IO coroutine scope and returns an EmptyCallback. Kind 1
 * treats its argument as a stopwatch name. It may show an interstitial, then updates the like-us
 * and rate-us counters and calls the coordinator. Finally it hides the visible state, adds the
 * stopwatch and opens the stopwatch and timer list activity through the stored launcher.
 */
package app.settings

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.G0
import androidx.compose.runtime.X_2
import app.preferences.AppPreferences
import app.viewmodel.ActivityCoordinator
import app.viewmodel.MainViewModel
import app.viewmodel.StopwatchViewModel
import com.android.billingclient.api.InterstitialAdHolder
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.StopwatchAndTimerListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TimerListActionHandler private constructor(
    val kind: Int,
    val activity: MainActivity,
    val context: Context,
    val repository: ActivityCoordinator,
    val viewModelRef: androidx.lifecycle.ViewModel,
    val stateRef: Any,
    val visibleState: X_2<Any?>
) : Function1<Any?, Any?> {

    /**
     * This constructor sets kind 0, so stateRef holds a G0. The other constructor sets kind
     * 1, so stateRef holds the Intent launcher. The casts in invoke depend on this pairing.
     */
    constructor(
        viewModel: MainViewModel,
        context: Context,
        state: G0,
        visible: X_2<Any?>,
        repo: ActivityCoordinator,
        activity: MainActivity
    ) : this(0, activity, context, repo, viewModel, state, visible)

    constructor(
        activity: MainActivity,
        context: Context,
        repo: ActivityCoordinator,
        viewModel: StopwatchViewModel,
        launcher: f.i_2,
        visible: X_2<Any?>
    ) : this(1, activity, context, repo, viewModel, launcher, visible)

    // Kind 0 refreshes on resume; otherwise a stopwatch is added and the list is opened.
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                // A new scope is made on every call and not kept, and invoke does not wait for the
                // launched task.
                val scope = CoroutineScope(Dispatchers.IO)
                val viewModel = viewModelRef as MainViewModel
                @Suppress("UNCHECKED_CAST")
                val state = stateRef as G0
                scope.launch(
                    block = ResumeRefreshTask(viewModel, context, state, visibleState, repository, activity)
                )
                return EmptyCallback()
            }

            else -> {
                val stopwatchName = argument as String
                val preferences = AppPreferences
                // The billing step runs only when ads are not removed, the launch count has
                // reached its threshold, and InterstitialAdHolder.mayShow is true.
                if (!preferences.isRemoveAdsDone(activity) && preferences.getLaunchCount(activity) >= preferences.getCanShowInterstitialFromLaunch(
                        activity
                    ) && InterstitialAdHolder.mayShow
                ) {
                    // InterstitialAdHolder.instance is created on first need and reused on every later call.
                    if (InterstitialAdHolder.instance == null) {
                        InterstitialAdHolder.instance = InterstitialAdHolder()
                    }
                    val billingHelper = InterstitialAdHolder.instance!!
                    billingHelper.show(activity)
                }
                // The like-us count rises by one on every kind 1 call, whether or not the ad step
                // ran.
                preferences.setLikeUsEventCount(context, preferences.getLikeUsEventCount(context) + 1)
                repository.handle(activity)
                // The first branch needs at least 2 launches and an unhappy count other than 2. In
                // the else-if, && binds before ||, so the count also rises for unhappy count 1
                // with lunch counter 4, or unhappy count 2 with lunch counter 6. For example,
                // launch count 1, unhappy count 1 and lunch counter 4 reach the else branch and
                // increment.
                if (preferences.getLaunchCount(context) >= 2 && preferences.getUnhappyCount(context) != 2) {
                    preferences.setRateUsLaunchCount(context, preferences.getRateUsLaunchCount(context) + 1)
                } else if (preferences.getUnhappyCount(context) == 1 && preferences.getLunchCounter(context) == 4 || preferences.getUnhappyCount(
                        context
                    ) == 2 && preferences.getLunchCounter(context) == 6
                ) {
                    preferences.setRateUsLaunchCount(context, preferences.getRateUsLaunchCount(context) + 1)
                }
                // visibleState goes false before the stopwatch is added and the activity is
                // launched.
                visibleState.value = false
                (viewModelRef as StopwatchViewModel).addStopwatch(context, stopwatchName)
                // The intent carries no extras, so the name given to addStopwatch is not sent with
                // it.
                val intent = Intent(context, StopwatchAndTimerListActivity::class.java)
                @Suppress("UNCHECKED_CAST")
                (stateRef as f.i_2).a(intent)
                return Unit
            }
        }
    }
}
