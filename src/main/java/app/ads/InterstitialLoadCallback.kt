package app.ads

import android.app.Activity
import android.os.Bundle

import com.android.billingclient.api.InterstitialAdHolder
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Reports load results into owner. isLoading is set to false on both outcomes, and ad receives the
 * loaded ad.
 */
class InterstitialLoadCallback(val owner: InterstitialAdHolder, val activity: Activity) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        owner.isLoading = false

        // The failure event uses the same domain, code and message keys as the banner and native
        // failures.
        val bundle = Bundle().apply {
            putString("domain", loadAdError.domain)
            putInt("code", loadAdError.code)
            putString("message", loadAdError.message)
        }
        FirebaseAnalytics.getInstance(activity).logEvent("adfailinfo_interstitial", bundle)
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)
        // ad is filled before isLoading is cleared, so once isLoading reads false after a success,
        // ad already holds the ad.
        owner.ad = ad
        owner.isLoading = false
        // Null or empty ids and adapter names are skipped, which leaves any key from an earlier
        // load unchanged.
        ad.responseInfo.responseId?.takeIf { it.isNotEmpty() }?.let { id ->
            FirebaseCrashlytics.getInstance().setCustomKey("interstitialAd_responseId", id)
        }
        ad.responseInfo.mediationAdapterClassName?.takeIf { it.isNotEmpty() }?.let { adapter ->
            FirebaseCrashlytics.getInstance().setCustomKey("interstitialAd_mediationAdapter", adapter)
        }
    }
}
