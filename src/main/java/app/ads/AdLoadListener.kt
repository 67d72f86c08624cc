/*
 * Turns AdMob load callbacks into Crashlytics logs, Analytics events and state updates for one of
 * three ad holders chosen by kind. Kind 0 serves an AdContainer banner, 1 an AdState large native
 * ad, and any other kind a NativeAdLoader small native ad. On failure, each branch logs domain,
 * code and message under its own event name and clears the holder's loading flag. On success, it
 * stores the response id and mediation adapter as Crashlytics keys when they are non-empty, then
 * clears loading.
 */
package app.ads

import banner.AdContainer

import android.content.Context
import android.os.Bundle

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * state is typed Any and cast in each branch, so a holder that does not match kind throws
 * ClassCastException inside the ad callback.
 */
class AdLoadListener(
    val state: Any,
    val context: Context,
    val kind: Int
) : AdListener() {

    /**
     * Fixes kind 0, so this constructor always serves an AdContainer banner.
     */
    constructor(context: Context, state: AdContainer) : this(state, context, 0)

    override fun onAdFailedToLoad(e: LoadAdError) {
        when (kind) {
            0 -> {
                super.onAdFailedToLoad(e)
                FirebaseCrashlytics.getInstance().log("admob_banner_failed")
                val bundle = Bundle().apply {
                    putString("domain", e.domain)
                    putInt("code", e.code)
                    putString("message", e.message)
                }
                FirebaseAnalytics.getInstance(context)
                    .logEvent("bannerAd_failedInfo", bundle)
                (state as AdContainer).isLoading.value = false
            }
            1 -> {
                super.onAdFailedToLoad(e)
                FirebaseCrashlytics.getInstance().log("admob_native_big_failed")
                val bundle = Bundle().apply {
                    putString("domain", e.domain)
                    putInt("code", e.code)
                    putString("message", e.message)
                }
                FirebaseAnalytics.getInstance(context)
                    .logEvent("nativeBigAd_failedInfo", bundle)
                val adState = state as AdState
                // Each failed large native load lowers adCount by one, and a success resets it to
                // 3, so three failures in a row take it from 3 to 0.
                adState.adCount.value -= 1
                adState.isLoading.value = false
            }
            else -> {
                super.onAdFailedToLoad(e)
                FirebaseCrashlytics.getInstance().log("admob_native_small_failed")
                val bundle = Bundle().apply {
                    putString("domain", e.domain)
                    putInt("code", e.code)
                    putString("message", e.message)
                }
                FirebaseAnalytics.getInstance(context)
                    .logEvent("nativeSmallAd_failedInfo", bundle)
                (state as NativeAdLoader)._isLoadingFlow.value = false
            }
        }
    }

    override fun onAdLoaded() {
        when (kind) {
            0 -> {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.log("admob_banner_loaded")
                val container = state as AdContainer
                // The response info is read from the ad already stored in the holder; if none is
                // stored yet, the keys are skipped but loading is still cleared.
                container.adView.value?.responseInfo?.let { responseInfo ->
                    responseInfo.responseId?.takeIf { it.isNotEmpty() }?.let { id ->
                        crashlytics.setCustomKey("bannerAd_responseId", id)
                    }
                    // takeIf drops empty strings, so only a non-empty adapter name becomes a key.
                    responseInfo.mediationAdapterClassName?.takeIf { it.isNotEmpty() }?.let { adapter ->
                        crashlytics.setCustomKey("bannerAd_mediationAdapter", adapter)
                    }
                }
                container.isLoading.value = false
            }
            1 -> {
                super.onAdLoaded()
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.log("admob_native_big_loaded")
                val adState = state as AdState
                adState.nativeAd.value?.responseInfo?.let { responseInfo ->
                    responseInfo.responseId?.takeIf { it.isNotEmpty() }?.let { id ->
                        crashlytics.setCustomKey("nativeBigAd_responseId", id)
                    }
                    responseInfo.mediationAdapterClassName?.takeIf { it.isNotEmpty() }?.let { adapter ->
                        crashlytics.setCustomKey("nativeBigAd_mediationAdapter", adapter)
                    }
                }
                // A success restores the count to its starting value of 3, undoing any earlier
                // failure decrements.
                adState.adCount.value = 3
                adState.isLoading.value = false
            }
            else -> {
                super.onAdLoaded()
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.log("admob_native_small_loaded")
                val loader = state as NativeAdLoader
                // The small native branch reads the ad from the loader's own flow; when that flow
                // is still null, only the log line and the loading reset happen.
                loader._nativeAdFlow.value?.responseInfo?.let { responseInfo ->
                    responseInfo.responseId?.takeIf { it.isNotEmpty() }?.let { id ->
                        crashlytics.setCustomKey("nativeSmallAd_responseId", id)
                    }
                    responseInfo.mediationAdapterClassName?.takeIf { it.isNotEmpty() }?.let { adapter ->
                        crashlytics.setCustomKey("nativeSmallAd_mediationAdapter", adapter)
                    }
                }
                loader._isLoadingFlow.value = false
            }
        }
    }
}
