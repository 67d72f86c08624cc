// Stand-in for Google Mobile Ads' AdListener (the ad service is not served here). The stand-in's
// loads never fail; they call onAdLoaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
