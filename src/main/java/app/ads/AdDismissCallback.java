package app.ads;

import com.android.billingclient.api.InterstitialAdHolder;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Resets ad state when a full-screen ad is dismissed.
 */
public final class AdDismissCallback extends FullScreenContentCallback {
    public final InterstitialAdHolder ad;

    public AdDismissCallback(InterstitialAdHolder b2) {
        super();
        this.ad = b2;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();

        ad.ad = null;
        // mayShow is static, so this reset affects every InterstitialAdHolder, not just this one.
        InterstitialAdHolder.mayShow = false;
    }
}
