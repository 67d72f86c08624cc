/*
 * Holds the settings switches as StateFlows in one process-wide model that current() creates and
 * returns. Each switch has a private MutableStateFlow, a read-only StateFlow and a getter that
 * returns the mutable flow itself. A write through that getter therefore reaches collectors of the
 * matching ...Flow property. In this class, only keep-screen-on is read from preferences and only
 * notifications are saved to them.
 */
package app.viewmodel

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.ViewModel
import app.ui.util.createNotificationChannels
import app.stopwatch.helpers.preferenceManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Exposes the settings toggles as flows. notificationsOn has its own setter; SettingsLoader writes the
 * others (and current() the keep-screen-on switch) through their MutableStateFlow names below.
 */
class NotificationSettingsViewModel : ViewModel() {

    companion object {

        /**
         * Filled by current() on its first call; later calls return this same object, so every
         * caller shares the same flows.
         */
        var instance: NotificationSettingsViewModel? = null

        /** The one model, as the main screen takes it (SharedKt.themeDialogModel), its keep-screen-on switch read from KEEP_SCREEN_ON. */
        @JvmStatic
        fun current(composer: Any?): NotificationSettingsViewModel {
            val model = instance ?: NotificationSettingsViewModel().also { instance = it }
            // A null or non-Composer argument throws at this cast; the consumed value must also be
            // a Context.
            val context = (composer as Composer).consume(AndroidCompositionLocals_androidKt.b) as Context
            preferenceManager.ensurePrefs(context)
            // This is read again on every current() call, replacing any value written through
            // keepScreenOn since the last call.
            model._keepScreenOn.value = preferenceManager.prefs!!.getBoolean("KEEP_SCREEN_ON", false)
            return model
        }
    }

    /**
     * Vibration, sound, flash and daily reminder start true; auto start, keep screen on and
     * notifications start false.
     */
    private val _vibrationOn = MutableStateFlow(true)
    val vibrationOnFlow: StateFlow<Boolean> = _vibrationOn.asStateFlow()

    private val _soundOn = MutableStateFlow(true)
    val soundOnFlow: StateFlow<Boolean> = _soundOn.asStateFlow()

    private val _flashOn = MutableStateFlow(true)
    val flashOnFlow: StateFlow<Boolean> = _flashOn.asStateFlow()

    private val _autoStartOn = MutableStateFlow(false)
    val autoStartOnFlow: StateFlow<Boolean> = _autoStartOn.asStateFlow()

    private val _keepScreenOn = MutableStateFlow(false)
    val keepScreenOnFlow: StateFlow<Boolean> = _keepScreenOn.asStateFlow()

    private val _dailyReminderOn = MutableStateFlow(true)
    val dailyReminderOnFlow: StateFlow<Boolean> = _dailyReminderOn.asStateFlow()

    private val _notificationsOn = MutableStateFlow(false)
    val notificationsOnFlow: StateFlow<Boolean> = _notificationsOn.asStateFlow()

    /** The switches under the names the settings screen's loader (SettingsLoader) writes them by. */
    val vibrationOn: MutableStateFlow<Boolean> get() = _vibrationOn
    val soundOn: MutableStateFlow<Boolean> get() = _soundOn
    val flashOn: MutableStateFlow<Boolean> get() = _flashOn
    val autoStartOn: MutableStateFlow<Boolean> get() = _autoStartOn
    val keepScreenOn: MutableStateFlow<Boolean> get() = _keepScreenOn
    val dailyReminderOn: MutableStateFlow<Boolean> get() = _dailyReminderOn
    /**
     * Writing through this getter changes only the flow; it skips the preference save and channel
     * setup that setNotificationsEnabled performs.
     */
    val notificationsOn: MutableStateFlow<Boolean> get() = _notificationsOn

    fun setNotificationsEnabled(context: Context, enabled: Boolean) {
        // The channels are created whether enabled is true or false.
        createNotificationChannels(context)
        preferenceManager.ensurePrefs(context)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the flow below may change before the disk write ends.
        preferenceManager.prefs!!.edit().putBoolean("SHOW_NOTIFICATION", enabled).apply()
        _notificationsOn.value = enabled
    }


}
