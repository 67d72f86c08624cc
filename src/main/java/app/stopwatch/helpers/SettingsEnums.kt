package app.stopwatch.helpers

import android.content.Context

/** The rows of the settings screen that open something. */
enum class SettingsAction {
    REMOVE_ADS,
    USAGE_TIPS,
    CREATE_WIDGET,
    TIMER_DELAY,
    STOPWATCH_DELAY,
    STOPWATCH_PRECISION,
    RATE_APP,
    THEMES,
    LANGUAGE,
    SHARE,
    MORE_APPS,
    IMPROVE_AD_EXPERIENCE,
    LEGAL,
}

/** The switches of the settings screen. */
enum class SettingsToggle {
    TIMER_SOUND,
    TIMER_COMPLETE_SOUND,
    STOPWATCH_START_SOUND,
    VOLUME_FUNCTION,
    KEEP_SCREEN_ON,
    VIBRATION,
    NOTIFICATION,
}

/** The steps of the usage tips, in their order: StopwatchStateSync moves each to the next (LAP back to TOP1). */
enum class StopwatchAction {
    TOP1,
    TOP2,
    START,
    RESET,
    LAP,
}

/**
 * Which dialog FullScreenDialogsActivity shows; app/settings/EnumOrdinalMap.java maps each ordinal to
 * its case in ScreenContent (THEMES is the first commit's TIMER_NOTICE, CREATE_WIDGET its CLOSING_NOTICE).
 */
enum class DialogType {
    THEMES,
    CREATE_WIDGET,
    ACTIVITY_REQUEST,
    ACTIVITY_PROMPT,
    NOTICE,
    PROMPT,
    ACTIVITY_NOTICE,
}

/** Horizontal alignment of a setting's text. */
enum class AlignmentOption {
    START,
}

/** The saved app language, read where a text's size depends on it. */
object RemoteState {
    fun language(context: Context): String = AppPrefs.getSelectedLanguage(context)
}

/** Device checks under the name the screens use. */
object AppUtils {
    /** Home-screen widgets can be pinned here (widgets supported and not ChromeOS). */
    fun isSupported(context: Context): Boolean = shouldShowWidgetPrompt(context)
}
