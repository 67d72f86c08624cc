package app.stopwatch.laps;

import android.app.Activity;
import android.content.Context;

import L3.a_2;
import L3.e_2;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.k;
import app.work.ActivityPanelKt;
import x3.n_2;

/**
 * Captures the arguments for ActivityPanelKt.showActivityPage. Context comes before activity here,
 * matching the callee's order.
 */
public final class ContextAction implements e_2 {
    public final Context context;
    public final Activity activity;
    public final int requestCode;
    public final boolean expanded;
    public final boolean selected;
    public final a_2 onClick;
    public final a_2 onLongClick;

    public ContextAction(Context context, Activity activity, int requestCode, boolean expanded, boolean selected, a_2 onClick, a_2 onLongClick, int changed) {
        this.context = context;
        this.activity = activity;
        this.requestCode = requestCode;
        this.expanded = expanded;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    /**
     * changedArg must be a non-null Integer, or the cast throws. The forwarded number always comes
     * from b_2.D(385), whatever the constructor received.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        k composer = (k) composerArg;
        ((Integer) changedArg).getClass();
        int changed = b_2.D(385);
        Activity activity = this.activity;
        a_2 click = this.onClick;
        a_2 longClick = this.onLongClick;
        ActivityPanelKt.showActivityPage(this.context, activity, this.requestCode, this.expanded, this.selected, click, longClick, composer, changed);
        return n_2.a;
    }
}
