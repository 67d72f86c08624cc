/*
 * Zero-argument callback that runs AdUtils.performAction with the captured activity, context and
 * two X_2 state holders. Both switch branches make the same call with the same arguments, so the
 * selector does not change the outcome.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import androidx.compose.runtime.X_2;
import app.ads.AdUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextActionAction implements Function0 {
    public final int selector;
    public final Context context;
    public final Activity activity;
    public final X_2 state;
    public final X_2 state2;

    public ContextActionAction(Context context, Activity activity, X_2 mutableState, X_2 mutableState2, int i4) {
        this.selector = i4;
        this.context = context;
        this.activity = activity;
        this.state = mutableState;
        this.state2 = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // performAction receives the activity before the context, the reverse of the
                // constructor's order.
                AdUtils.performAction(this.activity, this.context, this.state, this.state2);
                return Unit.INSTANCE;
            default:
                AdUtils.performAction(this.activity, this.context, this.state, this.state2);
                return Unit.INSTANCE;
        }
    }
}
