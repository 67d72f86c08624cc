package timer

/** The run state of a stopwatch or timer, under the name the ads screen imports. */
typealias TimerState = app.stopwatch.helpers.TimerState
