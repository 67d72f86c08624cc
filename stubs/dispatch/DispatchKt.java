package dispatch;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** Stands in for dispatch.DispatchKt, an invented name of kotlinx.coroutines' resumeCancellableWith: hands on to it. */
public final class DispatchKt {
    private DispatchKt() {
    }

    /** Resumes with value (a successful result) through the continuation's dispatcher. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void resumeCancellable(Continuation continuation, Object value) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, value);
    }
}
