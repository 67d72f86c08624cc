package models

/** One tile of the stopwatch screen's settings grid: its icon (res/drawable) and the action it stands for. */
data class SettingsItem(val iconRes: Int, val action: Int)
