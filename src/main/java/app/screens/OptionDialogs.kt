package app.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.G0
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.window.Dialog
import app.stopwatch.helpers.preferenceManager
import app.stopwatch.laps.ComposeLambda
import app.theme.LocalAppColors
import app.ui.components.AppText
import app.viewmodel.StopwatchTimerViewModel
import com.briletia.timer.multiple.alarm.stopwatch.R

/**
 * The stopwatch-precision and start-delay dialogs (Settings, and the delay of the main screen's
 * menu), drawn with the first commit's pieces: the option list (OptionListContent: kind 0 the
 * delays Off/3/5/10 s, kind 1 the precisions), Cancel (ComposableSwitchLambda 0) and Done (for the
 * precision the laps' ComposeLambda 6, which saves through TimerSaveAction; for a delay the same
 * elevated button with SheetButtonContent's Done, which saves through DelaySaveAction). The choice
 * starts from the stored value (IntValueAction 0 the precision, 1 the delay).
 */
object OptionDialogs {
    private val rows = object : s3.b_2 {}

    /** The precision dialog: Done stores PRECISION_POS. */
    @JvmStatic
    fun Precision(viewModel: StopwatchTimerViewModel, onDismissRequest: () -> Unit, composer: Composer) {
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        val colors = composer.consume(LocalAppColors)
        preferenceManager.ensurePrefs(context)
        val choice = remember(IntValueAction(preferenceManager.prefs.getInt("PRECISION_POS", 2), 0)) as G0
        OptionDialog(context, colors, R.string.row_stopwatch_precision, 1, choice, onDismissRequest, composer,
            ComposeLambda(colors, { _: Any? -> }, context, viewModel, onDismissRequest, choice))
    }

    /** The start-delay dialog: kind 0 the stopwatch's (Stopwatch_Start_Delay), any other the timer's (Timer_Start_Delay). */
    @JvmStatic
    fun Delay(kind: Int, onDismissRequest: () -> Unit, onDelaySelected: (Int) -> Unit, composer: Composer) {
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        val colors = composer.consume(LocalAppColors)
        preferenceManager.ensurePrefs(context)
        val saved = preferenceManager.prefs.getInt(if (kind == 0) "Stopwatch_Start_Delay" else "Timer_Start_Delay", 0)
        val choice = remember(IntValueAction(saved, 1)) as G0
        val save = DelaySaveAction(onDelaySelected, kind, context, onDismissRequest, choice)
        OptionDialog(context, colors, R.string.settings_delay_title, 0, choice, onDismissRequest, composer, { c: Composer, _: Int ->
            Q.r1_2.i(save, null, false, null, Q.q.a(colors.alertDialogBg, 0L, c, 14), Q.q.b(0f, 5f, 5f, 5f, 0f, 0), null,
                b0.j_2.d(474771425, SheetButtonContent(colors, 0), c), c, 805306368)
        })
    }

    private fun OptionDialog(
        context: Context, colors: app.theme.CustomColorScheme, title: Int, kind: Int, choice: G0, onDismissRequest: () -> Unit,
        composer: Composer, done: Function2<Composer, Int, Unit>,
    ) {
        Dialog(onDismissRequest) {
            Column(Modifier.background(Color(colors.alertDialogBg.toULong())).padding(20f), verticalArrangement = Arrangement.spacedBy(10f)) {
                AppText(composer, context.getString(title), 20, colors.primaryText, bold = true)
                OptionListContent(rows, choice, kind).invoke(composer, 0)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12f)) {
                    ComposableSwitchLambda(colors, onDismissRequest, 0).invoke(composer, 0)
                    done.invoke(composer, 0)
                }
            }
        }
    }
}
