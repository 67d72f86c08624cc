/*
 * Stores a long argument through timerState.k and then sets flagState to false. Both kinds run
 * these same two steps in this order.
 */
package app.settings;

public final class LongValueAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.runtime.I0_2 timerState;
    public final androidx.compose.runtime.X_2 flagState;

    public LongValueAction(androidx.compose.runtime.I0_2 timerState, androidx.compose.runtime.X_2 flagState, int kind) { this.kind = kind; this.timerState = timerState; this.flagState = flagState; }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                long l;
                // The argument must be a boxed Long. An Integer such as 5 fails the cast with
                // ClassCastException before either state changes.
                l = (long) object;
                timerState.k(l);
                /** @noinspection unchecked*/
                flagState.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                long l;
                l = (long) object;
                timerState.k(l);
                /** @noinspection unchecked*/
                flagState.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
