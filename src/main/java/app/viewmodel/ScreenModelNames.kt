package app.viewmodel

/**
 * The main screen's models under the names its handlers (TimerListActionHandler) use: the theme
 * model whose position it watches, and the coordinator of its overlay and like-us check (the list model is StopwatchViewModel).
 */
typealias MainViewModel = ThemeViewModel
typealias ActivityCoordinator = models.DialogModel
