/*
 * Runs a home-screen widget that shows the stopwatch, its latest lap and a countdown-timer line,
 * with start/pause, lap and reset buttons. Each button tap broadcasts an action string back to
 * this provider. onReceive then acts on the shared lapStore or opens WidgetIntentHandlerActivity,
 * and most paths schedule a delayed redraw. widgetUpdate refreshes the store, builds one
 * RemoteViews from lapStore and from the instance fields that loadWidgetData fills, and pushes it
 * to every placed widget. The companion countDownTimer is shared across instances, so starting a
 * countdown replaces the one already running.
 */
package com.telrerex.stopwatchdesign.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.RemoteViews
import android.widget.Toast
import app.stopwatch.helpers.TimerState
import app.stopwatch.helpers.formatDuration
import app.stopwatch.helpers.formatFractionDigits
import app.stopwatch.helpers.lapStore
import app.stopwatch.helpers.timerCount
import app.timer.store.StopwatchTimerStore
import app.widget.refresh.StopwatchWidgetAction
import app.widget.refresh.WidgetLapSave
import app.widget.refresh.refreshStopwatch
import app.widget.refresh.tickStopwatch
import app.widget.refresh.updateStopwatch
import app.widget.refresh.WidgetCountdownTimer
import com.briletia.timer.multiple.alarm.stopwatch.MyApplication
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.WidgetIntentHandlerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.Locale

class StopwatchWidget : AppWidgetProvider() {

    companion object {
        /**
         * Shared by every widget instance; widgetUpdate cancels the stored countdown before
         * storing a new one, so at most one countdown started there keeps updating the widget.
         */
        var countDownTimer: CountDownTimer? = null
        // Helper: Create broadcast intent
        private fun Context.createActionIntent(action: String): PendingIntent = PendingIntent.getBroadcast(
            /* context = */ this,
            /* requestCode = */ action.hashCode(),
            /* intent = */ Intent(this, StopwatchWidget::class.java).apply { this.action = action },
            /* flags = */ PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Text of the last-lap row; when empty, widgetUpdate builds it from lapIndex.
     */
    var lapLabel: String = ""
    /**
     * Duration of the newest lap; loadWidgetData leaves the previous value in place when the
     * newest lap has no lapTime.
     */
    var lastLapTime: Long = 0
    var lapIndex: Int = 0
    /**
     * Null or empty hides the last-lap row in widgetUpdate.
     */
    var laps: List<StopwatchLapData>? = null
    /**
     * Null hides the stopwatch layout and shows the no-timer text; otherwise its elapsed time
     * drives the chronometer.
     */
    var stopwatchData: StopwatchAndTimerData? = null
    var dataSource: StopwatchTimerStore? = null
    /**
     * Copied from timerCount; above zero, the countdown line shows the waiting or countdown text,
     * otherwise the no_timer string.
     */
    var lapCount = 0

    // Loads the stopwatch data, the timer count and the latest lap into the fields used by widgetUpdate
    suspend fun loadWidgetData(context: Context) {
        dataSource = StopwatchTimerStore(context)
        // tickStopwatch runs off the main thread; a null result passes through the nullable cast
        // and later hides the stopwatch layout.
        stopwatchData = withContext(Dispatchers.IO) { tickStopwatch() as StopwatchAndTimerData? }
        lapCount = timerCount
        val store = lapStore
        laps = store.timerStateFlow.value
        // The index equals the lap count, so 3 stored laps give lap_text formatted with 3.
        lapIndex = store.timerStateFlow.value.size
        val latestLapTime = laps!!.lastOrNull()?.lapTime
        if (laps?.isNotEmpty() == true) {
            if (latestLapTime != null) {
                lastLapTime = latestLapTime
            }
            lapLabel = context.getString(R.string.lap_text, lapIndex)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The base class dispatches standard widget broadcasts, such as the update broadcast to
        // onUpdate, before the custom actions below.
        super.onReceive(context, intent)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, StopwatchWidget::class.java)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)

        // With no placed widgets, button actions are ignored entirely.
        if (appWidgetIds.isEmpty()) return

        when (intent.action) {
            "ACTION_START" -> {
                try {
                    // Acts as a toggle: pause when running, otherwise start the stopwatch by its
                    // id; before the app is initialized, the handler activity opens instead.
                    if (MyApplication.isInitialized) {
                        if (lapStore.stateFlow.value == TimerState.RUNNING) lapStore.pause(context)
                        else lapStore.start2(lapStore.stopwatchId, StopwatchWidgetAction(context, 0), context)

                    } else {
                        val dialogIntent = Intent(context, WidgetIntentHandlerActivity::class.java)
                        // NEW_TASK is needed to start an activity from a receiver context, which
                        // has no task of its own.
                        dialogIntent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        context.startActivity(dialogIntent)
                    }
                    // The redraw is scheduled even when the activity was opened instead.
                    scheduleRefresh(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            "ACTION_LAP" -> {
                // Laps are recorded only while displayFlow holds null; any other value opens the
                // handler activity instead.
                if (lapStore.displayFlow.value == null) {
                    // Blocks until refreshStopwatch completes, so lapStore.stopwatchData is
                    // current for the running check below.
                    runBlocking { refreshStopwatch(context) }

                    try {
                        val activeStopwatch = lapStore.stopwatchData
                        if (activeStopwatch != null && activeStopwatch.isRunning()) { // Check if timer is running
                            // Caps laps at 200: with 199 stored, one more is saved; with 200, only
                            // the toast appears.
                            if (lapStore.timerStateFlow.value.size < 200) {
                                val st = StopwatchTimerStore(context)
                                // Saved on the IO dispatcher from this instance's stopwatchData;
                                // when that field is null, no lap is saved and no message is
                                // shown.
                                stopwatchData?.let {
                                    CoroutineScope(Dispatchers.IO).launch { WidgetLapSave(it, st) }
                                }
                            } else {
                                Toast.makeText(context, context.getString(R.string.can_t_add_more_than_200_laps), Toast.LENGTH_SHORT).show()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    scheduleRefresh(context)
                } else {
                    val dialogIntent = Intent(context, WidgetIntentHandlerActivity::class.java)
                    dialogIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    context.startActivity(dialogIntent)
                }
            }

            "ACTION_RESET" -> {
                try {
                    if (MyApplication.isInitialized) {
                        lapStore.stop(context)
                    } else {
                        val dialogIntent = Intent(context, WidgetIntentHandlerActivity::class.java)
                        dialogIntent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        context.startActivity(dialogIntent)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This sits outside the try, so the redraw is scheduled even if stopping throws.
                scheduleRefresh(context)
            }

            "ACTION_UPDATE_WIDGET" -> {
                // Posted to the main looper with a 50 ms delay rather than drawn inline.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    widgetUpdate(context, appWidgetManager, appWidgetIds)
                }, 50)
            }

        }

    }

    // Schedule widget refresh
    fun scheduleRefresh(context: Context) {
        // Widget ids are looked up when the delayed task runs, so widgets added or removed during
        // the 150 ms are covered.
        Handler(Looper.getMainLooper()).postDelayed({
            widgetUpdate(
                context,
                AppWidgetManager.getInstance(context),
                AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(ComponentName(context, StopwatchWidget::class.java))
            )
        }, 150)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        widgetUpdate(context, appWidgetManager, appWidgetIds)
    }

    // --- Main Update Logic ---
    fun widgetUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Blocks the calling thread until updateStopwatch finishes, so the lapStore values read
        // below are fresh.
        runBlocking { updateStopwatch(context) }
        val views = RemoteViews(context.packageName, R.layout.widget_stopwatch_layout)
        val defaultTimerMessage = context.getString(R.string.waiting_for_timer, lapCount)
        val mainTimerFlow = lapStore
        views.setTextViewText(
            R.id.tvTimerNameWidget,
            mainTimerFlow.nameFlow.value
        )// Chronometer or countdown
        // Alarm running: displayFlow text is read as whole seconds, with null or non-numeric text
        // counting as 0, and one extra second is added, so "59" gives 60,000 ms.
        if (lapCount > 0) {
            if (mainTimerFlow.alarmRunning) {
                val remainingSeconds = mainTimerFlow.displayFlow.value?.toLongOrNull() ?: 0L
                val remainingMillis = (remainingSeconds * 1_000L) + 1000L
                // Cancelled first so the earlier countdown stops writing to the widget.
                countDownTimer?.cancel()
                // The countdown receives the views, ids, fallback message and this provider, and
                // the started timer is stored in the shared companion field.
                countDownTimer = WidgetCountdownTimer(
                    remainingMillis,
                    context,
                    views,
                    appWidgetManager,
                    appWidgetIds,
                    defaultTimerMessage,
                    this
                ).start()
            } else {
                views.setTextViewText(R.id.tvTimerTimeCountDown, defaultTimerMessage)
            }
        } else {
            views.setTextViewText(R.id.tvTimerTimeCountDown, context.getString(R.string.no_timer))
        }

        if (stopwatchData == null) {  // Toggle visibility of layouts
            views.apply {
                setViewVisibility(R.id.layStopwatchWidget, View.GONE)
                setViewVisibility(R.id.tvNoTimerWidget, View.VISIBLE)
            }
        } else {
            views.apply {
                setViewVisibility(R.id.layStopwatchWidget, View.VISIBLE)
                setViewVisibility(R.id.tvNoTimerWidget, View.GONE)
            }
        }
        // Configure Chronometer visibility/count
        if (!mainTimerFlow.alarmRunning) {
            stopwatchData?.let {
                // Backdating the base by the elapsed time, taken as milliseconds, makes the
                // chronometer continue from the stopwatch's current reading.
                val baseTime = SystemClock.elapsedRealtime() - it.getElapsedTime()
                if (mainTimerFlow.stateFlow.value == TimerState.RUNNING) {
                    views.setImageViewResource(R.id.ivStartStopWidget, R.drawable.ic_pause)
                    views.setChronometer(R.id.ctvTimerTime, baseTime, null, true)
                } else {
                    views.setChronometer(R.id.ctvTimerTime, baseTime, null, false)
                    // Stopped: the fixed text is rebuilt from the base, so 3725 s gives h=1, m=2,
                    // s=5 and "01:02:05", while 65 s gives "01:05" because zero hours are dropped.
                    val elapsedSeconds = ((SystemClock.elapsedRealtime()-baseTime)/1000).toInt()
                    val h = elapsedSeconds / 3600
                    val m = (elapsedSeconds % 3600) / 60
                    val s = elapsedSeconds % 60
                    val time = if (h > 0) {
                        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
                        String.format(Locale.ENGLISH, "%02d:%02d:%02d", h, m, s)
                    } else {
                        String.format(Locale.ENGLISH, "%02d:%02d", m, s)
                    }
                    // The formatted time is passed as the chronometer format, so the stopped
                    // chronometer shows that text.
                    views.setChronometer(R.id.ctvTimerTime, baseTime, time, false)
                    views.setImageViewResource(R.id.ivStartStopWidget, R.drawable.ic_play)
                }
            }
        }

        if (laps?.isNotEmpty() == true) {
            // The same lastLapTime value yields both the duration part and the fraction digits,
            // joined by a dot.
            val formatLastLapTime = "%s.%s".format(
                lastLapTime.formatDuration(),
                formatFractionDigits(lastLapTime)
            )
            if(lapLabel == ""){
                lapLabel = context.getString(R.string.lap_text, lapIndex)
            }
            views.apply {
                setViewVisibility(R.id.layLastInviewWidget, View.VISIBLE)
                setTextViewText(R.id.tvLabelLapWidget, lapLabel)
                setTextViewText(R.id.tvTimeLapWidget, formatLastLapTime)
            }
        } else {
            views.setViewVisibility(R.id.layLastInviewWidget, View.GONE)
        }
        // Pending intents for buttons
        val startPendingIntent = context.createActionIntent("ACTION_START")
        // Each action becomes its own broadcast back to this provider, keyed by the action's hash,
        // and arrives in onReceive.
        val lapPendingIntent = context.createActionIntent("ACTION_LAP")
        val resetPendingIntent = context.createActionIntent("ACTION_RESET")

        views.apply {
            setOnClickPendingIntent(R.id.ivStartStopWidget, startPendingIntent)
            setOnClickPendingIntent(R.id.ivLapWidget, lapPendingIntent)
            setOnClickPendingIntent(R.id.ivResetWidget, resetPendingIntent)
        }

        // One RemoteViews is reused for every id; each pass sets a tap intent keyed by that id,
        // which keeps the PendingIntents distinct, then pushes the views.
        for (appWidgetId in appWidgetIds) {
            // Opens the app when the widget is tapped
            val intent = PendingIntent.getActivity(
                context,
                appWidgetId,
                Intent(context, WidgetIntentHandlerActivity::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.tapLayout, intent)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

}
