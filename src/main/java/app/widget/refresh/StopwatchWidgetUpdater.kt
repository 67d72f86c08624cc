/*
 * A Runnable that redraws every placed stopwatch widget. It looks up all app-widget ids registered
 * for the StopwatchWidget provider and passes them, with the manager, to widgetUpdate. Both mode
 * branches do the same work and differ only in the order in which the manager and ids are fetched.
 */
package app.widget.refresh

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.telrerex.stopwatchdesign.widget.StopwatchWidget

class StopwatchWidgetUpdater(
    private val context: Context,
    private val widget: StopwatchWidget,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val mgr = AppWidgetManager.getInstance(context)
                val ids = mgr.getAppWidgetIds(ComponentName(context, StopwatchWidget::class.java))
                widget.widgetUpdate(context, mgr, ids)
            }

            else -> {
                val ids = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(ComponentName(context, StopwatchWidget::class.java))
                val mgr = AppWidgetManager.getInstance(context)

                widget.widgetUpdate(context, mgr, ids)
            }
        }
    }
}
