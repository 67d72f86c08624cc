// Stand-in for Google Mobile Ads' FullScreenContentCallback: what a full-screen ad reports while
// it is shown. The stand-in's interstitial shows nothing and is dismissed at once.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
