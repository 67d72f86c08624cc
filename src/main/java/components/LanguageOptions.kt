/*
 * Draws one tappable consent option as a Compose row: a radio icon followed by a label whose size
 * follows the layout flags.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.CustomColorScheme
import com.briletia.timer.multiple.alarm.stopwatch.R

/** The option rows of the consent page (app.screens.LanguageSelectionContent). */
object LanguageOptions {
    /** A row with a radio mark and [text]; a tap runs [onClick]. Larger text when [expanded], smaller when [compact]. */
    @JvmStatic
    fun optionRow(
        modifier: Modifier?, colors: CustomColorScheme, expanded: Boolean, compact: Boolean, text: String, selected: Boolean,
        onClick: () -> Unit, composer: Composer, changed: Int,
    ) {
        // The click is attached before the padding, so the 8 dp padding lies inside the tappable
        // area; a null modifier falls back to the plain Modifier.
        Row((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The selected flag picks the filled or empty radio drawable, and the null content
            // description keeps the icon itself from being announced.
            Icon(painterResource(if (selected) R.drawable.ic_radio_selected else R.drawable.ic_radio_unselected), null, Modifier.size(24.dp))
            // The packed colour long is read as a ULong for Color; expanded wins over compact, so
            // both true gives 18 sp.
            Text(text, Modifier.padding(start = 8.dp), color = Color(colors.primaryText.toULong()),
                fontSize = if (expanded) 18.sp else if (compact) 14.sp else 16.sp)
        }
    }
}
