package app.ui2

import androidx.compose.runtime.Composer
import app.screens.OptionDialogs
import app.stopwatch2.StopwatchController
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.flow.StateFlow

/** Helpers of the main screen that app/ui2/AppUiKt.kt names. */
object UiExtras {
    /** [value] in [from] as [to]; TimeUnit's conversion saturates at the Long range. */
    @JvmStatic
    fun convertUnit(value: Long, from: DurationUnit, to: DurationUnit): Long = to.toTimeUnit().convert(value, from.toTimeUnit())

    @JvmStatic
    fun convertUnitClamped(value: Long, from: DurationUnit, to: DurationUnit): Long = convertUnit(value, from, to)

    /** The shape only affects drawing, which the screens leave to the platform: the modifier is kept. */
    @JvmStatic
    fun <M> clip(modifier: M, shape: Any?): M = modifier

    /** The selected item, as the engine has it. */
    @JvmStatic
    fun stopwatchModel(composer: Composer): StopwatchSelection = StopwatchSelection

    /**
     * The start delay dialog: kind 0 the stopwatch's delay (Stopwatch_Start_Delay), any other the
     * timer's (Timer_Start_Delay); Done saves the choice (DelaySaveAction), hands it to
     * [onDelaySelected] and closes the dialog (app.screens.OptionDialogs).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun StartDelayDialog(kind: Int, onDismissRequest: Function0<*>, onDelaySelected: Function1<*, *>, composer: Composer, changed: Int) =
        OptionDialogs.Delay(kind, { onDismissRequest.invoke() }, onDelaySelected as (Int) -> Unit, composer)
}

/** The id of the item the main screen shows (the engine's). */
object StopwatchSelection {
    val selected: StateFlow<Int> get() = StopwatchController.idState
}

/** Switches of the UI. */
object UiFlags {
    /** The UI is enabled. */
    @JvmField var enabled: Boolean = true
}
