/*
 * Schedules the completion alarm through the repository, only for a running timer with a nonzero
 * completion time.
 */
package app.stopwatch2

import android.content.Context

suspend fun StopwatchController.scheduleAlarm(context: Context) {
    if (stopwatchData!!.isTimer() && stopwatchData!!.isRunning() && stopwatchData!!.getCompletionTime() != 0L) {
        repository!!.scheduleTimerComplete(context, stopwatchData!!)
    }
}
