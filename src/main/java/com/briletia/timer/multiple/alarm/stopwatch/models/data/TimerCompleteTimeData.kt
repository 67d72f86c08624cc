package com.briletia.timer.multiple.alarm.stopwatch.models.data

data class TimerCompleteTimeData(
    val timerId : Int,
    val timerCompleteTime : Long,
    val timerName: String?,
){
    /**
     * Gives a no-argument constructor: timerId 0, time 0 and a null name.
     */
    constructor() : this(0, 0, null)

    companion object {
        /** Name of the channel that the timer-finished notification is posted on. */
        const val CHANNEL_NAME = "Timer completed"
    }
}
