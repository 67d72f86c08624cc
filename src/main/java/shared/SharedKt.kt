package shared

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.os.Build
import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.b_2
import androidx.compose.runtime.k
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.window.Dialog
import app.ads.AdManager
import app.screens.SettingsContentLambda
import app.screens.SettingsScreen2
import app.state.AppState
import app.stopwatch.StopwatchScreenUtils
import app.theme.LocalAppColors
import models.ThemeDialogModel

/** Dialogs and checks shared by the main screen. */
object SharedKt {
    @JvmStatic
    fun themeDialogModel(composer: Composer): ThemeDialogModel = ThemeDialogModel.current(composer)

    /** The promotion (bannerModel.promoVisible): the first commit's promoted-app card with the next house app. */
    @JvmStatic
    fun DismissableDialog(onDismissRequest: Function0<*>, composer: Composer, changed: Int) {
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        val colors = composer.consume(LocalAppColors)
        val dismiss = { onDismissRequest.invoke(); Unit }
        Dialog(dismiss) {
            SettingsContentLambda(StopwatchScreenUtils.isLargeScreen(composer as k), colors, AdManager.nextNativeAd(context), dismiss, context)
        }
    }

    /** Confirms removing the ads (the menu's Remove ads): No closes, Yes goes on to the offer. */
    @JvmStatic
    fun ActivityConfirmDialog(activity: Activity, onDismissRequest: Function0<*>, onConfirm: Function0<*>, composer: Composer, changed: Int) =
        ConfirmCard(activity, { onDismissRequest.invoke() }, { onConfirm.invoke() }, composer)

    /**
     * The first commit's two-button card (app.screens.SettingsScreen2 on its surface) in a dialog:
     * the question, the native-ad card while ads show and the screen is tall enough, Yes and No.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ConfirmCard(activity: Activity, onDismissRequest: () -> Unit, onConfirm: () -> Unit, composer: Composer) {
        val colors = composer.consume(LocalAppColors)
        val configuration = composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration
        val adsRemoved = b_2.k(AppState.premium, composer)
        Dialog(onDismissRequest) {
            SettingsScreen2(
                colors, StopwatchScreenUtils.isLargeScreen(composer as k), configuration.screenHeightDp, activity, activity,
                adsRemoved, onConfirm, onDismissRequest,
            ).invoke(composer, 0)
        }
    }

    /** Exact alarms (a timer's end) may be scheduled: always below Android 12. */
    @JvmStatic
    fun hasPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S || (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()
}
