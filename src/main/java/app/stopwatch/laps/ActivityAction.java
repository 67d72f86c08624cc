/*
 * Holds an Activity, an int, a boolean and two Function0 callbacks, and when invoked as a
 * two-argument Kotlin function forwards them to an AdUtils call. Kind picks the target: 0 goes to
 * showInterstitialAd, any other value to showBannerAd. Both paths pass the stored values in
 * constructor order, then the first invoke argument cast to k, then b_2.D(3073).
 */
package app.stopwatch.laps;

import android.app.Activity;

import ads.AdUtils;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.k;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivityAction implements Function2 {
    /**
     * Set only from the constructor's last parameter; 0 selects the first branch, and every other
     * value, negatives included, selects the default.
     */
    public final int kind;
    public final Activity activity;
    public final int flags;
    public final boolean enabled;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public ActivityAction(Activity activity, int flags, boolean enabled, Function0 onConfirm, Function0 onDismiss, int changed, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.flags = flags;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    /**
     * The second argument must be a non-null Integer, or the cast or getClass call throws; a
     * non-null first argument that is not a k throws ClassCastException. Returns Unit.INSTANCE
     * once the forwarded call returns.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                k composer = (k) composerArg;
                ((Integer) changedArg).getClass();
                int changed = b_2.D(3073);
                Activity activity = this.activity;
                Function0 confirm = this.onConfirm;
                Function0 dismiss = this.onDismiss;
                AdUtils.showInterstitialAd(activity, this.flags, this.enabled, confirm, dismiss, composer, changed);
                return Unit.INSTANCE;
            default:
                k composer2 = (k) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = b_2.D(3073);
                Activity activity2 = this.activity;
                Function0 confirm2 = this.onConfirm;
                Function0 dismiss2 = this.onDismiss;
                AdUtils.showBannerAd(activity2, this.flags, this.enabled, confirm2, dismiss2, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
