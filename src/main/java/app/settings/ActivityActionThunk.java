/*
 * Packages eight captured values into a no-argument Kotlin function, so that calling invoke()
 * forwards them unchanged to ContentComposable.handleClick. The constructor stores every argument
 * in a final field, and invoke() reads the fields back in the order handleClick takes them.
 * invoke() returns Unit.INSTANCE, as a Unit-returning Function0 callback must.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.G0;
import androidx.compose.runtime.I0_2;
import androidx.compose.runtime.X_2;
import app.viewmodel.StopwatchTimerViewModel;
import content.ContentComposable;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActivityActionThunk implements Function0 {
    /**
     * Chooses a switch branch in invoke(). Both branches make the same handleClick call, so every
     * int value gives the same behavior.
     */
    public final int kind;
    public final X_2 stateA;
    public final Context context;
    public final X_2 stateB;
    public final I0_2 stateC;
    public final G0 stateD;
    public final I0_2 stateE;
    public final StopwatchTimerViewModel handler;
    public final Activity activity;

    /**
     * kind is the last parameter even though it is assigned first. The other parameters keep the
     * positions in which handleClick consumes them, so reordering them here also means reordering
     * them in invoke().
     */
    public ActivityActionThunk(X_2 stateA,
                               Context context,
                               X_2 stateB,
                               I0_2 stateC,
                               G0 stateD,
                               I0_2 stateE,
                               StopwatchTimerViewModel handler,
                               Activity activity,
                               int kind) {
        this.kind = kind;
        this.stateA = stateA;
        this.context = context;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ContentComposable.handleClick(this.stateA, this.context, this.stateB, this.stateC, this.stateD, this.stateE, this.handler, this.activity);
                break;
            default:
                ContentComposable.handleClick(this.stateA, this.context, this.stateB, this.stateC, this.stateD, this.stateE, this.handler, this.activity);
                break;
        }

        return Unit.INSTANCE;
    }
}
