package app.dialogs

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.X_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.settings.ActionCallback
import app.theme.CustomColorScheme
import app.ui.components.AppButton
import app.ui.components.AppText
import com.briletia.timer.multiple.alarm.stopwatch.R

/**
 * The update screen's card (ActionButtonsContent mode 2, inside CheckForUpdatesScreen): the app's
 * name while [showSplash] holds true, then the words that an update is needed and an Update button
 * that opens the app's store page (ActionCallback 0, the settings' store link).
 */
class DialogContent(
    @JvmField val colors: CustomColorScheme,
    @JvmField val activity: Activity,
    @JvmField val context: Context,
    @JvmField val showSplash: X_2<Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Column(
            Modifier.fillMaxWidth().padding(24f),
            verticalArrangement = Arrangement.spacedBy(16f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AppText(composer, context.getString(R.string.app_name), 22, colors.white, bold = true)
            if (showSplash.value != true) {
                AppText(composer, context.getString(R.string.update_title), 20, colors.white, bold = true)
                AppText(composer, context.getString(R.string.update_required_message), 16, colors.white)
                AppButton(composer, context.getString(R.string.label_update), Color.White.packed, colors.primary, Modifier.fillMaxWidth()) {
                    ActionCallback(0, activity, context).invoke()
                }
            }
        }
    }
}
