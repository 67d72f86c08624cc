/*
 * Draws a top bar in Compose when invoked with a Composer: one full-width row holding a back icon
 * that finishes the given activity and a bold title picked by isEditing, both tinted with the
 * theme's app bar colours.
 */
package app.settings

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppColors
import app.ui.components.AppIcon
import app.ui.components.AppText
import com.briletia.timer.multiple.alarm.stopwatch.R

/** The timer editor's top bar (kind 0): Back, which closes the screen, and the title "Add a timer" or "Edit a timer". */
class TopBarContent(private val kind: Int, private val activity: Activity, private val isEditing: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Colours come from the LocalAppColors composition local, so the bar follows whichever
        // theme provides it.
        val colors = composer.consume(LocalAppColors)
        Row(
            Modifier.fillMaxWidth().background(Color(colors.appBar.toULong())).padding(12f),
            horizontalArrangement = Arrangement.spacedBy(16f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tapping the icon only finishes the activity; no result is set before it closes.
            AppIcon(composer, R.drawable.ic_arrow_back, stringResource(R.string.label_back),
                Modifier.size(24f).clickable { activity.finish() }, colors.appBarTint)
            // The same appBarTint colours title and icon, so both contrast with the appBar
            // background.
            AppText(composer, stringResource(if (isEditing) R.string.guide_title_6 else R.string.guide_title_5), 20, colors.appBarTint, bold = true)
        }
    }
}
