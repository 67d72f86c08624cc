package theme

/** The app theme's colours under the name app/stopwatch/StopwatchScreenPanels.kt casts ThemeLocals.COLORS to. */
typealias AppColors = app.theme.CustomColorScheme

/** The panels' accent colour (the rotating loader's ring): the theme's primary colour. */
val AppColors.accent: Long get() = primary
