/*
 * Bundles a Context, a boolean, two ints and two Function0 callbacks and, on invoke, passes them
 * to a CoroutineRunner call or a StopwatchScreenUtils call depending on kind. Kind 0 goes to
 * launchStopwatchCoroutine and every other value to showStopwatchVideoPanel. Both take the fields
 * in constructor order, then the first argument cast to k, then b_2.D(385).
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

public final class ContextIntAction implements Function2 {
    /**
     * Taken from the constructor's final parameter; for example, kind 3 behaves exactly like kind
     * 1 and reaches the default branch.
     */
    public final int kind;
    public final Context context;
    public final boolean enabled;
    public final int count;
    public final int position;
    public final Function0 onClick;
    public final Function0 onLongClick;

    public ContextIntAction(Context context, boolean enabled, int count, int position, Function0 onClick, Function0 onLongClick, int changed, int kind) {
        this.kind = kind;
        this.context = context;
        this.enabled = enabled;
        this.count = count;
        this.position = position;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    /**
     * Needs a non-null Integer as the second argument; it is cast and not passed on, and
     * Unit.INSTANCE is returned after the chosen call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                k composer = (k) composerArg;
                ((Integer) changedArg).getClass();
                int changed = b_2.D(385);
                Function0 click = this.onClick;
                Function0 longClick = this.onLongClick;
                CoroutineRunner.launchStopwatchCoroutine(this.context, this.enabled, this.count, this.position, click, longClick, composer, changed);
                return Unit.INSTANCE;
            default:
                k composer2 = (k) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = b_2.D(385);
                Function0 click2 = this.onClick;
                Function0 longClick2 = this.onLongClick;
                StopwatchScreenUtils.showStopwatchVideoPanel(this.context, this.enabled, this.count, this.position, click2, longClick2, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
