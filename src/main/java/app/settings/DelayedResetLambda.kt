package app.settings

import androidx.compose.runtime.X_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits five seconds, then sets the state back to false.
class DelayedResetLambda(val state: X_2<Boolean>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so cancelling the scope skips the reset.
        delay(5000L)
        state.value = false
    }
}
