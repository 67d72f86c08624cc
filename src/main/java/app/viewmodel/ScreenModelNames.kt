package app.viewmodel

/**
 * The main screen's models under the names its handlers (TimerListActionHandler) use: the theme
 * model whose position it watches, the coordinator of its overlay and like-us check, and the list.
 */
typealias MainViewModel = ThemeViewModel
typealias ActivityCoordinator = models.DialogModel
typealias StopwatchViewModel = StopwatchTimerViewModel
