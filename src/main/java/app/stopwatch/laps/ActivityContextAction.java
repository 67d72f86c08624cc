/*
 * Carries a Context, an Activity, two ints, a boolean and two Function0 callbacks and, when
 * invoked as a two-argument function, hands them to one of two calls. The constructor used fixes
 * kind: the overload with the boolean after the ints sets 1, the one with the boolean before them
 * sets 0. Kind 0 calls ContentComposable.showContentGrid with b_2.D(3073); kind 1 calls
 * ComposeUtils.StopwatchTimerContent with b_2.D(24577). Both receive the two ints, that D result,
 * the callbacks, the Activity, the Context, the first argument cast to k, and the boolean last.
 */
package app.stopwatch.laps;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.k;
import app.ui.util.ComposeUtils;
import content.ContentComposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivityContextAction implements Function2 {
    public final int kind;
    public final Context context;
    public final Activity activity;
    public final int widthDp;
    public final int heightDp;
    public final boolean visible;
    public final Function0 onShow;
    public final Function0 onHide;

    /**
     * For example, new ActivityContextAction(ctx, act, 200, 100, true, a, b, 0) binds this
     * overload and sets kind 1.
     */
    public ActivityContextAction(Context context, Activity activity, int widthDp, int heightDp, boolean visible, Function0 onShow, Function0 onHide, int changed) {
        this.kind = 1;
        this.context = context;
        this.activity = activity;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.visible = visible;
        this.onShow = onShow;
        this.onHide = onHide;
    }

    /**
     * Same fields as the overload above; Java picks between them by where the boolean sits, so
     * moving it past the ints silently switches the branch invoke takes.
     */
    public ActivityContextAction(Context context, Activity activity, boolean visible, int widthDp, int heightDp, Function0 onShow, Function0 onHide, int changed) {
        this.kind = 0;
        this.context = context;
        this.activity = activity;
        this.visible = visible;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.onShow = onShow;
        this.onHide = onHide;
    }

    /**
     * Requires a non-null Integer second argument, which is cast and then set aside in favour of
     * the fixed D value for the branch.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                k composer = (k) composerArg;
                ((Integer) changedArg).getClass();
                int changed = b_2.D(3073);
                Activity activity = this.activity;
                Function0 show = this.onShow;
                Function0 hide = this.onHide;
                Context context = this.context;
                boolean visible = this.visible;
                ContentComposable.showContentGrid(this.widthDp, this.heightDp, changed, show, hide, activity, context, composer, visible);
                return Unit.INSTANCE;
            default:
                k composer2 = (k) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = b_2.D(24577);
                Activity activity2 = this.activity;
                Function0 show2 = this.onShow;
                Function0 hide2 = this.onHide;
                Context context2 = this.context;
                ComposeUtils.StopwatchTimerContent(this.widthDp, this.heightDp, changed2, show2, hide2, activity2, context2, composer2, this.visible);
                return Unit.INSTANCE;
        }
    }
}
