package app.viewmodel

import androidx.compose.runtime.X_2
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/**
 * The switches of the settings screen. SettingsLoader fills them from the preferences; the
 * switch rows read and toggle them (see app.settings.SettingsScreen).
 */
class SettingsViewModel : ViewModel() {
    /** IS_TIMER_SOUND_ENABLE. */
    val vibrationOn: X_2<Boolean> = mutableStateOf(true)
    /** IS_TIMER_COMPLETED_SOUND_ENABLE. */
    val soundOn: X_2<Boolean> = mutableStateOf(true)
    /** IS_SOUND_ENABLE. */
    val flashOn: X_2<Boolean> = mutableStateOf(true)
    /** VOLUME_CONTROL. */
    val autoStartOn: X_2<Boolean> = mutableStateOf(false)
    /** KEEP_SCREEN_ON. */
    val keepScreenOn: X_2<Boolean> = mutableStateOf(false)
    /** IS_VIBRATION_ENABLE. */
    val dailyReminderOn: X_2<Boolean> = mutableStateOf(true)
    /** SHOW_NOTIFICATION. */
    val notificationsOn: X_2<Boolean> = mutableStateOf(false)
}
