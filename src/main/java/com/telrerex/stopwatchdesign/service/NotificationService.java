/*
 * Runs a foreground service whose custom notification shows the time of the timer picked by the
 * saved selected id in the TimerManager singleton. onCreate copies that timer's label, period and
 * interval into static fields, posts the notification through showNotification and registers a
 * ringer-mode receiver. The notification's buttons send startTimer and resetTimer intents back to
 * onStartCommand, which acts on the timer and redraws. The update methods edit and re-post the
 * static views, builder and manager that showNotification sets, under id 15, so they change
 * nothing until showNotification has run. onDestroy clears those statics and unregisters the
 * receiver.
 */
package com.telrerex.stopwatchdesign.service;

import android.app.ActivityOptions;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import com.google.android.material.search.l_2;
import com.telrerex.stopwatchdesign.StopWatchActivity;
import com.telrerex.stopwatchdesign.receiver.RingerModeChangeReceiver;
import com.briletia.timer.multiple.alarm.stopwatch.R;

import manager.TimerManager;

import prefs.AppPreferences;

import x.t_2;

public class NotificationService extends Service {

    /**
     * These statics are shared by every instance; showNotification replaces them on each call and
     * onDestroy sets them to null, so the methods here check for null before using them.
     */
    public static NotificationManager notificationManager;
    public static t_2 notificationBuilder;
    public static RemoteViews remoteViews;
    /**
     * Period and interval of the selected timer as read in onCreate; getDisplayTime and
     * updateTimeAndTitle compare live values against these snapshots.
     */
    public static long period;
    public static long interval;
    public NotificationChannel channel;
    public final TimerManager model;
    /**
     * Label shown in the notification header; onCreate defaults it to the stopwatch string and
     * onDestroy resets it to empty.
     */
    public static String title = "";
    private RingerModeChangeReceiver mReceiver;

    public NotificationService() {
        model = TimerManager.getInstance();
    }

    /**
     * Chooses which value to format. When periodTime is nonzero and differs from the stored
     * period, currentTime is shown unless it is zero or equals the stored interval, in which case
     * periodTime is shown; otherwise currentTime is shown. With stored period 10000 and interval
     * 60000: (30000, 4000) shows 30000, (0, 4000) shows 4000, and (30000, 10000) shows 30000.
     */
    public String getDisplayTime(long currentTime, long periodTime) {
        if (period != periodTime && periodTime != 0) {
            if (interval != currentTime && currentTime != 0) {
                return model.formatTime(currentTime);
            } else {
                return model.formatTime(periodTime);
            }
        } else {
            return model.formatTime(currentTime);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        model.context = getApplicationContext();
        model.serviceRunning = true;
        model.notificationStopped = false;
        model.notificationShowing = true;
        title = getApplicationContext().getString(R.string.txtStopwatch);
        model.selectedId = AppPreferences.getInstance().getSelectedId(getApplicationContext());
        model.selectedPosition = AppPreferences.getInstance().getSelectedPosition(getApplicationContext());
        // When no timer exists for the saved id, the stopwatch title stays and period and interval
        // keep whatever values the statics already hold.
        if (model.timers.get(model.selectedId) != null) {
            title = model.timers.get(model.selectedId).data.label;
            period = model.timers.get(model.selectedId).data.period;
            interval = model.timers.get(model.selectedId).data.interval;
        }


        try {
            // With no pending delay countdown the notification shows the timer's time; otherwise
            // it shows the delay title text and the button visibility is updated.
            if (model.delayCountdown == null) {
                String time = "";
                if (model.timers.get(model.selectedId) == null) {
                    // No timer for the saved id, so the time stays empty.
                } else if (model.timers.get(model.selectedId).data.isStopwatchMode()) {
                    time = model.formatTime(model.timers.get(model.selectedId).data.getElapsedTime());
                } else {
                    // getNextDelay can advance currentRepeat or mark the timer completed, so
                    // drawing the notification also updates the timer's data.
                    time = getDisplayTime(model.timers.get(model.selectedId).getCurrentTime(), model.timers.get(model.selectedId).data.getNextDelay());
                }
                showNotification(time);
            } else {
                showNotification(getApplicationContext().getResources().getString(R.string.delay_title_notification));
                if (remoteViews != null) {
                    remoteViews.setTextViewText(R.id.timeUpdateText, this.getResources().getString(R.string.delay_title_notification));
                }
                try {
                    if (notificationManager != null && notificationBuilder != null) {
                        notificationManager.notify(15, notificationBuilder.a());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Needs the selected timer to exist; if it does not, the exception is caught by
                // the outer handler and the receiver registration below still runs.
                updateButtonVisibility();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Registered on the application context so ringerSilenced follows ringer-mode changes
        // while the service lives; onDestroy unregisters it.
        mReceiver = new RingerModeChangeReceiver();
        getApplicationContext().registerReceiver(mReceiver,
                new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopForeground(true) removes the foreground notification, and cancelAll also removes any
        // other notifications this app has posted.
        stopForeground(true);
        stopSelf(); // stop the service if it is still running
        if (notificationManager != null)
            notificationManager.cancelAll();
        model.serviceRunning = false;
        model.notificationShowing = false;
        if (mReceiver != null) {
            getApplicationContext().unregisterReceiver(mReceiver);
            mReceiver = null;
        }

        // Clearing the statics makes the update methods skip their view and notify work once the
        // service is gone; period and interval are left as they are.
        remoteViews = null;
        notificationBuilder = null;
        notificationManager = null;
        channel = null;
        title = "";
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        model.context = getApplicationContext();
        model.notificationShowing = true;
        model.serviceRunning = true;

        try {
            if (intent != null && intent.getAction() != null) {
                // Actions are matched ignoring case; an intent with no action, or an unknown one,
                // only refreshes the model flags.
                if (intent.getAction().equalsIgnoreCase("resetTimer")) {
                    // Reset stops the service right after resetting the timer, which ends the
                    // foreground notification.
                    model.resetItem(model.selectedId);
                    stopForeground(true);
                    stopSelf();
                } else if (intent.getAction().equalsIgnoreCase("startTimer")) {
                    if (model.timers.get(model.selectedId) != null) {
                        // The toggle flips the running state, then the time text, header and play
                        // or pause icon are redrawn; the timer is looked up again after the toggle
                        // before it is read.
                        model.toggleStartStop(getApplicationContext(), model.selectedId, false);
                        if (model.timers.get(model.selectedId) != null) {
                            if (model.timers.get(model.selectedId).data.isStopwatchMode()) {
                                updateTimeText(model.timers.get(model.selectedId).data.getElapsedTime());
                            } else {
                                updateTimeAndTitle(model.timers.get(model.selectedId).getCurrentTime(), model.timers.get(model.selectedId).data.getNextDelay());
                            }
                        }
                        refreshNotification();
                    }
                } else if (intent.getAction().equalsIgnoreCase("timerCompleted")) {
                    stopForeground(true);
                    stopSelf();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // START_NOT_STICKY tells the system not to recreate the service if it is killed.
        return Service.START_NOT_STICKY;
    }

    /**
     * Rebuilds the whole notification from scratch and calls startForeground, replacing the static
     * views and builder. Tapping the body opens StopWatchActivity, and the two buttons call back
     * into this service.
     */
    public void showNotification(String timeText) {
        String name, channelId;
        Intent intent = new Intent(model.context, StopWatchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent pendingIntent;
        // From API 34 on, the activity PendingIntent carries options that allow starting it from
        // the background; older versions use a plain immutable PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE, ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle());
        } else {
            pendingIntent = PendingIntent.getActivity(model.context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        }

        // Both service PendingIntents use request code 0; they stay distinct because their intents
        // carry different actions.
        Intent resetTimer = new Intent(model.context, NotificationService.class);
        resetTimer.setAction("resetTimer");
        PendingIntent resetPendingIntent = PendingIntent.getService(model.context, 0, resetTimer, PendingIntent.FLAG_IMMUTABLE);

        Intent play = new Intent(model.context, NotificationService.class);
        play.setAction("startTimer");
        PendingIntent playPendingIntent = PendingIntent.getService(model.context, 0, play, PendingIntent.FLAG_IMMUTABLE);

        int layoutId = R.layout.notification_layout;
        // API 31 and later get a separate layout, and both layouts are filled through the same
        // view ids.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            layoutId = R.layout.notification_layout_os_12;
        }
        remoteViews = new RemoteViews(model.context.getPackageName(), layoutId);
        remoteViews.setOnClickPendingIntent(R.id.start_stop_btn, playPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.resetBtn, resetPendingIntent);
        remoteViews.setTextViewText(R.id.appName, title.toUpperCase());
        remoteViews.setTextViewText(R.id.timeUpdateText, timeText);

        notificationManager = (NotificationManager) model.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creates and configures the notification channel
            channel = l_2.z();
            l_2.A(channel);
            l_2.C(channel);
            l_2.m(channel);
            l_2.D(channel);
            notificationManager.createNotificationChannel(channel);
        }
        channelId = "channel-01";

        name = model.context.getResources().getString(R.string.app_name);
        t_2 builder = new t_2(model.context, channelId);
        builder.h(name);
        builder.o();
        builder.r();
        builder.n();
        builder.j(remoteViews);
        builder.i(remoteViews);
        builder.l();
        builder.e(channelId);
        builder.d(false);
        builder.f(pendingIntent);
        notificationBuilder = builder;

        Notification notification = builder.a();
        // Id 15 is shared with every notify call in this class, so later updates replace this
        // notification instead of adding new ones.
        startForeground(15, notification);
    }

    public void updateTimeText(long time) {
        if (remoteViews != null) {
            remoteViews.setTextViewText(R.id.timeUpdateText, model.formatTime(time));
        }
        try {
            if (notificationManager != null && notificationBuilder != null) {
                notificationManager.notify(15, notificationBuilder.a());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the time chosen by getDisplayTime and a header chosen by the same test: the REST
     * string where getDisplayTime shows the period value, and the stored title otherwise. The
     * parameter period hides the static field, so NotificationService.period is used to reach it.
     */
    public void updateTimeAndTitle(long currentTime, long period) {
        if (remoteViews != null) {
            remoteViews.setTextViewText(R.id.timeUpdateText, getDisplayTime(currentTime, period));
            String titletoDisplay = "";
            try {
                if (NotificationService.period != period && period != 0) {
                    if (interval != currentTime && currentTime != 0) {
                        titletoDisplay = title;
                    } else {
                        titletoDisplay = model.context.getResources().getString(R.string.REST);
                    }
                } else {
                    titletoDisplay = title;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            remoteViews.setTextViewText(R.id.appName, titletoDisplay.toUpperCase());
        }

        try {
            if (notificationManager != null && notificationBuilder != null) {
                notificationManager.notify(15, notificationBuilder.a());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows both buttons and refreshes the icon while the selected timer runs, and hides them
     * otherwise; the selected timer must exist whenever the views are present.
     */
    public void updateButtonVisibility() {
        if (remoteViews != null) {
            if (model.timers.get(model.selectedId).data.isRunning()) {
                remoteViews.setViewVisibility(R.id.start_stop_btn, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.resetBtn, View.VISIBLE);
                refreshNotification();

            } else {
                remoteViews.setViewVisibility(R.id.start_stop_btn, View.INVISIBLE);
                remoteViews.setViewVisibility(R.id.resetBtn, View.INVISIBLE);
            }
        }
        try {
            if (notificationManager != null && notificationBuilder != null) {
                notificationManager.notify(15, notificationBuilder.a());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the pause icon while the selected timer runs and the play icon otherwise, then
     * re-posts under id 15.
     */
    public void refreshNotification() {
        if (remoteViews != null) {

            if (model.timers.get(model.selectedId).data.isRunning()) {
                remoteViews.setImageViewResource(R.id.start_stop_btn, R.drawable.pausebutton_noti);
            } else {
                remoteViews.setImageViewResource(R.id.start_stop_btn, R.drawable.playbutton_noti);
            }

        }
        try {
            if (notificationManager != null && notificationBuilder != null) {
                notificationManager.notify(15, notificationBuilder.a());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
