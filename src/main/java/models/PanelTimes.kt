package models

/** The stopwatch digits the panels show (StopwatchController.timeFlow): hours, minutes, seconds, millis. */
typealias StopwatchTime = app.stopwatch.helpers.HmsTriple

/** The timer digits the panels show (StopwatchController.splitFlow): hours, minutes, seconds. */
typealias TimerTime = app.stopwatch.helpers.HmsSplit<Int>

fun StopwatchTime.hours(): Int = hours
fun StopwatchTime.minutes(): Int = minutes
fun StopwatchTime.seconds(): Int = seconds
fun StopwatchTime.millis(): Int = millis

fun TimerTime.hours(): Int = hours
fun TimerTime.minutes(): Int = minutes
fun TimerTime.seconds(): Int = seconds
