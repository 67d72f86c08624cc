package app.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.stringResource
import app.screens.DelaySaveAction
import app.stopwatch.helpers.lapCounter
import app.stopwatch.helpers.vibrationRepeatCount
import app.theme.LocalAppColors
import app.ui.components.AppButton
import app.ui.components.AppDialog
import app.ui.components.AppText
import app.viewmodel.NotificationSettingsViewModel
import app.viewmodel.ThemeViewModel
import com.briletia.timer.multiple.alarm.stopwatch.R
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
        return ThemeViewModel.instance ?: ThemeViewModel().also {
            it.loadTheme(context)
            ThemeViewModel.instance = it
        }
    }

    /**
     * The start delay dialog: kind 0 the stopwatch's delay (Stopwatch_Start_Delay), any other the
     * timer's (Timer_Start_Delay). A choice is saved (DelaySaveAction), handed to [onDelaySelected]
     * and closes the dialog.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun StartDelayDialog(kind: Int, onDismissRequest: Function0<*>, onDelaySelected: Function1<*, *>, composer: Composer, changed: Int) {
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        val colors = composer.consume(LocalAppColors)
        val current = if (kind == 0) vibrationRepeatCount else lapCounter
        val choice: MutableIntState = remember { mutableIntStateOf(current) }
        val dismiss = { onDismissRequest.invoke(); Unit }
        AppDialog(composer, dismiss) {
            Column(Modifier.background(Color(colors.alertDialogBg.toULong())).padding(20f), verticalArrangement = Arrangement.spacedBy(10f)) {
                AppText(composer, stringResource(R.string.settings_delay_title), 20, colors.primaryText, bold = true)
                for ((seconds, label) in listOf(0 to R.string.cancel, 3 to R.string.delay_3_seconds, 5 to R.string.delay_5_seconds, 10 to R.string.delay_10_seconds)) {
                    val picked = seconds == choice.intValue
                    AppButton(composer, if (seconds == 0) "0" else stringResource(label), if (picked) colors.primary else colors.lightCardBg,
                        if (picked) Color.White.packed else colors.primaryText) {
                        choice.intValue = seconds
                        DelaySaveAction(onDelaySelected as (Int) -> Unit, kind, context, dismiss, choice).invoke()
                    }
                }
            }
        }
    }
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
