package app.viewmodel

/**
 * The main screen's models under the names its handlers (TimerListActionHandler) use: the theme
 * model whose position it watches, and the like-us model that coordinates its prompt (NavKt.dialogModel;
 * the list model is StopwatchViewModel).
 */
typealias MainViewModel = ThemeViewModel
typealias ActivityCoordinator = LikeUsViewModel

/** The settings screen's switches (SettingsLoader, TimerScreenContent): the settings model. */
typealias SettingsViewModel = NotificationSettingsViewModel
