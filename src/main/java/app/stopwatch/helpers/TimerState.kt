package app.stopwatch.helpers

/**
 * Run state of a stopwatch or timer. The status column stores the ordinal: 1 running and 3
 * completed, as in the older version's data model.
 */
enum class TimerState {
    RESET,
    RUNNING,
    PAUSED,
    COMPLETED,
}
