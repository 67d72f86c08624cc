package app.stopwatch.helpers

/** The switches of the settings screen (SoundOptionSetter) and the preference each one writes. */
enum class SettingsToggle(val key: String, val default: Boolean) {
    TIMER_SOUND("IS_TIMER_SOUND_ENABLE", true),
    TIMER_COMPLETE_SOUND("IS_TIMER_COMPLETED_SOUND_ENABLE", true),
    STOPWATCH_START_SOUND("IS_SOUND_ENABLE", true),
    VOLUME_FUNCTION("VOLUME_CONTROL", false),
    KEEP_SCREEN_ON("KEEP_SCREEN_ON", false),
    VIBRATION("IS_VIBRATION_ENABLE", true),
    NOTIFICATION("SHOW_NOTIFICATION", false)
}
