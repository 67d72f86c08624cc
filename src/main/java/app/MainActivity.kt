package app

/** Ids and texts of the app's two notification channels. */
object MainActivity {
    /** The ongoing stopwatch/timer notification (NotificationService). */
    const val CHANNEL_SILENT = "RunningStopwatchOrTimerChannel"

    /** The timer-finished notification (TimerCompletedNotifier). */
    const val CHANNEL_ALARM = "TimerCompletedChannel"
    const val CHANNEL_NAME_STOPWATCH_ALERT = "Stopwatch and timer alerts"
    const val CHANNEL_DESCRIPTION = "Running stopwatches and finished timers"
}
