/*
 * Continuation frame for a suspend call on SavedStateProvider. On resumption it stores the result,
 * sets label's top bit (0 becomes Integer.MIN_VALUE) and re-enters outer.resume with itself.
 */
package app.coroutine;

import app.continuation.Continuation2;

import app.suspension.SuspendState;

public final class ResumeContinuation extends Continuation2 {

    public final SavedStateProvider outer;
    public SavedStateProvider owner;
    public SuspendState continuation;
    public Object result;
    public int label;

    public ResumeContinuation(SavedStateProvider provider, Continuation2 continuation) {
        super(continuation);
        this.outer = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return outer.resume(this);
    }
}
