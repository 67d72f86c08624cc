/*
 * Forwards three state holders and a context to AppUiKt.onFabDelayClick, in the order state0,
 * context, state1, state2, then returns Unit.INSTANCE. The kind field is stored and switched on,
 * but no value of it changes what is called, so instances built with different kinds behave alike.
 */
package app.settings;

import android.content.Context;

import app.ui2.AppUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeActionLambda implements Function0 {
    public final androidx.compose.runtime.X_2 state0;
    public final Context context;
    public final androidx.compose.runtime.X_2 state1;

    public final androidx.compose.runtime.X_2 state2;
    /**
     * Any int is accepted; invoke has no case that rejects or ignores a value.
     */
    public final int kind;

    /**
     * Argument order matters: state0, state1 and state2 reach onFabDelayClick in positions one,
     * three and four, and because all three share the type X_2, swapping two at a call site would
     * still compile but pass them in the wrong order.
     */
    public ComposeActionLambda(androidx.compose.runtime.X_2 state0, Context context, androidx.compose.runtime.X_2 state1, androidx.compose.runtime.X_2 state2, int kind) {
        this.kind = kind;
        this.state0 = state0;
        this.context = context;
        this.state1 = state1;
        this.state2 = state2;
    }

    @Override
    public final Object invoke() {
        // Every kind performs the same action.
        switch (kind) {
            case 0:
                AppUiKt.onFabDelayClick(state0, context, state1, state2);
                return Unit.INSTANCE;
            case 1:
                AppUiKt.onFabDelayClick(state0, context, state1, state2);
                return Unit.INSTANCE;
            case 2:
                AppUiKt.onFabDelayClick(state0, context, state1, state2);
                return Unit.INSTANCE;
            case 3:
                AppUiKt.onFabDelayClick(state0, context, state1, state2);
                return Unit.INSTANCE;
            case 4:
                AppUiKt.onFabDelayClick(state0, context, state1, state2);
                return Unit.INSTANCE;
            default:
                AppUiKt.onFabDelayClick(state0, context, state1, state2);
                return Unit.INSTANCE;

        }


    }


}
