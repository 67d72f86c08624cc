package viewmodel

/** The list of stopwatches and timers under the name app/stopwatch/StopwatchScreenUtils.kt uses. */
typealias StopwatchAndTimerViewModel = app.viewmodel.StopwatchTimerViewModel
