/*
 * Holds a d_2 value and six Function0 callbacks and, when invoked as a two-argument function,
 * forwards them to one of two calls picked by kind. Kind 0 calls CoroutineRunner.launchCoroutine
 * with b_2.D(55), and any other kind calls StopwatchScreenUtils.showMainScreen with b_2.D(7). Both
 * receive the d_2 value, the six callbacks in constructor order, the first argument cast to k, and
 * then the D result.
 */
package app.stopwatch.laps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.k;
import app.stopwatch.StopwatchScreenUtils;
import b0.d_2;
import runner.CoroutineRunner;

public final class DialogAction implements Function2 {
    /**
     * Selects the branch in invoke: 0 leads to launchCoroutine, while for example 1 or -1 both
     * lead to showMainScreen.
     */
    public final int kind;
    public final d_2 state;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function0 onResume;
    public final Function0 onPause;
    public final Function0 onBack;
    public final Function0 onDone;

    public DialogAction(d_2 state, Function0 onStart, Function0 onStop, Function0 onResume, Function0 onPause, Function0 onBack, Function0 onDone, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onResume = onResume;
        this.onPause = onPause;
        this.onBack = onBack;
        this.onDone = onDone;
    }

    /**
     * The two branches differ only in their target and in the constant given to b_2.D; the second
     * argument must be a non-null Integer or the cast throws.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                k composer = (k) composerArg;
                ((Integer) changedArg).getClass();
                int changed = b_2.D(55);
                d_2 state = this.state;
                Function0 back = this.onBack;
                Function0 done = this.onDone;
                CoroutineRunner.launchCoroutine(state, this.onStart, this.onStop, this.onResume, this.onPause, back, done, composer, changed);
                return Unit.INSTANCE;
            default:
                k composer2 = (k) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = b_2.D(7);
                d_2 state2 = this.state;
                Function0 back2 = this.onBack;
                Function0 done2 = this.onDone;
                StopwatchScreenUtils.showMainScreen(state2, this.onStart, this.onStop, this.onResume, this.onPause, back2, done2, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
