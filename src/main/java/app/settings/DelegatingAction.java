/*
 * Wraps a Function0 so that a caller can gate it by kind. Every kind except 24 behaves
 * identically: 0 to 23, 25 to 28, and any other value through default each run the wrapped action
 * once. Kind 24 consults AppUtilsKt.postDelayedOnce first. Each call returns kotlin.Unit.INSTANCE,
 * whichever branch runs.
 */
package app.settings;

import app.stopwatch.helpers.AppUtilsKt;
import kotlin.jvm.functions.Function0;

/**
 * Invokes the wrapped action; kind 24 only when AppUtilsKt.postDelayedOnce(200) allows it.
 */
public final class DelegatingAction implements Function0 {
    /**
     * Fixed at construction, so one instance always takes the same branch. Only the value 24
     * changes behaviour; any number not listed, including negatives, falls to default and runs the
     * action directly.
     */
    public final int kind;
    /**
     * The wrapped action's return value is discarded, and invoke always returns kotlin.Unit.INSTANCE instead.
     */
    public final Function0 action;

    public DelegatingAction(int kind, Function0 action) { this.kind = kind; this.action = action; }

    @Override
    public final Object invoke() {
        // Nothing here catches exceptions, so anything the wrapped action throws reaches the
        // caller of invoke unchanged. A null action fails with NullPointerException on the first
        // call of any kind.
        switch (kind) {
            case 0: {
                // Each ungated kind calls the action exactly once per invoke and passes no
                // arguments, so any state the action reads must already be captured inside it.
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                // Kind 24 runs the action only when postDelayedOnce(200L) returns true. Otherwise
                // the call is dropped, nothing here retries or queues it, and kotlin.Unit.INSTANCE is still
                // returned.
                if (AppUtilsKt.postDelayedOnce(200L)) {
                    Function0 listener = action;
                    listener.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
            // Reached by any kind above 28 or below 0. It behaves exactly like the numbered
            // ungated cases.
            default: {
                Function0 listener = action;
                listener.invoke();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
