/*
 * Copies saved preference values into the settings view model and records the window size divided
 * by the screen density. Each boolean is read from a fixed key with its own default, and two
 * values come from dedicated AppPreferences getters.
 */
package app.settings

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.E0_2
import app.preferences.AppPreferences
import app.viewmodel.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

class SettingsLoader(
    val settings: SettingsViewModel,
    val context: Context,
    val activity: Activity,
    val density: Float,
    val widthState: E0_2,
    val heightState: E0_2
) : suspend (CoroutineScope) -> Unit {

    // Restores the saved flags and stores the window size divided by the density.
    override suspend fun invoke(scope: CoroutineScope) {
        val preferences = AppPreferences
        // ensurePrefs runs before every read of prefs, because the !! throws if prefs is still
        // null.
        preferences.ensurePrefs(context)
        val timerSoundPrefs = preferences.prefs!!
        // Mapping goes by key, not by name: vibrationOn reads IS_TIMER_SOUND_ENABLE and soundOn
        // reads IS_TIMER_COMPLETED_SOUND_ENABLE, both defaulting to true.
        settings.vibrationOn.value = timerSoundPrefs.getBoolean("IS_TIMER_SOUND_ENABLE", true)
        preferences.ensurePrefs(context)
        val completedSoundPrefs = preferences.prefs!!
        settings.soundOn.value = completedSoundPrefs.getBoolean("IS_TIMER_COMPLETED_SOUND_ENABLE", true)
        preferences.ensurePrefs(context)
        val soundPrefs = preferences.prefs!!
        settings.flashOn.value = soundPrefs.getBoolean("IS_SOUND_ENABLE", true)
        settings.autoStartOn.value = preferences.getVolumeControl(context)
        preferences.ensurePrefs(context)
        val screenPrefs = preferences.prefs!!
        // KEEP_SCREEN_ON is the only key read here that defaults to false.
        settings.keepScreenOn.value = screenPrefs.getBoolean("KEEP_SCREEN_ON", false)
        preferences.ensurePrefs(context)
        val vibrationPrefs = preferences.prefs!!
        settings.dailyReminderOn.value = vibrationPrefs.getBoolean("IS_VIBRATION_ENABLE", true)
        settings.notificationsOn.value = preferences.getShowNotification(context)
        // A 1080-pixel-wide decor view at density 2.75 stores about 392.7, and a view not yet
        // measured yields 0.
        val width = activity.window.decorView.width.toFloat()
        widthState.k(width / density)
        val height = activity.window.decorView.height / density
        heightState.k(height)
    }
}
