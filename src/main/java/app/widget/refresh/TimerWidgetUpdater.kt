/*
 * A Runnable that redraws every placed TimerWidget by collecting its app-widget ids and passing
 * them to refreshWidgets. Mode 0 first syncs the timer data and blocks the calling thread until
 * that suspend call finishes. Other modes only redraw.
 */
package app.widget.refresh

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.telrerex.stopwatchdesign.widget.TimerWidget
import kotlinx.coroutines.runBlocking

class TimerWidgetUpdater(
    private val context: Context,
    private val widget: TimerWidget,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // runBlocking makes the redraw below start only after the sync has finished, and
                // the current thread waits for that time.
                runBlocking { widget.syncTimerWidget(context) }

                val mgr = AppWidgetManager.getInstance(context)
                val ids = mgr.getAppWidgetIds(ComponentName(context, TimerWidget::class.java))
                widget.refreshWidgets(context, mgr, ids)
            }

            else -> {
                val ids = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(ComponentName(context, TimerWidget::class.java))
                val mgr = AppWidgetManager.getInstance(context)

                widget.refreshWidgets(context, mgr, ids)
            }
        }
    }
}
