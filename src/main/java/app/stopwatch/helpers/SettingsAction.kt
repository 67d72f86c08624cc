package app.stopwatch.helpers

/** The rows of the settings screen that open something (ProDialogAction, PurchaseOptionAction). */
enum class SettingsAction {
    REMOVE_ADS, USAGE_TIPS, CREATE_WIDGET, TIMER_DELAY, STOPWATCH_DELAY, STOPWATCH_PRECISION, RATE_APP, THEMES,
    LANGUAGE, SHARE, MORE_APPS, IMPROVE_AD_EXPERIENCE, LEGAL
}
