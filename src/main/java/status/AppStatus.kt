package status

import com.briletia.timer.multiple.alarm.stopwatch.MyApplication

/** Whether the app's own screens hold the live stopwatch and timer state. */
object AppStatus {
    val isRunning: Boolean get() = MyApplication.isAppRunning
}
