/*
 * Shows a dialog over a transparent, portrait-locked screen and keeps shared state in step while
 * it is open. onCreate registers the activity in AppState and picks a settings, list or edit-timer
 * dialog from the WHICHSHOW extra, each with its own dismiss listener. onResume reapplies window
 * flags, resumes the shared banner and posts TransparentTask in modes 0, 1 and 2 with short
 * delays. A permission result with code 129 updates the notification preferences. onStop can clear
 * keep-screen-on and start NotificationService for a stopwatch or timer that is still running, and
 * onDestroy resets the flags that track open screens.
 */
package com.telrerex.stopwatchdesign;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import banner.BannerAdManager;

import callbacks.DialogDismissListener;
import callbacks.TransparentDismissListener;
import callbacks.TransparentTask;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.material.search.l_2;
import com.telrerex.stopwatchdesign.service.NotificationService;
import com.briletia.timer.multiple.alarm.stopwatch.R;

import dialogs.EditTimerDialog;
import dialogs.ListDialog;
import dialogs.SettingsDialog;

import java.util.Objects;

import models.StopwatchItem;

import prefs.SharedPreferencesHelper;

import utils.AppState;

public class TransparentActivity extends AppCompatActivity {

    /**
     * Passed as the flag argument to the settings and list dialogs.
     */
    public static final int DEFAULT_FLAG = 0;
    public final AppState appState = AppState.getInstance();
    public final SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppState.applyLanguage(this);
        setContentView(R.layout.activity_transparent);
        appState.currentActivity = this;
        appState.currentContext = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Mode 2 runs 200 ms after creation, on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new TransparentTask(this, 2), 200);
        prefs.setAppOpened(this, true);

        String from = getIntent().getStringExtra("WHICHSHOW");
        // A missing or unmatched extra shows no dialog. Matching ignores case, so "setting" also
        // opens settings.
        if (from != null) {
            if (from.equalsIgnoreCase("SETTING")) {
                Dialog dialog = new SettingsDialog(this, this, DEFAULT_FLAG);
                dialog.show();
                // The dismiss listener is attached after show(), with a different variant for each
                // dialog kind.
                dialog.setOnDismissListener(new TransparentDismissListener(this, 0));
            } else if (from.equalsIgnoreCase("LISTSCREEN")) {
                Dialog dialog = new ListDialog(R.style.full_screen_dialog, DEFAULT_FLAG, this, this, "TransparentActivity");
                dialog.show();
                dialog.setOnDismissListener(new TransparentDismissListener(this, 1));
            } else if (from.equalsIgnoreCase("EDIT_TIMER_DIALOG")) {
                // The edit dialog opens for AppState.selectedStopwatchId, and its dismiss listener
                // also receives the dialog itself.
                Dialog dialog = new EditTimerDialog(AppState.selectedStopwatchId, this, this);
                dialog.show();
                dialog.setOnDismissListener(new DialogDismissListener(2, this, dialog));
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // On destroy, ads are allowed again, the main screen is marked visible and every
        // open-screen flag is cleared.
        appState.transparentOpen = false;
        appState.adsAllowed = true;
        appState.listOpen = false;
        appState.shareOpened = false;
        appState.pickerOpened = false;
        appState.settingsOpen = false;
        appState.editOpen = false;
        appState.infoOpen = false;
        appState.mainVisible = true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Notification permission request
        if (requestCode == 129) {
            // An interrupted request can return empty arrays, so both lengths are checked before
            // index 0 is read. POST_NOTIFICATIONS exists only from API 33.
            if (permissions.length > 0 && grantResults.length > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (permissions[0].equalsIgnoreCase(Manifest.permission.POST_NOTIFICATIONS)) {
                    // On a grant, notifications are marked allowed, the denied-forever mark is
                    // cleared and the settings switch is ticked if settings are open. A denial
                    // with no rationale to show is recorded as denied forever.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        prefs.setNotificationAllowed(this, true);
                        prefs.setNotificationDeniedForever(this, false);
                        if (appState.notificationSwitch != null && appState.settingsOpen) {
                            appState.notificationSwitch.setChecked(true);
                        }
                    } else if (!shouldShowRequestPermissionRationale(permissions[0])) {
                        prefs.setNotificationDeniedForever(this, true);
                    }
                }
            }
            // Runs for every result with code 129, including empty results and devices below API
            // 33.
            appState.updateNotificationState(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferencesHelper prefs = this.prefs;
        prefs.setAppOpened(this, true);
        // The vibrator service is fetched once and kept in AppState.
        if (appState.vibrator == null) {
            appState.vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        }
        AppState.applyWindowFlags(this);
        // Mode 0 is posted after 500 ms only while a run is saved; mode 1 is always posted after
        // 200 ms.
        if (prefs.isRunning(this)) {
            new Handler(Looper.getMainLooper()).postDelayed(new TransparentTask(this, 0), 500);
        }
        // The banner resumes only when both the shared manager and its ad view exist.
        BannerAdManager bannerAdManager = BannerAdManager.instance;
        if (bannerAdManager != null) {
            BaseAdView adView = bannerAdManager.adView;
            if (adView != null) {
                adView.resume();
            }
        }
        new Handler(Looper.getMainLooper()).postDelayed(new TransparentTask(this, 1), 200);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Work happens only when the keep-screen flag was set and neither the picker nor the share
        // screen is open.
        if (!appState.pickerOpened && !appState.shareOpened && appState.screenFlagSet) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            backupAppState();
        }
    }

    private void backupAppState() {
        // The service starts only when a run is saved or a timer is active, the selected stopwatch
        // is in the map, and that stopwatch is running or a timer is active.
        if (prefs.isRunning(this) || appState.activeTimer != null) {
            if (appState.stopwatchMap.get(AppState.selectedStopwatchId) != null) {
                StopwatchItem bean = (StopwatchItem) appState.stopwatchMap.get(AppState.selectedStopwatchId);
                Objects.requireNonNull(bean);
                if (bean.stopwatch.isRunning() || appState.activeTimer != null) {
                    Intent intent = new Intent(TransparentActivity.this, NotificationService.class);
                    intent.setPackage("com.briletia.timer.multiple.alarm.stopwatch");
                    try {
                        // API 26 and later go through l_2.x, while older versions call
                        // startService. Any exception is caught, so a refused service start does
                        // not crash onStop.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            l_2.x(this, intent);
                        } else {
                            startService(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
