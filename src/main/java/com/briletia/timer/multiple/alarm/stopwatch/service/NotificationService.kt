/*
 * Runs the stopwatch as a foreground service whose ongoing notification uses a custom RemoteViews
 * layout with play/pause and reset buttons. Those buttons send the "StartPause" and "Reset"
 * actions back to this service, and onStartCommand routes them to handleStartPause or
 * resetAndStop. The service also handles a "Completed" action. State lives in companion fields:
 * the builder and views built by startForegroundNotification, and the isRunning and isForeground
 * flags. startForegroundNotification must run before refreshRemoteViews, because before that the
 * views and builder are null and refreshRemoteViews only touches them through safe calls.
 * updateNotification reposts under id 101 only while both flags are true.
 */
package com.briletia.timer.multiple.alarm.stopwatch.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import com.briletia.timer.multiple.alarm.stopwatch.R
import app.stopwatch.helpers.TimerState
import app.stopwatch.helpers.isChromeOsDevice
import app.stopwatch.helpers.lapStore
import java.util.Locale
import app.ui.util.createNotificationChannels

class NotificationService : Service() {
    companion object {
        var notificationManager: NotificationManager? = null
        /**
         * True from onCreate until onDestroy; updateNotification will not post outside that
         * window.
         */
        var isRunning: Boolean = false
        /**
         * Set when the notification goes foreground or a command arrives, cleared on reset,
         * completion and destroy.
         */
        var isForeground = false
        var notificationBuilder: NotificationCompat.Builder? = null
        var remoteViews: RemoteViews? = null
        /**
         * Filled once with applicationContext by whichever of onBind, onCreate or onStartCommand
         * runs first.
         */
        @JvmField var appContext: Context? = null

        /**
         * Toggles the stopwatch: if it is RUNNING it pauses, in any other state it starts the
         * countdown. The local isRunning here shadows the companion field of the same name. The
         * two banner callbacks are posted 200 ms ahead, so they run after the toggle.
         */
        fun handleStartPause(context: Context) {
            android.os.Handler(
                Looper.getMainLooper(),
            ).postDelayed({ app.stopwatch.helpers.refreshBannerVisibility(context, false) }, 200)
            android.os.Handler(
                Looper.getMainLooper(),
            ).postDelayed({ app.stopwatch.helpers.hideBanner(context) }, 200)

            val isRunning = lapStore.stateFlow.value == TimerState.RUNNING
            if (isRunning) {
                lapStore.pause(context)
            } else {
                lapStore.startCountdown(context)
            }
        }
    }

    /**
     * Binding is not supported; this only makes sure appContext is set.
     */
    override fun onBind(intent: Intent?): IBinder? {
        if (appContext == null) appContext = applicationContext
        return null
    }

    override fun onCreate() {
        super.onCreate()
        isRunning = true
        if (appContext == null) appContext = applicationContext
        try {
            // Channels are created first so the foreground notification below has
            // "RunningStopwatchOrTimerChannel" to post to.
            createNotificationChannels(appContext!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            startForegroundNotification(appContext!!)
            refreshRemoteViews(appContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isForeground = false
        isRunning = false
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // isForeground is raised for every command, including a null or unknown action; only
        // "Completed" and "Reset" lower it again.
        super.onStartCommand(intent, flags, startId)
        isForeground = true
        if (appContext == null) appContext = applicationContext
        try {
            when (intent?.action) {
                "StartPause" -> {
                    handleStartPause(appContext!!)
                }
                "Reset" -> {
                    resetAndStop(appContext!!)
                }
                "Completed" -> {
                    isForeground = false
                    stopForeground(STOP_FOREGROUND_REMOVE)
                    stopSelf()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The system will not recreate the service after killing it.
        return START_NOT_STICKY
    }

    /**
     * Stops the stopwatch, drops the notification and ends the service, then posts the same
     * delayed banner callbacks as handleStartPause.
     */
    fun resetAndStop(context: Context) {
        lapStore.stop(context)
        isForeground = false
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
        android.os.Handler(
            Looper.getMainLooper(),
        ).postDelayed({ app.stopwatch.helpers.refreshBannerVisibility(context, false) }, 200)
        android.os.Handler(
            Looper.getMainLooper(),
        ).postDelayed({ app.stopwatch.helpers.hideBanner(context) }, 200)
    }

    /**
     * Builds the layout, the button intents and the builder, then promotes the service with
     * notification id 101. Any exception is printed and leaves isForeground unchanged.
     */
    fun startForegroundNotification(context: Context) {
        val notificationIntent =
            // The main screen, named by class name so the service builds apart from the screens.
            Intent().setClassName(this, "com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity").apply {
                addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                        or Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP,
                )
            }
        try {
            val views =
                RemoteViews(
                    context.packageName,
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                        R.layout.status_bar_notification_s
                    } else {
                        R.layout.status_bar_notification
                    },
                )

            val playIntent =
                Intent(this, NotificationService::class.java).apply { action = "StartPause" }
            // Both service PendingIntents use request code 0 but carry different actions, so the
            // system keeps them as two separate intents.
            val playPI = PendingIntent.getService(this, 0, playIntent, PendingIntent.FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(R.id.btn_play_pause, playPI)

            val resetIntent =
                Intent(this, NotificationService::class.java).apply { action = "Reset" }
            val resetPI = PendingIntent.getService(this, 0, resetIntent, PendingIntent.FLAG_IMMUTABLE)
            views.setOnClickPendingIntent(R.id.btn_reset, resetPI)

            // A null name shows as empty text; Locale.ROOT keeps the uppercasing the same in every
            // locale.
            val lapName = lapStore.nameFlow.value?.uppercase(Locale.ROOT).orEmpty()
            views.setTextViewText(R.id.tv_run_status, lapName)
            views.setTextViewText(R.id.txt_mili_sec, "")
            if (isChromeOsDevice(context)) {
                views.setTextColor(R.id.tv_run_status, ContextCompat.getColor(context, R.color.notification_run_status_text_color))
            }
            remoteViews = views

            notificationBuilder =
                NotificationCompat.Builder(this, "RunningStopwatchOrTimerChannel").apply {
                    setContentTitle(getString(R.string.app_name))
                    setSmallIcon(R.drawable.ic_appicon)
                    setCustomContentView(remoteViews)
                    setCustomBigContentView(remoteViews)
                    setOngoing(true)
                    setAutoCancel(false)
                    val pendingIntent = PendingIntent.getActivity(this@NotificationService, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
                    setContentIntent(pendingIntent)
                }
            // From Android 14 a foreground service type must be given; this passes the special-use
            // type.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ServiceCompat.startForeground(this, 101, notificationBuilder!!.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
            } else {
                startForeground(101, notificationBuilder!!.build())
            }
            isForeground = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * While the stopwatch is RUNNING, or there is no display value yet, both buttons show, with a
     * pause icon when running and a play icon otherwise. In any other case (e.g. not running with
     * a display value) the buttons are hidden and the paused text is shown. The notification is
     * reposted even if this step throws.
     */
    fun refreshRemoteViews(context: Context?) {
        try {
            if (lapStore.stateFlow.value == TimerState.RUNNING || lapStore.displayFlow.value == null) {
                remoteViews?.setViewVisibility(R.id.btn_play_pause, View.VISIBLE)
                remoteViews?.setViewVisibility(R.id.btn_reset, View.VISIBLE)
                remoteViews?.setImageViewResource(
                    R.id.btn_play_pause,
                    if (lapStore.stateFlow.value == TimerState.RUNNING) R.drawable.ic_pause else R.drawable.ic_play,
                )
            } else {
                remoteViews?.setViewVisibility(R.id.btn_play_pause, View.INVISIBLE)
                remoteViews?.setViewVisibility(R.id.btn_reset, View.INVISIBLE)
                context?.let {
                    remoteViews?.setTextViewText(
                        R.id.txt_mili_sec,
                        it.resources.getString(R.string.paused),
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        updateNotification()
    }

    fun updateNotification() {
        try {
            if (isRunning && isForeground) {
                if (notificationManager == null) {
                    notificationManager = getSystemService(NotificationManager::class.java)
                }
                // Uses id 101, the same id as startForeground, so this replaces the ongoing
                // notification instead of adding a new one.
                notificationManager!!.notify(101, notificationBuilder?.build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
