package app.stopwatch.helpers

import android.content.Context
import app.stopwatch2.StopwatchController
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The engine as MainActivity's volume keys drive it. */
object StopwatchStore {
    /** Running, paused, reset or completed. */
    val status: StateFlow<TimerState> get() = StopwatchController.stateFlow

    /** The loaded item. */
    val current: StopwatchAndTimerData? get() = StopwatchController.stopwatchData

    /** VOLUME_CONTROL: the volume keys pause and start. */
    val isRatingPromptEnabled = MutableStateFlow(false)

    fun pause(context: Context) = StopwatchController.pause(context)

    /** Loads [data] unless it is the current item, then runs [then]. */
    fun trigger(data: StopwatchAndTimerData?, then: () -> Any?, context: Context) {
        if (data != null) StopwatchController.start2(data.id, then, context)
    }
}

val stopwatchStore: StopwatchStore get() = StopwatchStore

/** Switches the volume keys on or off (VOLUME_CONTROL). */
fun setFeatureEnabled(enabled: Boolean) {
    StopwatchStore.isRatingPromptEnabled.value = enabled
}

/** Prepares the engine's store for the main screen. */
fun initFeatures(context: Context) = StopwatchController.ensureRepository(context)
