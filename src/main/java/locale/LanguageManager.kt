package locale

import android.content.Context
import app.stopwatch.helpers.AppPrefs

/** The app's chosen language as the consent page reads it (app.screens.LanguageSelectionContent). */
class LanguageManager private constructor() {
    /** The saved language code (SEL_LANGUAGE_NAME). */
    fun getLanguage(context: Context): String = AppPrefs.getSelectedLanguage(context)

    companion object {
        @JvmField val instance = LanguageManager()
    }
}
