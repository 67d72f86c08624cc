package com.android.billingclient.api;

import android.app.Activity;

import app.ads.AdDismissCallback;
import app.ads.AdManager;
import app.ads.InterstitialLoadCallback;
import app.stopwatch2.ConsentManager;
import app.ui.ActionLambda;

import com.briletia.timer.multiple.alarm.stopwatch.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The app's interstitial ad, under a billing-library short name. c is the one instance, d whether
 * an interstitial may still be shown (cleared once one is dismissed, set again when MainActivity
 * finishes), a whether a load is running, b the loaded ad.
 */
public final class B_2 {
    public static B_2 c;
    public static boolean d = true;

    public boolean a;
    public InterstitialAd b;

    /** Loads an interstitial unless one is loaded or loading. */
    public final void b(Activity activity) {
        if (a || b != null) {
            return;
        }
        a = true;
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial_id),
                AdManager.INSTANCE.buildAdRequest(activity), new InterstitialLoadCallback(this, activity));
    }

    /**
     * Preloads once consent is gathered: when ads may be requested, or when the consent step reported
     * an error (app.ui.ActionLambda's variant 3).
     */
    public final void d(Activity activity) {
        ConsentManager consentManager = ConsentManager.lock.getInstance(activity);
        consentManager.gatherConsent(activity, new ActionLambda(consentManager, 3, this, activity));
        if (consentManager.getConsentInformation().canRequestAds()) {
            b(activity);
        }
    }

    /** Shows the loaded interstitial; with none loaded, one is loaded for the next time. */
    public final void e(Activity activity) {
        InterstitialAd ad = b;
        if (ad == null) {
            b(activity);
            return;
        }
        ad.setFullScreenContentCallback(new AdDismissCallback(this));
        ad.show(activity);
    }
}
