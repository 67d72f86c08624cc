// Stands in for workimpl.FutureCompletionRunnable, an invented name of the listener by which ListenableFuture.await
// (work-runtime, kotlinx-coroutines-guava) resumes its coroutine once the future is done: with the value, the
// failure's cause, or cancellation.
package workimpl

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class FutureCompletionRunnable<T>(
    private val future: ListenableFuture<T>,
    private val continuation: CancellableContinuation<T>,
) : Runnable {
    override fun run() {
        if (future.isCancelled) {
            continuation.cancel()
            return
        }
        try {
            continuation.resume(androidx.concurrent.futures.j_2.getUninterruptibly(future))
        } catch (e: ExecutionException) {
            continuation.resumeWithException(e.cause ?: e)
        }
    }
}
