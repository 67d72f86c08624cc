package shared

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.os.Build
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
import models.ThemeDialogModel

/** Dialogs and checks shared by the main screen. */
object SharedKt {
    @JvmStatic
    fun themeDialogModel(composer: Composer): ThemeDialogModel = ThemeDialogModel.current(composer)

    /** The promotion: the app's name and an OK that closes it. */
    @JvmStatic
    fun DismissableDialog(onDismissRequest: Function0<*>, composer: Composer, changed: Int) =
        OkDialog(composer, R.string.share_with_friends) { onDismissRequest.invoke() }

    /** A message with one OK button that closes it. */
    @JvmStatic
    fun OkDialog(composer: Composer, title: Int, onDismissRequest: () -> Unit) {
        val colors = composer.consume(LocalAppColors)
        AppDialog(composer, onDismissRequest) {
            Column(Modifier.background(Color(colors.alertDialogBg.toULong())).padding(20f), verticalArrangement = Arrangement.spacedBy(16f)) {
                AppText(composer, stringResource(title), 18, colors.primaryText, bold = true)
                AppButton(composer, stringResource(R.string.label_ok), colors.primary, Color.White.packed, onClick = onDismissRequest)
            }
        }
    }

    /** Confirms removing the ads: No closes, Yes goes on to the offer. */
    @JvmStatic
    fun ActivityConfirmDialog(activity: Activity, onDismissRequest: Function0<*>, onConfirm: Function0<*>, composer: Composer, changed: Int) =
        YesNoDialog(composer, R.string.remove_ads, R.string.label_no, R.string.label_yes, { onDismissRequest.invoke() }) { onConfirm.invoke() }

    /** A question with two answers: [no] closes, [yes] runs [onYes]. */
    @JvmStatic
    fun YesNoDialog(composer: Composer, title: Int, no: Int, yes: Int, onDismissRequest: () -> Unit, onYes: () -> Unit) {
        val colors = composer.consume(LocalAppColors)
        AppDialog(composer, onDismissRequest) {
            Column(Modifier.background(Color(colors.alertDialogBg.toULong())).padding(20f), verticalArrangement = Arrangement.spacedBy(16f)) {
                AppText(composer, stringResource(title), 20, colors.primaryText, bold = true)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12f)) {
                    AppButton(composer, stringResource(no), colors.lightCardBg, colors.primaryText, onClick = onDismissRequest)
                    AppButton(composer, stringResource(yes), colors.primary, Color.White.packed, onClick = onYes)
                }
            }
        }
    }

    /** Exact alarms (a timer's end) may be scheduled: always below Android 12. */
    @JvmStatic
    fun hasPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < 31 || (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()
}
