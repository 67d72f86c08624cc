package common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors

/** A text slot; kind 2 is the expandable info card's title (app.screens.InfoCard), bold in the theme's text colour. */
class TextContent(@JvmField val text: String, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(text, color = Color(LocalAppColors.current.primaryText.toULong()), fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}
