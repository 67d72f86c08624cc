/*
 * Counts down on home-screen widgets once a second, writing the seconds left into txtAlarmNumber
 * and the finish text at the end. The public constructors pick the mode: a StopwatchWidget gives 0
 * and a TimerWidget gives 1. On finish, a full redraw of that widget type is posted to the main
 * thread after 200 ms.
 */
package app.widget.refresh

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews
import app.stopwatch.helpers.lapStore
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.telrerex.stopwatchdesign.widget.StopwatchWidget
import com.telrerex.stopwatchdesign.widget.TimerWidget

class WidgetCountdownTimer : CountDownTimer {

    private val context: Context
    private val views: RemoteViews
    private val appWidgetManager: AppWidgetManager
    /**
     * This holds every id passed in, and each partial update goes to all of them.
     */
    private val widgetId: IntArray
    private val finishText: String
    private val mode: Int
    /**
     * Stored as the common provider type, and onFinish casts it back by mode, which the public
     * constructors keep in step.
     */
    private val widget: AppWidgetProvider

    constructor(
        millisInFuture: Long,
        context: Context,
        views: RemoteViews,
        appWidgetManager: AppWidgetManager,
        widgetId: IntArray,
        finishText: String,
        timerWidget: StopwatchWidget
    ) : this(millisInFuture, 0, context, views, appWidgetManager, widgetId, finishText, timerWidget)

    constructor(
        millisInFuture: Long,
        context: Context,
        views: RemoteViews,
        appWidgetManager: AppWidgetManager,
        widgetId: IntArray,
        timerWidget: TimerWidget,
        finishText: String
    ) : this(millisInFuture, 1, context, views, appWidgetManager, widgetId, finishText, timerWidget)

    /**
     * Ticks every 1000 ms, so callers only choose the total duration.
     */
    private constructor(
        millisInFuture: Long,
        mode: Int,
        context: Context,
        views: RemoteViews,
        appWidgetManager: AppWidgetManager,
        widgetId: IntArray,
        finishText: String,
        widget: AppWidgetProvider
    ) : super(millisInFuture, 1000) {
        this.context = context
        this.views = views
        this.appWidgetManager = appWidgetManager
        this.widgetId = widgetId
        this.finishText = finishText
        this.widget = widget
        this.mode = mode
    }

    override fun onFinish() {
        when (mode) {
            0 -> {
                // stopwatch finish
                views.setTextViewText(R.id.txtAlarmNumber, finishText)
                appWidgetManager.partiallyUpdateAppWidget(widgetId, views)
                // After 200 ms the main thread runs StopwatchWidgetUpdater in mode 1, which
                // reloads the ids and calls widgetUpdate.
                Handler(Looper.getMainLooper()).postDelayed(
                    StopwatchWidgetUpdater(
                        context,
                        widget as StopwatchWidget,
                        1
                    ),
                    200
                )
            }

            else -> {
                // timer finish
                val data = lapStore.stopwatchData
                (widget as TimerWidget).timerData = data

                views.setTextViewText(R.id.txtAlarmNumber, finishText)
                appWidgetManager.partiallyUpdateAppWidget(widgetId, views)
                // TimerWidgetUpdater mode 1 redraws without the blocking sync, using the timerData
                // copied from lapStore above.
                Handler(Looper.getMainLooper()).postDelayed(
                    TimerWidgetUpdater(
                        context,
                        widget,
                        1
                    ),
                    200
                )
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Shows whole seconds left by integer division. For example, 5999 ms remaining formats as
        // 5 through the stopwatch_seconds string.
        views.setTextViewText(
            R.id.txtAlarmNumber,
            String.format(
                context.getString(R.string.stopwatch_seconds),
                millisUntilFinished / 1000
            )
        )
        appWidgetManager.partiallyUpdateAppWidget(widgetId, views)
    }
}
