package appstate

/** The run state of the loaded stopwatch or timer under the name the main screen uses. */
typealias RunState = app.stopwatch.helpers.TimerState
