package app.stopwatch.laps;

import kotlin.jvm.functions.Function0;
import x3.n_2;

/**
 * Wraps one callback. invoke runs it exactly once and returns n_2.a.
 */
public final class DelayedAction implements Function0 {
    public final int index;
    public final Function0 delegate;

    public DelayedAction(int index, Function0 delegate) {
        this.index = index;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // Every case, including default for negative or larger indexes, does the same thing, so
        // index never changes what runs.
        switch (this.index) {
            case 0:
                this.delegate.invoke();
                return n_2.a;
            case 1:
                this.delegate.invoke();
                return n_2.a;
            case 2:
                this.delegate.invoke();
                return n_2.a;
            case 3:
                this.delegate.invoke();
                return n_2.a;
            case 4:
                this.delegate.invoke();
                return n_2.a;
            case 5:
                this.delegate.invoke();
                return n_2.a;
            case 6:
                this.delegate.invoke();
                return n_2.a;
            case 7:
                this.delegate.invoke();
                return n_2.a;
            case 8:
                this.delegate.invoke();
                return n_2.a;
            case 9:
                this.delegate.invoke();
                return n_2.a;
            case 10:
                this.delegate.invoke();
                return n_2.a;
            default:
                this.delegate.invoke();
                return n_2.a;
        }
    }
}
