package app.stopwatch.helpers

/** The language setters LanguageChangeAction calls; AppPrefs is the one implementation. */
interface PreferenceManager {
    /** Saves the language code (SEL_LANGUAGE_NAME). */
    fun setLanguageTag(context: android.content.Context, tag: String?)

    /** Saves the language's display name (SelectedLanguageName). */
    fun setLanguageName(context: android.content.Context, name: String?)
}

/** Hands Java callers the preference helper. */
object PreferenceProvider {
    @JvmField
    val preferenceManager: PreferenceManager = AppPrefs
}
