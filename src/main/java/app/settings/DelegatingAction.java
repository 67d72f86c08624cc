package app.settings;

import app.stopwatch.helpers.AppUtilsKt;

/**
 * Invokes the wrapped action; kind 24 only when AppUtilsKt.postDelayedOnce(200) allows it.
 */
public final class DelegatingAction implements L3.Function0 {
    public final int kind;
    /**
     * The wrapped action's return value is discarded, and invoke always returns x3.n_2.a instead.
     */
    public final L3.a_2 action;

    /**
     * The action is stored as given. A null action fails only when invoke is called.
     */
    public DelegatingAction(int kind, L3.a_2 action) { this.kind = kind; this.action = action; }

    @Override
    public final Object invoke() {
        // Every kind other than 24 invokes the action unconditionally, including negative kinds
        // and kinds above 28. The separate cases behave identically.
        switch (kind) {
            case 0: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 1: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 2: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 3: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 4: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 5: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 6: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 7: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 8: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 9: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 10: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 11: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 12: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 13: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 14: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 15: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 16: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 17: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 18: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 19: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 20: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 21: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 22: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 23: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 24: {
                // Kind 24 runs the action only when postDelayedOnce(200L) returns true. Otherwise
                // the call is dropped, nothing here retries or queues it, and x3.n_2.a is still
                // returned.
                if (AppUtilsKt.postDelayedOnce(200L)) {
                    L3.a_2 listener = action;
                    listener.invoke();
                }
                return x3.n_2.a;
            }
            case 25: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 26: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 27: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            case 28: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
            default: {
                L3.a_2 listener = action;
                listener.invoke();
                return x3.n_2.a;
            }
        }
    }
}
