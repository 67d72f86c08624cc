package app.stopwatch.storage

/**
 * The DAO of MyDatabase is one class, storage.LapDataSource_Impl; the code names it by all of
 * these.
 */
typealias LapDataSource = storage.LapDataSource_Impl
typealias StopwatchAndTimerDatabase = storage.LapDataSource_Impl
typealias StopwatchAndTimerDao = storage.LapDataSource_Impl
typealias TimerState = app.stopwatch.helpers.TimerState
