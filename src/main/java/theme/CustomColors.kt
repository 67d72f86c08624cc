package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.CustomColorScheme
import app.theme.LocalAppColors

/** The colours of the ad cards (native ad, house ad, remove-ads promotion), taken from the app theme. */
class CustomColors(val scheme: CustomColorScheme) {
    val titleColor = Color(scheme.textHeading.toULong())
    val textColor = Color(scheme.textDesc.toULong())
    val buttonColor = Color(scheme.blueColor.toULong())
    val adTitleColor = Color(scheme.primaryText.toULong())
    val adBodyColor = Color(scheme.secondaryText.toULong())
    val cardColor = Color(scheme.lightCardBg.toULong())
}

/** The ad-card colours of the theme that encloses the caller (app.theme.LocalAppColors). */
object LocalCustomColors {
    val current: CustomColors
        @Composable get() = CustomColors(LocalAppColors.current)
}
