package app.settings

import androidx.compose.runtime.X_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits five seconds, then sets the state back to false.
class DelayedResetLambda(val state: X_2<Boolean>) : suspend (CoroutineScope) -> Unit {

    /** The form the main screen builds it in: the state and the coroutine's completion (none). */
    @Suppress("UNCHECKED_CAST")
    constructor(state: X_2<Any?>, completion: Any?) : this(state as X_2<Boolean>)

    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so cancelling the scope skips the reset.
        delay(5000L)
        state.value = false
    }
}
