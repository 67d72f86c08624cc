package app.screens

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.G0
import app.stopwatch.helpers.preferenceManager
import app.theme.CustomColorScheme
import app.ui.components.AppText
import app.viewmodel.LikeUsViewModel
import com.briletia.timer.multiple.alarm.stopwatch.R

/*
 * Names that the dialog pieces of this package (OptionListContent, StatusContent,
 * ActionButtonsContent, ComposableSwitchLambda, SettingsScreen2, SettingsContentLambda) call.
 */

/** The theme colours under the names the dialog pieces read (title, body and button colours: app.ads.AdColors). */
val CustomColorScheme.onPrimary: Long get() = white
val CustomColorScheme.secondary: Long get() = blueColor
val CustomColorScheme.surface: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color(alertDialogBg.toULong())
val CustomColorScheme.surfaceColor: Long get() = alertDialogBg
val CustomColorScheme.dividerColor: Long get() = line
val CustomColorScheme.outlinedButtonText: Long get() = primaryText

/** The elevated dialog buttons' labels (ComposableSwitchLambda): SheetButtonContent's labels. */
typealias ColorLabelContent = SheetButtonContent

/** An option row's click (OptionListContent): the row's value (kind 0 a delay in seconds, 1 a precision) becomes the choice. */
class OptionClick(@JvmField val value: Int, @JvmField val state: G0, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        state.intValue = value
    }
}

/** A button of the add chooser (StatusContent): hands its option (0 a stopwatch, 1 a timer) to [onSelect]. */
class OptionClickAction(@JvmField val onSelect: Function1<Any?, Unit>, @JvmField val option: Int) : () -> Unit {
    override fun invoke() = onSelect(option)
}

/** A label in a button (the row scope, the composer, the changed bits). */
class ButtonLabel(@JvmField val textRes: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        AppText(composer, app.ui2.StringResources.stringResource(textRes, composer), 18, androidx.compose.ui.graphics.Color.White.packed)
}

/** The add chooser's two buttons: a stopwatch, a timer. */
object StatusButtonLabels {
    @JvmField val first = ButtonLabel(R.string.stopwatch)
    @JvmField val second = ButtonLabel(R.string.timer)
}

/** The one-button dialog's button (ComposableSwitchLambda 3). */
object DialogLambdas {
    @JvmField val buttonContent = ButtonLabel(R.string.label_ok)
}

/**
 * The like-us prompt's own answers (ActionButtonsContent): 1 the close button, 2 "Not really",
 * which counts one more unhappy answer; each closes the prompt.
 */
class ModelClickAction(@JvmField val context: Context, @JvmField val model: LikeUsViewModel, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) {
            preferenceManager.ensurePrefs(context)
            preferenceManager.prefs.edit()
                .putInt("UNHAPPY_COUNT_OF_RATE_US_DIALOG", preferenceManager.getUnhappyCount(context) + 1).apply()
        }
        model.setLikeUsEnabled(false)
    }
}
