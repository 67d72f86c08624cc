/*
 * Keeps an Activity, a Context, two ints, two booleans and two Function0 callbacks and, on invoke,
 * forwards them in constructor order to ActivityPanelKt.showActivityPanel. The first invoke
 * argument, cast to k, comes after the callbacks, and b_2.D(196609) is passed last in place of the
 * second argument.
 */
package app.stopwatch.laps;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.k;
import app.work.ActivityPanelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextActivityAction implements Function2 {
    public final Activity activity;
    public final Context context;
    public final int titleRes;
    public final int messageRes;
    public final boolean cancelable;
    public final boolean dismissible;
    public final Function0 onShow;
    public final Function0 onHide;

    public ContextActivityAction(Activity activity, Context context, int titleRes, int messageRes, boolean cancelable, boolean dismissible, Function0 onShow, Function0 onHide, int changed) {
        this.activity = activity;
        this.context = context;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.cancelable = cancelable;
        this.dismissible = dismissible;
        this.onShow = onShow;
        this.onHide = onHide;
    }

    /**
     * The second argument is only checked to be a non-null Integer through the cast and getClass
     * call; a failure there throws before showActivityPanel runs.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        k composer = (k) composerArg;
        ((Integer) changedArg).getClass();
        int changed = b_2.D(196609);
        Activity activity = this.activity;
        Function0 show = this.onShow;
        Function0 hide = this.onHide;
        ActivityPanelKt.showActivityPanel(activity, this.context, this.titleRes, this.messageRes, this.cancelable, this.dismissible, show, hide, composer, changed);
        return Unit.INSTANCE;
    }
}
