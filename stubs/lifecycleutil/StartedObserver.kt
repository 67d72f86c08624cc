// Stands in for lifecycleutil.StartedObserver, an invented name of the observer behind androidx.lifecycle's
// withStarted: a real LifecycleEventObserver that resumes the waiting coroutine once the lifecycle is STARTED,
// and cancels it when the lifecycle is destroyed first.
package lifecycleutil

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class StartedObserver(private val continuation: CancellableContinuation<Unit>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (!continuation.isActive) return
        val state = source.lifecycle.currentState
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            continuation.resume(Unit)
        } else if (state == Lifecycle.State.DESTROYED) {
            continuation.cancel()
        }
    }
}
