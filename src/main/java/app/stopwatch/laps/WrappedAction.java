/*
 * Turns a stored Function0 into another Function0 that carries an int index. The switch in invoke
 * lists cases 0 through 28 plus default, and each one makes the same single call on delegate and
 * returns Unit.INSTANCE. Two instances with different indexes but the same delegate therefore
 * behave alike.
 */
package app.stopwatch.laps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps one callback. invoke runs it exactly once and returns Unit.INSTANCE for any index.
 */
public final class WrappedAction implements Function0 {
    /**
     * Fixed at construction and read only by the switch; for example, index 5, 28, 29 or -3 each
     * ends in one delegate call, the last two through default.
     */
    public final int index;
    /**
     * Its return value is discarded, and exceptions from it pass through invoke unchanged. A null
     * delegate is accepted here and fails with NullPointerException only when invoke runs.
     */
    public final Function0 delegate;

    public WrappedAction(int index, Function0 delegate) {
        this.index = index;
        this.delegate = delegate;
    }

    /**
     * Keeps no state between calls, so invoking twice runs delegate twice.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 3:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 4:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 5:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 6:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 7:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 8:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 9:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 10:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 11:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 12:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 13:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 14:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 15:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 16:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 17:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 18:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 19:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 20:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 21:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 22:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 23:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 24:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 25:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 26:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 27:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 28:
                this.delegate.invoke();
                return Unit.INSTANCE;
            default:
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
