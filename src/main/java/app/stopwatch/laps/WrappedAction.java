package app.stopwatch.laps;

import kotlin.jvm.functions.Function0;
import x3.n_2;

/**
 * Wraps one callback. invoke runs it exactly once and returns n_2.a for any index.
 */
public final class WrappedAction implements Function0 {
    public final int index;
    public final Function0 delegate;

    public WrappedAction(int index, Function0 delegate) {
        this.index = index;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // Cases 0 through 28 and default are identical, so index never changes behaviour.
        // Out-of-range and negative values also reach default and run the delegate once.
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
            case 11:
                this.delegate.invoke();
                return n_2.a;
            case 12:
                this.delegate.invoke();
                return n_2.a;
            case 13:
                this.delegate.invoke();
                return n_2.a;
            case 14:
                this.delegate.invoke();
                return n_2.a;
            case 15:
                this.delegate.invoke();
                return n_2.a;
            case 16:
                this.delegate.invoke();
                return n_2.a;
            case 17:
                this.delegate.invoke();
                return n_2.a;
            case 18:
                this.delegate.invoke();
                return n_2.a;
            case 19:
                this.delegate.invoke();
                return n_2.a;
            case 20:
                this.delegate.invoke();
                return n_2.a;
            case 21:
                this.delegate.invoke();
                return n_2.a;
            case 22:
                this.delegate.invoke();
                return n_2.a;
            case 23:
                this.delegate.invoke();
                return n_2.a;
            case 24:
                this.delegate.invoke();
                return n_2.a;
            case 25:
                this.delegate.invoke();
                return n_2.a;
            case 26:
                this.delegate.invoke();
                return n_2.a;
            case 27:
                this.delegate.invoke();
                return n_2.a;
            case 28:
                this.delegate.invoke();
                return n_2.a;
            default:
                this.delegate.invoke();
                return n_2.a;
        }
    }
}
