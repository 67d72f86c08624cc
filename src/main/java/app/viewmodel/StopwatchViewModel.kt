package app.viewmodel

/** The list's model under the name the first commit's editor and list handlers give it. */
typealias StopwatchViewModel = StopwatchTimerViewModel
