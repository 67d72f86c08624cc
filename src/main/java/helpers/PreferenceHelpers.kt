package helpers

import app.stopwatch.helpers.AppPrefs

/** The preference helper under the names these callers import. */
val preferenceManager = AppPrefs
val appPrefs = AppPrefs
