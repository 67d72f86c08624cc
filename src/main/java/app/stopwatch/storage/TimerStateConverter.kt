package app.stopwatch.storage

/** Maps TimerState to the status column's integer (its ordinal) and back. */
class TimerStateConverter {
    fun fromTimerState(state: TimerState): Int = state.ordinal

    fun toTimerState(value: Int): TimerState = TimerState.entries[value]
}
