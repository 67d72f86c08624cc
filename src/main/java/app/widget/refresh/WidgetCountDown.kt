/*
 * Runs a one-second CountDownTimer that drives an interval cycle on home screen widgets, switching
 * between two modes. When one countdown finishes, onFinish builds the next one in the other mode
 * and stores it in the static TimerWidget.tickTimer, so that single reference controls the running
 * cycle. Mode 0 runs for the rest length, and its ticks only rewrite the countdown and count
 * texts. Mode 1 runs for the remaining work time and redraws the whole layout on each tick. The
 * modes pass state through the widget's timerData, totalMillis, elapsedMillis and timeText fields,
 * re-read from lapStore at each finish, until lapNumberFlow reaches countFlow.
 */
package app.widget.refresh

import app.stopwatch.helpers.lapStore
import app.stopwatch.helpers.preferenceManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.RemoteViews
import com.telrerex.stopwatchdesign.widget.TimerWidget
import com.briletia.timer.multiple.alarm.stopwatch.MyApplication
import com.briletia.timer.multiple.alarm.stopwatch.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * millis is this countdown's length, and mode selects the branches in onTick and onFinish: 0 takes
 * the first branch and every other value takes the else branch.
 */
class WidgetCountDown(
    millis: Long,
    private val context: Context,
    private val widget: TimerWidget,
    private val widgetIds: IntArray,
    private val appWidgetManager: AppWidgetManager,
    private val mode: Int
) : CountDownTimer(millis, 1000L) {

    override fun onFinish() {
        when (mode) {
            // Mode 0: advance to the next set and start the mode 1 countdown
            0 -> {
                widget.timerData = lapStore.stopwatchData
                // A null timerData gives a count of 0 here, but the !! reads below still throw, so
                // timerData must be set before a mode 0 countdown ends. For example, currentSet 2
                // and totalSets 5 become secondCount 3 and the label "03/05".
                widget.secondCount = widget.timerData?.currentSet ?: 0
                widget.thirdCount = widget.timerData?.totalSets ?: 0
                widget.secondCount += 1
                widget.totalMillis = widget.timerData!!.restTimeInMillis
                // Locale.ENGLISH keeps the zero-padded digits ASCII whatever the device locale is.
                widget.timeText = "${String.format(Locale.ENGLISH, "%02d", widget.secondCount)}/" +
                        String.format(Locale.ENGLISH, "%02d", widget.thirdCount)
                // The remaining work time is the length of the mode 1 countdown, and it is later
                // shown as the final time when the cycle completes.
                widget.elapsedMillis = widget.timerData!!.getRemainingWorkTime()
                val displayTime = widget.elapsedMillis ?: 0L
                // The old timer is cancelled before the reference is replaced, so two countdowns
                // never tick the same widgets.
                TimerWidget.tickTimer?.cancel()
                TimerWidget.tickTimer = null
                TimerWidget.tickTimer = WidgetCountDown(
                    displayTime,
                    context,
                    widget,
                    widgetIds,
                    appWidgetManager,
                    1
                ).start()
            }

            // Mode 1: start the next mode 0 countdown while sets remain, otherwise finish
            else -> {
                widget.timerData = lapStore.stopwatchData
                widget.totalMillis = widget.timerData!!.restTimeInMillis
                // In this mode the label comes from the lapStore flows rather than currentSet, so
                // lap 4 of 6 shows "04/06".
                val formattedIndex = String.format(Locale.ENGLISH, "%02d", lapStore.lapNumberFlow.value)
                val formattedTotal = String.format(Locale.ENGLISH, "%02d", lapStore.countFlow.value)
                widget.timeText = "$formattedIndex/$formattedTotal"

                val currentIndex = lapStore.lapNumberFlow.value
                val totalTimers = lapStore.countFlow.value

                // Continue cycle if sets remain
                if (currentIndex < totalTimers) {
                    // Rest starts only when positive. Zero rest moves straight on to the next
                    // set.
                    if (widget.totalMillis!! > 0) {
                        val restMillis = widget.totalMillis!!
                        widget.timerData = lapStore.stopwatchData
                        TimerWidget.tickTimer = WidgetCountDown(
                            restMillis,
                            context,
                            widget,
                            widgetIds,
                            appWidgetManager,
                            0
                        ).start()
                    } else {
                        // onFinish is called directly without start(), so the mode 0 transition
                        // runs at once and no zero-length countdown is scheduled.
                        WidgetCountDown(
                            0L,
                            context,
                            widget,
                            widgetIds,
                            appWidgetManager,
                            0
                        ).onFinish()
                    }
                } else {
                    // Final set completed - handle saving and reset
                    if (MyApplication.isPremium) {
                        // Only premium users save the finished data, and the repository write runs
                        // on Dispatchers.IO instead of the timer callback's thread.
                        lapStore.stopwatchData?.let { data ->
                            lapStore.repository?.let { repo ->
                                CoroutineScope(Dispatchers.IO).launch { repo.updateTimer(data) }
                            }
                        }
                    }
                    TimerWidget.tickTimer?.cancel()
                    TimerWidget.tickTimer = null
                    try {
                        // The completed view shows elapsedMillis as hours:minutes:seconds and
                        // switches the button back to the play icon.
                        val completedView = RemoteViews(context.packageName, R.layout.widget_layout)
                        completedView.setTextViewText(
                            R.id.widgetTimeText,
                            widget.elapsedMillis?.let { TimerWidget.formatHoursMinutesSeconds(it) }
                        )
                        completedView.setTextViewText(R.id.widgetTimerCount, widget.timeText)
                        completedView.setImageViewResource(R.id.widgetPlayStopBtn, R.drawable.ic_play_outline_24dp)
                        for (appWidgetId in widgetIds) {
                            appWidgetManager.updateAppWidget(widgetIds, completedView)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        when (mode) {

            // Mode 0: update the countdown text only
            0 -> {
                val widgetIds = widgetIds
                // Cancelling stops later ticks and the onFinish call, which ends the cycle, but
                // the current tick is still drawn.
                if (preferenceManager.canStopTimer(context)) {
                    TimerWidget.tickTimer?.cancel()
                }
                val currentWidget = widget
                // During mode 0 the widgetTimer text counts down the rest, while mode 1 fills the
                // same view with the fixed totalMillis.
                val formattedTime = TimerWidget.formatMinutesSeconds(millisUntilFinished)
                try {
                    val parentView = RemoteViews(context.packageName, R.layout.widget_layout)
                    parentView.setTextViewText(R.id.widgetTimer, formattedTime)
                    parentView.setTextViewText(R.id.widgetTimerCount, currentWidget.timeText)
                    for (appWidgetId in widgetIds) {
                        appWidgetManager.updateAppWidget(widgetIds, parentView)
                    }
                } catch (e: Exception) {
                }
            }

            // Mode 1: redraw the whole widget unless the timer has to stop
            else -> {
                val widgetIds = widgetIds
                val currentWidget = widget
                // Unlike mode 0, this branch also clears the static reference and draws nothing
                // for this tick.
                if (preferenceManager.canStopTimer(context)) {
                    TimerWidget.tickTimer?.cancel()
                    TimerWidget.tickTimer = null
                } else {
                    try {
                        val parentView = RemoteViews(context.packageName, R.layout.widget_layout)
                        parentView.setImageViewResource(R.id.widgetPlayStopBtn, R.drawable.ic_pause_outline_24dp)

                        // Without timerData the cycle is stopped, and the circle view replaces the
                        // current-timer view for this last frame.
                        if (currentWidget.timerData != null) {
                            parentView.setViewVisibility(R.id.widgetCircleTimer, View.INVISIBLE)
                            parentView.setViewVisibility(R.id.widgetCurrentTimer, View.VISIBLE)
                        } else {
                            TimerWidget.tickTimer?.cancel()
                            TimerWidget.tickTimer = null
                            parentView.setViewVisibility(R.id.widgetCurrentTimer, View.INVISIBLE)
                            parentView.setViewVisibility(R.id.widgetCircleTimer, View.VISIBLE)
                        }

                        parentView.setTextViewText(
                            R.id.widgetTimeText,
                            TimerWidget.formatHoursMinutesSeconds(millisUntilFinished)
                        )

                        parentView.setTextViewText(
                            R.id.widgetTimer,
                            currentWidget.totalMillis?.let { TimerWidget.formatMinutesSeconds(it) }
                        )

                        parentView.setTextViewText(R.id.widgetTimerTitle, currentWidget.timerData?.name)
                        parentView.setTextViewText(R.id.widgetTimerCount, currentWidget.timeText)

                        // A full RemoteViews given to updateAppWidget replaces the widget's views,
                        // so the click intents are attached again on each redraw.
                        val resetIntent = TimerWidget.createActionIntent(context, "ACTION_RESET")
                        val playPauseIntent = TimerWidget.createActionIntent(context, "ACTION_START_STOP")
                        val editIntent = TimerWidget.createActionIntent(context, "ACTION_EDIT")

                        parentView.setOnClickPendingIntent(R.id.widgetTimerReset, resetIntent)
                        parentView.setOnClickPendingIntent(R.id.widgetPlayStopBtn, playPauseIntent)
                        parentView.setOnClickPendingIntent(R.id.widgetEditBtn, editIntent)

                        for (appWidgetId in widgetIds) {
                            appWidgetManager.updateAppWidget(widgetIds, parentView)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
