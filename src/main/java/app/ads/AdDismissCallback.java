package app.ads;

import com.android.billingclient.api.B_2;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Resets ad state when a full-screen ad is dismissed.
 */
public final class AdDismissCallback extends FullScreenContentCallback {
    public final B_2 ad;

    public AdDismissCallback(B_2 b2) {
        super();
        this.ad = b2;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();

        ad.b = null;
        // d is static, so this reset affects every B_2, not just this one.
        B_2.d = false;
    }
}
