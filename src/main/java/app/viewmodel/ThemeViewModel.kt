package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.stopwatch.helpers.preferenceManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ThemeViewModel  : ViewModel() {

    /**
     * The default 5 matches the fallback in loadTheme, so an unset preference and the initial
     * state agree.
     */
    private val _themePos = MutableStateFlow(5)
    val themePosFlow: StateFlow<Int> = _themePos.asStateFlow()

    /** The theme position under the name the themes dialog reads (StopwatchScreenSettings). */
    val stateFlow: StateFlow<Int> get() = themePosFlow

    companion object {
        var instance : ThemeViewModel?=null

        /** The app's one theme model, loaded from the preferences when first asked for. */
        fun current(context: Context): ThemeViewModel = instance ?: ThemeViewModel().also {
            it.loadTheme(context)
            instance = it
        }
    }

    fun loadTheme(context: Context) {
        preferenceManager.ensurePrefs(context)
        _themePos.value = preferenceManager.prefs!!.getInt("THEME_POS", 5)
    }

    fun saveTheme(context: Context, selectedPos: Int) {
        // The flow changes before the preference write, and apply saves to disk asynchronously.
        _themePos.value = selectedPos
        preferenceManager.ensurePrefs(context)
        preferenceManager.prefs!!.edit().putInt("THEME_POS", selectedPos).apply()
    }
}
