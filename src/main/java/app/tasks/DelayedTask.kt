package app.tasks

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import app.stopwatch.helpers.LapStore
import app.viewmodel.NotificationSettingsViewModel
import com.telrerex.stopwatchdesign.widget.StopwatchWidget
import com.telrerex.stopwatchdesign.widget.TimerWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Work posted to the main looper after stored data changed: kind 4 redraws the stopwatch widgets,
 * kind 5 the timer widgets, kind 6 reloads the controller's item from the store.
 */
open class DelayedTask(private val context: Context, private val kind: Int) : Runnable {
    private var dialogState: MutableState<*>? = null
    private var notifications: NotificationSettingsViewModel? = null

    /**
     * Run after the notification settings were opened from a dialog: the dialog closes and the
     * notification switch takes the state the system now reports.
     */
    constructor(dialogState: MutableState<*>, context: Context, notifications: NotificationSettingsViewModel, activity: Activity, kind: Int) :
        this(context, kind) {
        this.dialogState = dialogState
        this.notifications = notifications
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val settings = notifications
        if (settings != null) {
            (dialogState as MutableState<Boolean>).value = false
            settings.setNotificationsEnabled(context, NotificationManagerCompat.from(context).areNotificationsEnabled())
            return
        }
        when (kind) {
            4 -> updateWidgets(StopwatchWidget::class.java)
            5 -> updateWidgets(TimerWidget::class.java)
            6 -> CoroutineScope(Dispatchers.IO).launch { LapStore.update(context) }
        }
    }

    private fun updateWidgets(provider: Class<*>) {
        try {
            val ids = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, provider))
            // With no placed widget of this kind there is nothing to redraw.
            if (ids.isEmpty()) return
            context.sendBroadcast(
                Intent(context, provider)
                    .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
