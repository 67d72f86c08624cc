package models

/** One tile of the themes dialog (StopwatchScreenSettings): i3.d_2, a preview image and its theme position. */
typealias SettingsItem = i3.d_2
