/*
 * Packs ten small callbacks into one function object: variant picks the body, and the three
 * untyped slots carry its inputs, cast to the types that body expects. Variants 0 and 1 attach a
 * LifecycleHandler to a lifecycle owner and return a LifecycleObserverHolder that detaches it.
 * Variants 2 to 5 react to a consent form result by starting an ad load. The rest dispatch a
 * value, start a stop handler, handle a notification step or flip a stored switch. A slot of the
 * wrong type for the chosen variant fails with a ClassCastException.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.ads.AdPreloader
import app.ads.AdState
import app.stopwatch2.ConsentManager
import app.container.AdContainer
import app.listscreen.ListActions
import app.main.DispatchCallback
import app.main.MainStopHandler
import app.mainscreen.MainActions
import app.stopwatch.helpers.AppPrefs
import app.util.AppChecks
import app.viewmodel.NotificationSettingsViewModel
import app.viewmodel.StopwatchTimerViewModel
import com.android.billingclient.api.InterstitialAdHolder
import com.google.android.ump.FormError
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.StopwatchAndTimerListActivity
import kotlin.jvm.internal.Ref

/**
 * Several small callbacks in one class; [variant] selects the one that runs.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda(
    val first: Any?,
    val variant: Int,
    val second: Any?,
    val third: Any?,
) : (Any?) -> Any? {

    /**
     * The argument means something different in each variant: a FormError for 2 to 5, an Int for
     * 6, a StartEffectScope for 7 and a Boolean for the else branch. Variants 0, 1, 8 and 9 ignore
     * it.
     */
    override fun invoke(value: Any?): Any? {
        return when (variant) {
            0 -> {
                // The observer and the holder share this ref. The observer stores the effect's
                // result in it on resume, and the holder ends that result on dispose if pause has
                // not already cleared it.
                val objectRef = Ref.ObjectRef<Any?>()
                val observer = LifecycleHandler(second as ResumeEffectScope, objectRef, third as (Any?) -> Any?, 0)
                val owner = first as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                LifecycleObserverHolder(owner, 0, observer, objectRef)
            }
            1 -> {
                val objectRef = Ref.ObjectRef<Any?>()
                val observer = LifecycleHandler(second as StartEffectScope, objectRef, third as (Any?) -> Any?, 1)
                val owner = first as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                LifecycleObserverHolder(owner, 1, observer, objectRef)
            }
            2 -> {
                val error = value as FormError?
                val canRequestAds = (first as ConsentManager).consentInformation.canRequestAds()
                val container = second as AdContainer
                val context = third as Context
                // Loading starts when consent allows ad requests or when the form reported an
                // error. If neither holds, nothing loads and waitingForConsent keeps its value.
                if (canRequestAds) {
                    container.load(context)
                    container.waitingForConsent = false
                } else if (error != null) {
                    container.load(context)
                    container.waitingForConsent = false
                }
                Unit
            }
            3 -> {
                val error = value as FormError?
                val canRequestAds = (first as ConsentManager).consentInformation.canRequestAds()
                val client = second as InterstitialAdHolder
                val activity = third as Activity
                // The same rule as variant 2 applies to the interstitial holder, which has no flag
                // to reset.
                if (canRequestAds) {
                    client.load(activity)
                } else if (error != null) {
                    client.load(activity)
                }
                Unit
            }
            // Variants 4 and 5 repeat the rule of variant 2 for other loaders: 4 the big native ad
            // (AdState, as AdLoadRunnable hands it in), 5 the small one (NativeAdLoader).
            4 -> {
                val error = value as FormError?
                val canRequestAds = (first as ConsentManager).consentInformation.canRequestAds()
                val loader = second as AdState
                val context = third as Context
                if (canRequestAds) {
                    loader.loadNativeAd(context)
                    loader.loading = false
                } else if (error != null) {
                    loader.loadNativeAd(context)
                    loader.loading = false
                }
                Unit
            }
            5 -> {
                val error = value as FormError?
                val canRequestAds = (first as ConsentManager).consentInformation.canRequestAds()
                val preloader = second as AdPreloader
                val context = third as Context
                if (canRequestAds) {
                    preloader.loadAd(context)
                    preloader.loadStarted = false
                } else if (error != null) {
                    preloader.loadAd(context)
                    preloader.loadStarted = false
                }
                Unit
            }
            6 -> {
                val intValue = value as Int
                val dispatcher = AppPrefs.dispatcher
                val context = first as Context
                val applicationContext = context.applicationContext
                // The value is passed on together with a DispatchCallback built from the activity,
                // the context and the boolean state.
                dispatcher.dispatch(
                    intValue,
                    DispatchCallback(third as Activity, context, second as MutableState<Boolean>),
                    applicationContext,
                )
                Unit
            }
            7 -> {
                val scope = value as StartEffectScope
                val viewModel = first as StopwatchTimerViewModel
                val context = second as Context
                viewModel.refresh(context)
                // The view model is refreshed before the stop handler is created, and the handler
                // is the callback's result.
                MainStopHandler(scope, third as MainActivity, viewModel, context)
            }
            8 -> {
                val context = first as Context
                // When the check passes, notifications are switched on. Otherwise the stored
                // request count goes up by one, for example from 2 to 3. Either way the main
                // screen then proceeds.
                if (AppChecks.isEnabled(context)) {
                    (second as NotificationSettingsViewModel).setNotificationsEnabled(context, true)
                } else {
                    AppPrefs.setRequestCount(context, AppPrefs.getRequestCount(context) + 1)
                }
                MainActions.proceed(third as MainActivity, context)
                Unit
            }
            9 -> {
                val context = first as Context
                if (AppChecks.isEnabled(context)) {
                    (second as NotificationSettingsViewModel).setNotificationsEnabled(context, true)
                } else {
                    AppPrefs.setRequestCount(context, AppPrefs.getRequestCount(context) + 1)
                }
                ListActions.proceed(third as StopwatchAndTimerListActivity, context)
                Unit
            }
            else -> {
                // The boolean is the switch's current state and is inverted: true stores false in
                // both the state and the preferences, and false stores true. The third state is
                // then set to false in every case.
                val booleanValue = value as Boolean
                val state = first as MutableState<Boolean>
                val context = second as Context
                if (booleanValue) {
                    state.value = false
                    AppPrefs.setSwitchState(context, false)
                } else {
                    state.value = true
                    AppPrefs.setSwitchState(context, true)
                }
                (third as MutableState<Boolean>).value = false
                Unit
            }
        }
    }
}
