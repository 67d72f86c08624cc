package extras

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.window.Dialog
import app.screens.ComposableSwitchLambda
import app.theme.LocalAppColors
import shared.SharedKt

/** The app's simple dialogs. */
object ExtraDialogs {
    /** A message with one button that closes it (the overlay panel's notice): the first commit's ComposableSwitchLambda 4. */
    @JvmStatic
    fun SingleButtonDialog(onDismissRequest: Function0<*>, composer: Composer, changed: Int) {
        val colors = composer.consume(LocalAppColors)
        val dismiss = { onDismissRequest.invoke(); Unit }
        Dialog(dismiss) { ComposableSwitchLambda(colors, dismiss, 4).invoke(composer, 0) }
    }

    /** The exit question on Back: No stays, Yes exits (the two-button card, SharedKt.ConfirmCard). */
    @JvmStatic
    fun TwoButtonDialog(onDismissRequest: Function0<*>, onConfirm: Function0<*>, composer: Composer, changed: Int) =
        SharedKt.ConfirmCard(composer.consume(AndroidCompositionLocals_androidKt.b) as Activity,
            { onDismissRequest.invoke() }, { onConfirm.invoke() }, composer)
}
