/*
 * Drives a home-screen timer widget whose refresh reads the saved stopwatch-and-timer record on
 * the IO dispatcher, caches display values on the provider instance, then builds a single
 * RemoteViews for the timer layout and pushes it to every widget id. Button taps come back as
 * broadcasts to this same provider. Its onReceive passes them to the shared stopwatchController
 * (pause, start2, stop) when MyApplication.isAppRunning is true, and otherwise opens
 * WidgetIntentHandlerActivity. Two companion CountDownTimer slots, tickTimer and updateTimer, are
 * shared by all provider instances, and each path cancels the old timer before storing a new one.
 */
package com.telrerex.stopwatchdesign.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RemoteViews
import com.briletia.timer.multiple.alarm.stopwatch.MyApplication
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.WidgetIntentHandlerActivity
import app.stopwatch.helpers.TimerState
import app.stopwatch.helpers.appPrefs
import app.stopwatch.helpers.lapCounter
import app.stopwatch.helpers.stopwatchController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.widget.refresh.StopwatchWidgetAction
import app.widget.refresh.TimerWidgetUpdater
import app.widget.refresh.WidgetCountDown
import app.widget.refresh.WidgetCountdownTimer
import app.timer.store.StopwatchTimerStore
import java.util.Locale

class TimerWidget : AppWidgetProvider() {
    /**
     * Record loaded by loadTimerDataAndUpdate; null makes refreshWidgets show the empty layout
     * instead of the running one.
     */
    var timerData: StopwatchAndTimerData? = null
    var repository: StopwatchTimerStore? = null
    /**
     * Lap count copied from lapCounter; zero or less shows the no-lap text.
     */
    var count: Int = 0
    var secondCount: Int = 0
    var thirdCount: Int = 0
    /**
     * Remaining work time in milliseconds, formatted as HH:MM:SS when the timer is not running and
     * passed to WidgetCountDown when it is.
     */
    var elapsedMillis: Long? = 0
    var totalMillis: Long? = 0
    var timeText: String = ""

    companion object {
        /**
         * Kept in the companion because Android creates a new provider instance for each
         * broadcast, so an instance field would lose the running timer between taps.
         */
        var tickTimer: CountDownTimer? = null
        var updateTimer: CountDownTimer? = null

        /**
         * Fills c's cache fields from the stored record and the controller, and any exception
         * leaves the previous values untouched.
         */
        suspend fun loadTimerDataAndUpdate(c: TimerWidget, context: Context) {
            try {
                c.repository = StopwatchTimerStore(context)
                // The read runs on the IO dispatcher, and the caller waits for it, so the fields
                // below are set before the views are built.
                c.timerData = withContext(Dispatchers.IO) { c.repository?.loadStopwatchAndTimerData() }

                // Cache the values shown by the widget
                c.timerData?.let {
                    c.elapsedMillis = it.getRemainingWorkTime()
                    // The total comes from the controller's data, not the loaded record, and a
                    // null stopwatchData throws here, so the catch skips every field assigned
                    // after this line.
                    c.totalMillis = stopwatchController.stopwatchData!!.restTimeInMillis
                    // Zero-pads each part, so currentSet 3 of totalSets 10 gives "03/10".
                    c.timeText = String.format(Locale.ENGLISH, "%02d", stopwatchController.stopwatchData!!.currentSet) + "/" + String.format(Locale.ENGLISH, "%02d", stopwatchController.stopwatchData!!.totalSets)
                    c.count = lapCounter
                    val sw = stopwatchController
                    val brdData = sw.stopwatchData
                    val brdRepo = sw.repository
                    if (brdData != null && brdRepo != null) {
                        // Launched without being awaited, so this function can return before the
                        // controller's data is written back.
                        CoroutineScope(Dispatchers.IO).launch { brdRepo.updateTimer(brdData) }
                    }

                }
            } catch (e: Exception) {
                // Loading errors leave the widget's current values in place
            }
        }
        // Helper function to create pending intents
        fun createActionIntent( context: Context, action: String): PendingIntent {
            val intent = Intent(context, TimerWidget::class.java).apply {
                this.action = action
            }
            // Using action.hashCode() as the request code gives each action its own PendingIntent
            // instead of one shared slot.
            return PendingIntent.getBroadcast(
                context, action.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }


        /**
         * Drops sub-second remainders and does not wrap hours, e.g. 3725000 ms → 3725 s →
         * "01:02:05", and 999 ms → "00:00:00".
         */
        fun formatHoursMinutesSeconds(millis: Long): String {
            val totalSeconds = (millis / 1000).toInt()
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60
            return String.format(Locale.ENGLISH, "%02d", hours) + ":" + String.format(Locale.ENGLISH, "%02d", minutes) + ":" + String.format(Locale.ENGLISH, "%02d", seconds)
        }
        /**
         * Minutes are not capped at 59, e.g. 125000 ms → "02:05" and 3725000 ms → "62:05".
         */
        fun formatMinutesSeconds(millis: Long): String {
            val totalSeconds = (millis / 1000).toInt()
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            return String.format(Locale.ENGLISH, "%02d", minutes) +":"+ String.format(Locale.ENGLISH, "%02d", seconds)
        }
    }




    /**
     * Reloads data, builds one RemoteViews, starts or cancels the countdown timers to match the
     * controller's state, then posts the same views to every id in appWidgetIds.
     */
    fun refreshWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Blocks the calling thread, the main thread when reached from onUpdate or onReceive,
        // until loading finishes.
        runBlocking { loadTimerDataAndUpdate(this@TimerWidget, context) }
        val views = RemoteViews(context.packageName, R.layout.layout_widget_timer).apply {
            val lapText = context.getString(R.string.text_lap_time, count)
            if (count > 0) {
                if(stopwatchController.alarmRunning) {
                    val baseDisplay = stopwatchController.displayFlow.value
                    // The display value is read as whole seconds, with null or non-numeric text
                    // counting as 0, so "42" gives 42000 ms, then 43000 ms after the extra second.
                    var firstRunMillis = (baseDisplay?.toLongOrNull() ?: 0L) * 1000L
                    firstRunMillis = firstRunMillis + 1000L
                    // Cancelled first so repeated refreshes do not leave several lap-text timers
                    // running.
                    updateTimer?.cancel()
                    updateTimer = WidgetCountdownTimer(firstRunMillis,context,this,appWidgetManager,appWidgetIds,this@TimerWidget,lapText
                        ).apply { start() }
                }
                else
                {
                    setTextViewText(R.id.text_lap_time, lapText)
                }
            } else
            {
                setTextViewText(R.id.text_lap_time, context.getString(R.string.no_lap_recorded))
            }

            // The two layouts are mutually exclusive, and a missing record also stops any ticking
            // countdown.
            if (timerData != null) {
                setViewVisibility(R.id.layout_timer_running, View.VISIBLE)
                setViewVisibility(R.id.layout_timer_empty, View.GONE)
            } else {
                tickTimer?.cancel()
                tickTimer = null
                setViewVisibility(R.id.layout_timer_running, View.GONE)
                setViewVisibility(R.id.layout_timer_empty, View.VISIBLE)
            }
            // Timer details are only refreshed while the alarm is not running
            if(!stopwatchController.alarmRunning) {
                timerData?.let { stopWatchData ->
                    setTextViewText(R.id.timer_title_text, stopWatchData.name)

                    // RUNNING starts a per-second countdown from the cached remaining time, and
                    // every other state shows a static time with the start icon.
                    val state = stopwatchController.stateFlow.value
                    if (state == TimerState.RUNNING) {
                        tickTimer?.cancel()
                        tickTimer = null
                        elapsedMillis?.let { remaining ->
                            tickTimer?.cancel()
                            tickTimer = null
                            // Gets the remaining milliseconds, this provider and the ids, so the
                            // countdown can redraw the widgets itself.
                            tickTimer = WidgetCountDown(remaining,context,this@TimerWidget,appWidgetIds,appWidgetManager,1).apply { start() }
                        }
                        val prefs = appPrefs
                        prefs.initPrefs(context)
                        prefs.preferences!!.edit().putBoolean("canstoptimer", false)
                            .apply()
                        setImageViewResource(R.id.iv_start_stop, R.drawable.bt_pause)
                    } else {
                        tickTimer?.cancel()
                        tickTimer = null
                        setImageViewResource(R.id.iv_start_stop, R.drawable.bt_start)
                        setTextViewText(R.id.timer_title_text, stopWatchData.name)
                        // A null elapsedMillis passes null, which leaves the view with no text.
                        setTextViewText(R.id.timer_time_text, elapsedMillis?.let {
                            formatHoursMinutesSeconds(
                                it
                            )
                        })
                        val prefs = appPrefs
                        prefs.initPrefs(context)
                        prefs.preferences!!.edit().putBoolean("canstoptimer", true)
                            .apply()
                    }

                  setTextViewText(R.id.text_timer_label, timeText)
                }
                }

            // Set up click listeners for the buttons

            val restartPendingIntent = createActionIntent(context,"ACTION_RESET")
            // All three buttons send broadcasts back to this provider, handled in onReceive.
            val startStopPendingIntent = createActionIntent(context,"ACTION_START_STOP")
            val editPendingIntent = createActionIntent( context,"ACTION_EDIT")

            setOnClickPendingIntent(R.id.iv_restart, restartPendingIntent)
            setOnClickPendingIntent(R.id.iv_start_stop, startStopPendingIntent)
            setOnClickPendingIntent(R.id.iv_edit, editPendingIntent)

            // Open the handler activity from the widget body and update each widget
            appWidgetIds.forEach { appWidgetId ->
            val widgetIntent = Intent(context, WidgetIntentHandlerActivity::class.java)
            // Each widget id is its own request code, so each widget gets a separate activity
            // PendingIntent.
            val wPandingIntent: PendingIntent = PendingIntent.getActivity(
                context,
                appWidgetId, // Use unique requestCode for each widget
                widgetIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
                setOnClickPendingIntent(R.id.widgetLayoutTimer, wPandingIntent)
                // Rebind your views
                Handler(Looper.getMainLooper()).postDelayed({
                    // The same RemoteViews object is posted for every id, each 100 ms after this
                    // loop runs.
                    appWidgetManager.updateAppWidget(appWidgetId, this)
                }, 100L)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Called first so the standard update broadcast still reaches onUpdate before the custom
        // actions below.
        super.onReceive(context, intent)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, TimerWidget::class.java))

        // Early return if no widgets are active
        if (appWidgetIds.isEmpty()) return
        // Unknown actions fall through with no effect.
        when (intent.action) {
            "ACTION_START_STOP" -> {
                // The controller is only used while the app process reports itself running, and
                // otherwise the tap opens the app.
                if(MyApplication.isAppRunning) {
                    if (stopwatchController.stateFlow.value == TimerState.RUNNING) {
                        stopwatchController.pause(context)
                    } else {
                        stopwatchController.start2(stopwatchController.stopwatchId,
                            StopwatchWidgetAction(context, 1), context)
                    }
                    // Refreshes at once on Android O and later, and after 500 ms on older
                    // versions.
                    val delay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) 0 else 500
                    Handler(Looper.getMainLooper()).postDelayed(
                        TimerWidgetUpdater(context,this,0),
                        delay.toLong())

                }
                else
                {
                    val intent = Intent(context, WidgetIntentHandlerActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    context.startActivity(intent)
                }
            }
            "ACTION_RESET" -> {
                try {
                    // Handle the reset logic
                    if(MyApplication.isAppRunning) {
                        stopwatchController.stop(context)
                        // Overwritten by the reload just below, which reads the stored record
                        // again.
                        timerData = stopwatchController.stopwatchData

                        tickTimer?.cancel()
                        tickTimer = null

                        runBlocking {
                            loadTimerDataAndUpdate(this@TimerWidget, context)
                        }
                    }
                    else
                    {
                        val intent = Intent(context, WidgetIntentHandlerActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                        context.startActivity(intent)
                    }
                    // The refresh runs in both branches, so the widget is redrawn even when the
                    // app was launched instead.
                    val appWidgetManager = AppWidgetManager.getInstance(context)
                    refreshWidgets(
                        context,
                        appWidgetManager,
                        appWidgetManager.getAppWidgetIds(ComponentName(context, TimerWidget::class.java))
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // refreshWidgets may have started a new tickTimer if the state still read RUNNING,
                // so it is cancelled again after the refresh and after any exception.
                tickTimer?.cancel()
                tickTimer = null
            }

            "ACTION_EDIT" -> {
                // Open the edit option (e.g., launch an activity)
                val intent = Intent(context, WidgetIntentHandlerActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                context.startActivity(intent)
            }

            "ACTION_UPDATE_WIDGET" -> {
                // Uses the ids read at the top of onReceive, not ids read again when the delay
                // ends.
                val delayMillis = 50L // Or adjust as needed
                Handler(Looper.getMainLooper()).postDelayed({
                    refreshWidgets(context, appWidgetManager, appWidgetIds) }, delayMillis)
            }
        }
    }

    /**
     * Every id the system passes is redrawn through the same path as the button actions.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Update all the provided widgets
        refreshWidgets(context,appWidgetManager,appWidgetIds)
    }

}
