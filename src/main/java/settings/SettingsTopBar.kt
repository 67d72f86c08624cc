package settings

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.settings.DialogPartContent
import app.theme.LocalAppColors
import resources.Strings

/**
 * The themes dialog's top bar (kind 1, StopwatchScreenSettings): Close (the dialog's back,
 * ui.DismissAndNotify), the "choose theme" title and the reset-theme icon (DialogPartContent kinds 4,
 * 5 and 6); the reset brings back the default theme position, 5.
 */
class SettingsTopBar(@JvmField val kind: Int, @JvmField val onDismissRequest: () -> Unit, @JvmField val context: Context) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val colors = LocalAppColors.current
        val close = ui.DismissAndNotify(1, onDismissRequest, context)
        val menu = Strings.menuViewModel(composer)
        Row(Modifier.fillMaxWidth().padding(8f), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.clickable { close.invoke() }) { DialogPartContent(colors, 4).invoke(composer, 0) }
            Box(Modifier.weight(1f)) { DialogPartContent(colors, 5).invoke(composer, 0) }
            Box(Modifier.clickable { menu.saveTheme(context, 5) }) {
                DialogPartContent(colors, 6).invoke(composer, 0)
            }
        }
    }
}
