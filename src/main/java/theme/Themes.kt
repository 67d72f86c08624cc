package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import app.theme.CustomColorScheme
import app.theme.LocalAppColors
import com.briletia.timer.multiple.alarm.stopwatch.R

/** The app theme's colours, as app/ui2/AppUiKt.kt names them (topBarColor, iconColor, cardColor). */
typealias AppTheme = CustomColorScheme

/** The composition local that carries the app theme: app.theme.LocalAppColors. */
object ThemeKt {
    @JvmField val LocalTheme: ProvidableCompositionLocal<CustomColorScheme> = LocalAppColors
}

object ThemeLocals {
    @JvmField val COLORS: ProvidableCompositionLocal<CustomColorScheme> = LocalAppColors
}

/** Fixed colours that do not follow the theme. */
object ThemeColors {
    /** The dimmed layer behind the start-delay countdown. */
    @JvmField val overlay: Long = Color(0xB3000000).packed
}

/** The app's fonts. */
object Fonts {
    /** The digits of the countdown (res/font, id R.font.font_digits). */
    @JvmField val main: FontFamily = FontFamily(listOf(Font(R.font.font_digits)))
}
