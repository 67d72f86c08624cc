package app.theme

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.b_2
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.viewmodel.ThemeViewModel

/**
 * The app's colours for the screens below it. Unprovided, every colour is Color.Unspecified: the
 * first commit's DefaultValueProvider, whose last kind (14, its default branch) builds that scheme.
 */
@JvmField
@Suppress("UNCHECKED_CAST")
val LocalAppColors: ProvidableCompositionLocal<CustomColorScheme> =
    staticCompositionLocalOf(app.settings.DefaultValueProvider(14) as () -> CustomColorScheme)

/** The colour scheme of theme position [position] (THEME_POS). */
fun appColorScheme(position: Int): CustomColorScheme {
    val background = if (position == 5) 0xFF02010AL else 0xFF0E2A72L
    val c = { argb: Long -> Color(argb).packed }
    return CustomColorScheme(
        c(0xFF007AFF), c(background), c(0xFFFFFFFF), c(0xFFB0B0B0), c(0xFFFFFFFF), c(0xFFFFC107),
        c(0xFF333333), c(0xFFFFFFFF), c(0xFF007AFF), c(0xFFFFFFFF), c(0xFFB0B0B0), c(0xFF1C1C1E),
        c(0xFFFFFFFF), c(0xFF1C1C1E), c(0xFF5AC8FA), c(0xFF1C1C1E), c(background), c(0xFF1C1C1E),
        c(0xFF1C1C1E), c(0xFF1C1C1E), c(background), c(0xFF333333), c(0xFFFFFFFF), c(0xFF34C759),
        c(0xFFFFFFFF), c(0xFF34C759), c(0xFF007AFF), c(0xFFFFFFFF), c(0xFFFF3B30), c(0xFFFFFFFF),
    )
}

/** Wraps a screen's content in the app theme: the colours of the chosen theme position. */
object ScaffoldComposable {
    @JvmStatic
    fun AppTheme(content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        val model = ThemeViewModel.current(context)
        val position = b_2.k(model.themePosFlow, composer).value as Int
        CompositionLocalProvider(LocalAppColors provides appColorScheme(position), content, composer, 0)
    }

    /** The app theme with the screen drawn on the theme's background. */
    @JvmStatic
    fun Scaffold(content: Function2<*, *, *>, composer: Composer, changed: Int) {
        AppTheme(ThemedBackground(content), composer, changed)
    }

    @JvmStatic
    fun render(content: Function2<*, *, *>, composer: Composer, changed: Int) = Scaffold(content, composer, changed)
}

private class ThemedBackground(private val content: Function2<*, *, *>) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val colors = LocalAppColors.current
        Box(Modifier.fillMaxSize().background(Color(colors.background.toULong()))) {
            (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
    }
}

/** The app's colours under their other name (app/settings/DialogBodyLambda.kt). */
typealias AppColors = CustomColorScheme
