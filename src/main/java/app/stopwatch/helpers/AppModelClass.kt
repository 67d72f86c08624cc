package app.stopwatch.helpers

/** Names of the broadcast StopwatchTimerStore.notifyListeners sends with the items' alarm data. */
object AppModelClass {
    const val INTENT_PLAY_ALARM_SOUND = "com.briletia.timer.multiple.alarm.stopwatch.PLAY_ALARM_SOUND"
    const val EXTRA_ALARM_DATA = "ALARM_DATA"
}
