package engine

import app.state.TimerService
import app.stopwatch2.StopwatchController
import app.stopwatch2.addLap
import app.timer.store.StopwatchTimerStore
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import kotlinx.coroutines.CoroutineScope

/** Saves a lap of the running stopwatch (stop_watch_lap_data) and shows it in the engine's laps. */
class SaveLapLambda(
    @JvmField val continuation: Any?,
    @JvmField val data: StopwatchAndTimerData,
    @JvmField val repository: StopwatchTimerStore,
    @JvmField val engine: TimerService,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StopwatchController.addLap(data, repository)
    }
}
