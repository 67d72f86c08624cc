/*
 * A stopwatch widget extension that only delegates to loadWidgetData with the given context.
 */
package app.widget.refresh

import android.content.Context
import com.telrerex.stopwatchdesign.widget.StopwatchWidget

suspend fun StopwatchWidget.refreshStopwatch(widget: Context) {
    loadWidgetData(widget)
}
