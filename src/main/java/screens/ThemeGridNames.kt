package screens

/** The themes dialog's content (StopwatchScreenSettings): the first commit's theme grid, same thirteen arguments. */
typealias SettingsContent = app.screens.SettingsScreen
