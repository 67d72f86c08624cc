package compat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Stands in for compat.Callbacks, an invented holder of two merged library pieces: the completion listener by
 * which kotlinx-coroutines-play-services' Task.await resumes its coroutine (with the result, the exception, or
 * cancellation), and collectionItemInfo, which hands on to androidx.core's CollectionItemInfoCompat.obtain.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Callbacks<T> implements OnCompleteListener<T> {
    private final CancellableContinuation continuation;

    public Callbacks(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onComplete(Task<T> task) {
        Exception exception = task.getException();
        if (exception != null) {
            continuation.resumeWith(kotlin.ResultKt.createFailure(exception));
        } else if (task.isCanceled()) {
            continuation.cancel(null);
        } else {
            continuation.resumeWith(task.getResult());
        }
    }

    public static AccessibilityNodeInfoCompat.CollectionItemInfoCompat collectionItemInfo(
            int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
        return AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected);
    }
}
