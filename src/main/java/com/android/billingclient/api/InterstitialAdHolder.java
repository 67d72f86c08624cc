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
 * The app's interstitial ad, in a billing-library package. instance is the one instance, mayShow
 * whether an interstitial may still be shown (cleared once one is dismissed, set again when
 * MainActivity finishes), isLoading whether a load is running, ad the loaded ad.
 */
public final class InterstitialAdHolder {
    public static InterstitialAdHolder instance;
    public static boolean mayShow = true;

    public boolean isLoading;
    public InterstitialAd ad;

    /** Loads an interstitial unless one is loaded or loading. */
    public final void load(Activity activity) {
        if (isLoading || ad != null) {
            return;
        }
        isLoading = true;
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial_id),
                AdManager.INSTANCE.buildAdRequest(activity), new InterstitialLoadCallback(this, activity));
    }

    /**
     * Preloads once consent is gathered: when ads may be requested, or when the consent step reported
     * an error (app.ui.ActionLambda's variant 3).
     */
    public final void preloadAfterConsent(Activity activity) {
        ConsentManager consentManager = ConsentManager.lock.getInstance(activity);
        consentManager.gatherConsent(activity, new ActionLambda(consentManager, 3, this, activity));
        if (consentManager.getConsentInformation().canRequestAds()) {
            load(activity);
        }
    }

    /** Shows the loaded interstitial; with none loaded, one is loaded for the next time. */
    public final void show(Activity activity) {
        InterstitialAd ad = this.ad;
        if (ad == null) {
            load(activity);
            return;
        }
        ad.setFullScreenContentCallback(new AdDismissCallback(this));
        ad.show(activity);
    }
}
