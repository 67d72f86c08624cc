package app.preferences

/** The settings screens name the preference helper AppPreferences. */
typealias AppPreferences = app.stopwatch.helpers.AppPrefs
