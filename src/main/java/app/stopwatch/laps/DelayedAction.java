/*
 * Adapts a stored Function0 into another Function0 tagged with an int. Every case of the index
 * switch, 0 through 10 and the default for anything else, makes the same single call on delegate,
 * so the index does not change the behaviour.
 */
package app.stopwatch.laps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps one callback. invoke runs it exactly once and returns Unit.INSTANCE.
 */
public final class DelayedAction implements Function0 {
    /**
     * Set once in the constructor and read only by the switch in invoke; negative values and
     * values above 10 land in default.
     */
    public final int index;
    /**
     * Whatever delegate returns is ignored, and an exception it throws propagates out of invoke. A
     * null delegate causes NullPointerException when invoke runs, not at construction.
     */
    public final Function0 delegate;

    public DelayedAction(int index, Function0 delegate) {
        this.index = index;
        this.delegate = delegate;
    }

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
            default:
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
