package theme

/** The app theme's colours under the name app/stopwatch/StopwatchScreenPanels.kt casts ThemeLocals.COLORS to. */
typealias AppColors = app.theme.CustomColorScheme
