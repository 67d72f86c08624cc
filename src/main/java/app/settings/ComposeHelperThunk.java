/*
 * Captures eleven values and, when invoked as a no-argument callback, forwards them in constructor
 * order to ContentComposable.handleClickWithPermission. Compared with ActivityActionThunk it adds
 * three values: a boolean after the context, a LikeUsViewModel after the StopwatchTimerViewModel,
 * and an i_2 listener after the activity. Both switch branches make the identical call, so kind
 * does not change what runs.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.G0;
import androidx.compose.runtime.I0_2;
import androidx.compose.runtime.X_2;
import app.viewmodel.LikeUsViewModel;
import app.viewmodel.StopwatchTimerViewModel;
import content.ContentComposable;
import kotlin.jvm.functions.Function0;
import f.i_2;
import kotlin.Unit;

public final class ComposeHelperThunk implements Function0 {
    public final int kind;
    public final X_2 stateA;
    public final Context context;
    /**
     * Forwarded third, between the context and stateB. It is read only when passed through to
     * handleClickWithPermission.
     */
    public final boolean flag;
    public final X_2 stateB;
    public final I0_2 stateC;
    public final G0 stateD;
    public final I0_2 stateE;
    public final StopwatchTimerViewModel handler;
    public final LikeUsViewModel dispatcher;
    public final Activity activity;
    public final i_2 listener;

    /**
     * kind is the last parameter even though it is assigned first. Every other parameter keeps the
     * position in which handleClickWithPermission consumes it.
     */
    public ComposeHelperThunk(X_2 stateA,
                              Context context,
                              boolean flag,
                              X_2 stateB,
                              I0_2 stateC,
                              G0 stateD,
                              I0_2 stateE,
                              StopwatchTimerViewModel handler,
                              LikeUsViewModel dispatcher,
                              Activity activity,
                              i_2 listener,
                              int kind) {
        this.kind = kind;
        this.stateA = stateA;
        this.context = context;
        this.flag = flag;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.handler = handler;
        this.dispatcher = dispatcher;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ContentComposable.handleClickWithPermission(this.stateA, this.context, this.flag, this.stateB, this.stateC, this.stateD, this.stateE, this.handler, this.dispatcher, this.activity, this.listener);
                break;
            default:
                ContentComposable.handleClickWithPermission(this.stateA, this.context, this.flag, this.stateB, this.stateC, this.stateD, this.stateE, this.handler, this.dispatcher, this.activity, this.listener);
                break;
        }

        return Unit.INSTANCE;
    }
}
