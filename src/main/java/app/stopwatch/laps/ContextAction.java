/*
 * Stores a Context, an Activity, an int, two booleans and two Function0 callbacks. When invoked as
 * a two-argument function, it passes them in constructor order to
 * ActivityPanelKt.showActivityPage. The first invoke argument, cast to k, follows the callbacks,
 * and b_2.D(385) is appended last. There is a single path with no kind switch.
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

public final class ContextAction implements Function2 {
    public final Context context;
    public final Activity activity;
    public final int requestCode;
    public final boolean expanded;
    public final boolean selected;
    public final Function0 onClick;
    public final Function0 onLongClick;

    public ContextAction(Context context, Activity activity, int requestCode, boolean expanded, boolean selected, Function0 onClick, Function0 onLongClick, int changed) {
        this.context = context;
        this.activity = activity;
        this.requestCode = requestCode;
        this.expanded = expanded;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    /**
     * Throws ClassCastException or NullPointerException unless the second argument is a non-null
     * Integer; returns Unit.INSTANCE once showActivityPage returns.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        k composer = (k) composerArg;
        ((Integer) changedArg).getClass();
        int changed = b_2.D(385);
        Activity activity = this.activity;
        Function0 click = this.onClick;
        Function0 longClick = this.onLongClick;
        ActivityPanelKt.showActivityPage(this.context, activity, this.requestCode, this.expanded, this.selected, click, longClick, composer, changed);
        return Unit.INSTANCE;
    }
}
