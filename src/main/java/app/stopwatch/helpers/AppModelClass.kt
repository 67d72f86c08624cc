package app.stopwatch.helpers

/**
 * The broadcast StopwatchTimerStore.notifyListeners sends after the timers' completion entries
 * changed, with every stored item (a Serializable list), least remaining time first.
 * TimerAlarmReceiver sets the timer-finished alarm on it.
 */
object AppModelClass {
    const val INTENT_PLAY_ALARM_SOUND = "com.briletia.timer.multiple.alarm.stopwatch.PLAY_ALARM_SOUND"
    const val EXTRA_ALARM_DATA = "EXTRA_ALARM_DATA"
}
