/*
 * Holds a Context, a boolean, an int and two Function0 callbacks, and when invoked as a
 * two-argument function forwards them to one of two calls chosen by kind. Kind 0 starts
 * CoroutineRunner.launchTimerCoroutine, and any other kind calls
 * StopwatchScreenUtils.showCompactStopwatchPanel. Both get the stored values in constructor order,
 * the first argument cast to k, and b_2.D(385).
 */
package app.stopwatch.laps;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.k;
import app.stopwatch.StopwatchScreenUtils;
import runner.CoroutineRunner;

public final class ContextFlagAction implements Function2 {
    /**
     * Comes from the constructor's last parameter, so one set of stored values can feed either
     * call.
     */
    public final int kind;
    public final Context context;
    public final boolean cancelable;
    public final int titleRes;
    public final Function0 onConfirm;
    public final Function0 onCancel;

    public ContextFlagAction(Context context, boolean cancelable, int titleRes, Function0 onConfirm, Function0 onCancel, int changed, int kind) {
        this.kind = kind;
        this.context = context;
        this.cancelable = cancelable;
        this.titleRes = titleRes;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    /**
     * Casting the second argument to Integer and calling getClass on it throw on a wrong type or
     * on null, before anything is forwarded.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                k composer = (k) composerArg;
                ((Integer) changedArg).getClass();
                int changed = b_2.D(385);
                Function0 confirm = this.onConfirm;
                Function0 cancel = this.onCancel;
                CoroutineRunner.launchTimerCoroutine(this.context, this.cancelable, this.titleRes, confirm, cancel, composer, changed);
                return Unit.INSTANCE;
            default:
                k composer2 = (k) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = b_2.D(385);
                Function0 confirm2 = this.onConfirm;
                Function0 cancel2 = this.onCancel;
                StopwatchScreenUtils.showCompactStopwatchPanel(this.context, this.cancelable, this.titleRes, confirm2, cancel2, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
