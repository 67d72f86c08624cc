package app.ui2

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.runtime.Composer
import app.screens.OptionDialogs
import app.viewmodel.NotificationSettingsViewModel
import app.viewmodel.ThemeViewModel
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

    /** The theme model (the one the app theme reads), whose position the main screen's resume effect watches. */
    @JvmStatic
    fun stopwatchModel(composer: Composer): ThemeViewModel {
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        return ThemeViewModel.current(context)
    }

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

/** The theme position, as the main screen watches it (TimerListActionHandler kind 0). */
val ThemeViewModel.selected: StateFlow<Int> get() = themePosFlow

/** The keep-screen-on switch, as the main screen's ThemeStateEffect reads it. */
val NotificationSettingsViewModel.enableThemeColor: StateFlow<Boolean> get() = keepScreenOnFlow

/** Switches of the UI. */
object UiFlags {
    /** The UI is enabled. */
    @JvmField var enabled: Boolean = true
}
