package panels

/** The panel's start/pause (kinds 24, 26, 28) and lap (kinds 25, 27, 29) buttons: the first commit's DelayedAction hands the tap on. */
typealias ClickAction = app.stopwatch.laps.DelayedAction

/** The compact panel's start/pause (kind 0) and lap (kind 1) buttons. */
typealias CompactClickAction = app.stopwatch.laps.DelayedAction
