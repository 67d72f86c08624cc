package app.ads

import android.app.Activity
import android.os.Bundle

import com.android.billingclient.api.B_2
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Reports load results into owner. a is set to false on both outcomes, and b receives the loaded
 * ad.
 */
class InterstitialLoadCallback(val owner: B_2, val activity: Activity) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        owner.a = false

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
        // b is filled before a is cleared, so once a reads false after a success, b already holds
        // the ad.
        owner.b = ad
        owner.a = false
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
