/*
 * Pairs a running check with a reset on two shared states. Kind 0 answers whether the flag is set
 * and the stopwatch state is TimerState.RUNNING, and other kinds store false and true.
 */
package app.settings;

import app.stopwatch.helpers.TimerState;
import kotlin.jvm.functions.Function0;

public final class ToggleRunningAction implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.X_2 stopwatchState;
    public final androidx.compose.runtime.X_2 flagState;

    public ToggleRunningAction(androidx.compose.runtime.X_2 stopwatchState, androidx.compose.runtime.X_2 flagState, int kind) { this.kind = kind; this.stopwatchState = stopwatchState; this.flagState = flagState; }

    @Override
    public final Object invoke() {
        switch (kind) {
            // The && skips the stopwatch read when the flag is false. A null flag throws
            // NullPointerException on unboxing, and the stopwatch state is compared by reference
            // to TimerState.RUNNING.
            case 0: return (boolean)flagState.getValue() && stopwatchState.getValue() == TimerState.RUNNING;
            default:
                {
                    /** @noinspection unchecked*/
                    androidx.compose.runtime.X_2 s1 = stopwatchState;
                    // After this stores false, kind 0 returns false until TimerState.RUNNING is
                    // stored again, since false is not RUNNING.
                    s1.setValue(false);
                    /** @noinspection unchecked*/
                    androidx.compose.runtime.X_2 s2 = flagState;
                    Boolean value = true;
                    s2.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
