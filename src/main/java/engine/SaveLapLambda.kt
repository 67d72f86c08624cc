package engine

import app.stopwatch2.StopwatchController
import app.stopwatch2.addLap
import app.timer.store.StopwatchTimerStore
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import kotlinx.coroutines.CoroutineScope

/** The main screen's lap button: stores a lap of [current] and adds it to the controller's list. */
class SaveLapLambda(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val current: StopwatchAndTimerData,
    private val repository: StopwatchTimerStore,
    @Suppress("UNUSED_PARAMETER") engine: StopwatchController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StopwatchController.addLap(current, repository)
    }
}
