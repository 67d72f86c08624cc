/*
 * Draws the white back-arrow icon with its content description, 24 units wide when compact and 30
 * otherwise.
 */
package app.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.briletia.timer.multiple.alarm.stopwatch.R

/** The back icon of the consent page's back button (kind 1, LanguageSelectionContent): smaller when [compact]. */
class IconContent(@JvmField val compact: Boolean, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The content description comes from a string resource, so screen readers announce the
        // back action in the app's current language.
        Icon(painterResource(R.drawable.ic_arrow_back), stringResource(R.string.content_desc_back), Modifier.size(if (compact) 24f else 30f), Color.White)
    }
}
