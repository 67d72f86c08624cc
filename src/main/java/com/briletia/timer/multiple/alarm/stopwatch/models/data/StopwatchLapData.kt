package com.briletia.timer.multiple.alarm.stopwatch.models.data

/**
 * One row of stop_watch_lap_data: [id] is the stopwatch's id and [stopWatchLapTime] its elapsed
 * time when the lap was taken. A [primaryKey] of 0 lets SQLite assign the next key.
 */
data class StopwatchLapData(
    val primaryKey: Int,
    val id: Int,
    val stopWatchLapTime: Long,
) {
    /** The lap lists and the share text read the lap's time under these names. */
    val lapTime: Long get() = stopWatchLapTime
    val totalTime: Long get() = stopWatchLapTime
}
