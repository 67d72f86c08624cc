package extras

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppColors
import app.ui.components.AppButton
import app.ui.components.AppDialog
import app.ui.components.AppText
import com.briletia.timer.multiple.alarm.stopwatch.R

/** The app's simple dialogs. */
object ExtraDialogs {
    /** A message with one OK button (the overlay panel's notice). */
    @JvmStatic
    fun SingleButtonDialog(onDismissRequest: Function0<*>, composer: Composer, changed: Int) =
        shared.SharedKt.OkDialog(composer, R.string.remove_ads) { onDismissRequest.invoke() }

    /** The exit confirmation: "Do you really want to exit?" with No (stay) and Yes (exit). */
    @JvmStatic
    fun TwoButtonDialog(onDismissRequest: Function0<*>, onConfirm: Function0<*>, composer: Composer, changed: Int) {
        val colors = composer.consume(LocalAppColors)
        AppDialog(composer, { onDismissRequest.invoke() }) {
            Column(Modifier.background(Color(colors.alertDialogBg.toULong())).padding(20f), verticalArrangement = Arrangement.spacedBy(16f)) {
                AppText(composer, stringResource(R.string.exit_dialog_title), 20, colors.primaryText, bold = true)
                AppText(composer, stringResource(R.string.exit_dialog_message), 16, colors.secondaryText)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12f)) {
                    AppButton(composer, stringResource(R.string.label_no), colors.lightCardBg, colors.primaryText) { onDismissRequest.invoke() }
                    AppButton(composer, stringResource(R.string.label_yes), colors.primary, Color.White.packed) { onConfirm.invoke() }
                }
            }
        }
    }
}
