/*
 * Stores two Object slots, a boolean, an int and two Function0 callbacks and, on invoke, forwards
 * them to a content call or to a toolbar call chosen by kind. The eight-parameter constructor
 * fills the slots with a Context and an Activity for kinds 0 and 1. The seven-parameter
 * constructor fills them with two Function0 values and fixes kind 2. invoke casts the slots back
 * to the types its branch expects, so the constructor used and kind must agree.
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
import toolbar.ToolbarKt;

public final class TargetAction implements Function2 {
    public final int kind;
    /**
     * Holds a Context for kinds 0 and 1 and a Function0 for kind 2; it is typed Object so that
     * both constructors can share it.
     */
    public final Object context;
    /**
     * Holds an Activity or a Function0, matching the context slot above.
     */
    public final Object target;
    public final boolean enabled;
    public final int count;
    public final Function0 onAction;
    public final Function0 onCancel;

    /**
     * Stores a Context and an Activity, so kind must be 0 or 1. Kind 2 would make invoke cast them
     * to Function0 and throw. limit is not stored.
     */
    public TargetAction(Context context, Activity activity, int count, int limit, boolean enabled, Function0 onAction, Function0 onCancel, int kind) {
        this.kind = kind;
        this.context = context;
        this.target = activity;
        this.enabled = enabled;
        this.count = count;
        this.onAction = onAction;
        this.onCancel = onCancel;
    }

    /**
     * Fixes kind 2, so invoke takes the default branch, whose Function0 casts match what is stored
     * here; first goes into context and second into target.
     */
    public TargetAction(boolean enabled, int count, Function0 onAction, Function0 onCancel, Function0 first, Function0 second, int changed) {
        this.kind = 2;
        this.enabled = enabled;
        this.count = count;
        this.onAction = onAction;
        this.onCancel = onCancel;
        this.context = first;
        this.target = second;
    }

    /**
     * Kinds 0 and 1 pass enabled before count, the reverse of the eight-parameter constructor's
     * order, and use b_2.D(3073); the default branch uses b_2.D(385). Every branch requires a
     * non-null Integer second argument.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                k composer = (k) composerArg;
                ((Integer) changedArg).getClass();
                int changed = b_2.D(3073);
                Activity activity = (Activity) this.target;
                Function0 action = this.onAction;
                Function0 cancel = this.onCancel;
                ContentComposable.showContentPanel((Context) this.context, activity, this.enabled, this.count, action, cancel, composer, changed);
                return Unit.INSTANCE;
            case 1:
                k composer2 = (k) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = b_2.D(3073);
                Activity activity2 = (Activity) this.target;
                Function0 action2 = this.onAction;
                Function0 cancel2 = this.onCancel;
                ComposeUtils.TimerContent((Context) this.context, activity2, this.enabled, this.count, action2, cancel2, composer2, changed2);
                return Unit.INSTANCE;
            default:
                k composer3 = (k) composerArg;
                ((Integer) changedArg).getClass();
                int changed3 = b_2.D(385);
                Function0 first = (Function0) this.context;
                Function0 second = (Function0) this.target;
                ToolbarKt.showToolbar(this.enabled, this.count, this.onAction, this.onCancel, first, second, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
