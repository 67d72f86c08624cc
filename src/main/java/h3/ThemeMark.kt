package h3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.V0_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.briletia.timer.multiple.alarm.stopwatch.R

/**
 * The label beside a theme's radio button in the themes dialog (kind 2, SettingsPage): the theme and
 * its position, bold while it is the chosen theme ([state] holds THEME_POS).
 */
class x_2(@JvmField val kind: Int, @JvmField val item: i3.d_2, @JvmField val state: V0_2<Any?>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val selected = (state.value as Number).toInt() == item.b
        Text(stringResource(R.string.content_desc_themes) + " " + (item.b + 1), color = Color.White,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
    }
}
