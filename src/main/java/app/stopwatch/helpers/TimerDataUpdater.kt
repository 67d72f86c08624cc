/*
 * Brings stored timers up to date and then refreshes laps, widgets and listeners. At boot each
 * running timer has its accumulated time brought forward; otherwise it is paused. Either way it is
 * completed if finished and its alarm is set again. Any exception silently stops the remaining
 * steps.
 */
package app.stopwatch.helpers

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.WidgetRefreshTask
import app.timer.store.StopwatchTimerStore

suspend fun TimerDataUpdater(context: Context, isBootReceiver: Boolean) {
    try {


        val db = StopwatchTimerStore(context)


        db.dao.getAll().forEach {
            if (it.isRunning()) {
                if (isBootReceiver)
                    it.updateAccumulatedTime() else
                    it.pause()
                it.completeIfFinished()
                db.startTimerAlarm(it)
            }
        }





        LapStore.update(context)
        try {
            if (LapStore.shouldShowWidgetPrompt(context)) {
                // Both refreshes are posted to the main looper, so they run on the main thread 200
                // ms later, whatever thread this suspend function is on.
                Handler(Looper.getMainLooper()).postDelayed(WidgetRefreshTask(context, 5), 200)
                Handler(Looper.getMainLooper()).postDelayed(WidgetRefreshTask(context, 4), 200)

            }
        } catch (e: Exception) {
        }

        db.notifyListeners(context)

        try {
            val localIntent = Intent("Data Updated")
            context.sendBroadcast(localIntent)
        } catch (e: java.lang.Exception) {
        }

    } catch (e: Exception) {
    }

}
