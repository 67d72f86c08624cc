/*
 * Starts a native ad load for AdState when the UI state shows no ad, no load in progress and
 * attempts remaining. The three state holders are checked first, then network availability, then
 * AdState's own guards. Only after all of these pass is consent gathered and a load requested.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.X_2;

import app.stopwatch.helpers.AppUtilsKt;
import app.stopwatch2.ConsentManager;
import app.ui.ActionLambda;

public final class AdLoadRunnable implements Runnable {

    public final X_2 adState;
    public final X_2 loading;
    public final X_2 attempts;

    public final Context context;

    public final AdState adManager;
    public final Activity activity;

    public AdLoadRunnable(
            X_2 adState,
            X_2 loading,
            X_2 attempts,
            Context context,
            AdState adManager,
            Activity activity
    ) {
        this.adState = adState;
        this.loading = loading;
        this.attempts = attempts;
        this.context = context;
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // All three must hold: no ad yet, not loading, and a positive attempts count. A count of 0
        // makes the runnable a no-op.
        if ((adState.getValue() == null)
                && ((Boolean) loading.getValue()).booleanValue() == false
                && ((Number) attempts.getValue()).intValue() > 0) {

            Context context = this.context;
            if (AppUtilsKt.isNetworkAvailable(context)) {

                AdState adManager = this.adManager;
                Activity activity = this.activity;
                if (!(Boolean) adManager.isLoading.getValue()
                        && (adManager.loading == false)
                        && ((Number) adManager.adCount.getValue()).intValue() > 0) {
                    // The flag is set before consent gathering, so a second run in the meantime
                    // fails the loading check above. This method clears it only when ads can
                    // already be requested; otherwise it is still set when run returns.
                    adManager.loading = true;
                    ConsentManager consentManager = ConsentManager.lock.getInstance(context);

                    consentManager.gatherConsent(activity, new ActionLambda(consentManager, 4, adManager, context));
                    if (consentManager.getConsentInformation().canRequestAds()) {
                        adManager.loadNativeAd(context);
                        adManager.loading = false;
                    }
                }
            }
        }
    }

}
