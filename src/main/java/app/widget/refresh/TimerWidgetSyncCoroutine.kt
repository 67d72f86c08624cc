/*
 * Delegates to TimerWidget.loadTimerDataAndUpdate, passing this widget and the context.
 */
package app.widget.refresh

import android.content.Context
import com.telrerex.stopwatchdesign.widget.TimerWidget

suspend fun TimerWidget.syncTimerWidget(context: Context) {
    TimerWidget.loadTimerDataAndUpdate(this, context)
}
