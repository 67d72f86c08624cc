/*
 * Holds an Activity, a d_2 value and six Function0 callbacks and, when invoked as a two-argument
 * function, routes them to one of four calls by kind. Kind 0 calls
 * ActivityPanelKt.showActivityScreen, 1 calls ContentComposable.showContentScreen, 2 calls
 * ComposeUtils.MainScreen, and any other value calls AdUtils.showAdScreen. Every branch passes the
 * same list: the Activity, the d_2 value, the six callbacks in constructor order, the first
 * argument cast to k, and b_2.D(49). One stored bundle can therefore drive any of the four
 * targets, with kind fixed at construction.
 */
package app.stopwatch.laps;

import android.app.Activity;

import ads.AdUtils;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.k;
import app.ui.util.ComposeUtils;
import app.work.ActivityPanelKt;
import b0.d_2;
import content.ContentComposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PickerAction implements Function2 {
    /**
     * Read only in invoke; values outside 0 to 2, such as 7 or -1, reach the default branch and
     * AdUtils.showAdScreen.
     */
    public final int kind;
    public final Activity activity;
    public final d_2 state;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function0 onResume;
    public final Function0 onPause;
    public final Function0 onDispose;
    public final Function0 onRetry;

    /**
     * Kind is the final parameter and is stored as given, with no range check.
     */
    public PickerAction(Activity activity, d_2 state, Function0 onStart, Function0 onStop, Function0 onResume, Function0 onPause, Function0 onDispose, Function0 onRetry, int changed, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.state = state;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onResume = onResume;
        this.onPause = onPause;
        this.onDispose = onDispose;
        this.onRetry = onRetry;
    }

    /**
     * The second argument must be a non-null Integer; it is cast and checked before the target
     * call and does not affect the int that call receives, which is b_2.D(49) in all four
     * branches.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                k composer = (k) composerArg;
                ((Integer) changedArg).getClass();
                int changed = b_2.D(49);
                Activity activity = this.activity;
                d_2 state = this.state;
                // onDispose and onRetry are copied into locals; every branch passes them in the
                // same place, right after onPause.
                Function0 dispose = this.onDispose;
                Function0 retry = this.onRetry;
                ActivityPanelKt.showActivityScreen(activity, state, this.onStart, this.onStop, this.onResume, this.onPause, dispose, retry, composer, changed);
                return Unit.INSTANCE;
            case 1:
                k composer2 = (k) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = b_2.D(49);
                Activity activity2 = this.activity;
                d_2 state2 = this.state;
                Function0 dispose2 = this.onDispose;
                Function0 retry2 = this.onRetry;
                ContentComposable.showContentScreen(activity2, state2, this.onStart, this.onStop, this.onResume, this.onPause, dispose2, retry2, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                k composer3 = (k) composerArg;
                ((Integer) changedArg).getClass();
                int changed3 = b_2.D(49);
                Activity activity3 = this.activity;
                d_2 state3 = this.state;
                Function0 dispose3 = this.onDispose;
                Function0 retry3 = this.onRetry;
                ComposeUtils.MainScreen(activity3, state3, this.onStart, this.onStop, this.onResume, this.onPause, dispose3, retry3, composer3, changed3);
                return Unit.INSTANCE;
            default:
                k composer4 = (k) composerArg;
                ((Integer) changedArg).getClass();
                int changed4 = b_2.D(49);
                Activity activity4 = this.activity;
                d_2 state4 = this.state;
                Function0 dispose4 = this.onDispose;
                Function0 retry4 = this.onRetry;
                AdUtils.showAdScreen(activity4, state4, this.onStart, this.onStop, this.onResume, this.onPause, dispose4, retry4, composer4, changed4);
                return Unit.INSTANCE;
        }
    }
}
