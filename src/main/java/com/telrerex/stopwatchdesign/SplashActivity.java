/*
 * Prepares shared state at launch before moving on. onCreate restores a saved running state and,
 * once the user has got started, queues alarm and timer preset loading for any list not yet in
 * memory. onStart copies sound and clock settings into AppState, makes sure the language has been
 * chosen once, detects tablets, resets the flags that track open screens, and then posts d_2 on
 * the main thread. The post runs at once on API 31 and above, where the system splash screen is
 * used, and after 500 ms on older versions. updateLanguage stores the system language and sets
 * LANGUPDATE, so later launches only reapply the saved language.
 */
package com.telrerex.stopwatchdesign;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.d_2;

import callbacks.SplashExitListener;

import com.google.android.material.badge.a_2;
import com.telrerex.stopwatchdesign.roomDatabase.StopWatchRoomDatabase;
import com.briletia.timer.multiple.alarm.stopwatch.R;

import java.util.Locale;

import prefs.SharedPreferencesHelper;

import tasks.PresetRepository;
import tasks.PresetTask;

import utils.AppState;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends Activity {

    public static final int DEFAULT_FLAG = 0;
    public final SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance();
    public final AppState appState = AppState.getInstance();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSplashScreen is only available from API 31, so the exit listener is attached only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getWindow().setBackgroundDrawable(null);
            getSplashScreen().setOnExitAnimationListener(new SplashExitListener(this));
        }

        // Running state and time are restored only when a run was saved.
        if (prefs.isRunning(this)) {
            appState.runningState = prefs.getRunningState(this);
            appState.runningTime = prefs.getRunningTime(this);
        }
        if (prefs.isGetStarted(this)) {
            // A load is queued only for a list that is still null, so presets already in memory
            // are not loaded again; mode 1 loads alarm presets and mode 0 loads timer presets.
            if (appState.alarmPresets == null) {
                PresetRepository presetRepository = new PresetRepository(this);
                StopWatchRoomDatabase.databaseWriteExecutor.execute(new PresetTask(presetRepository, 1));
            }
            if (appState.timerPresets == null) {
                PresetRepository presetRepository = new PresetRepository(this);
                StopWatchRoomDatabase.databaseWriteExecutor.execute(new PresetTask(presetRepository, 0));
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        SharedPreferencesHelper prefs = this.prefs;
        appState.soundEnabled = prefs.isSoundEnabled(this);
        appState.clockStyle = prefs.getClockStyle(this);
        appState.clockColor = prefs.getClockColor(this);
        appState.clockFont = prefs.getClockFont(this);

        appState.dialogShown = false;
        appState.menuShown = false;
        // Before get started the language is always refreshed. After that it is refreshed only
        // while LANGUPDATE is missing or false; otherwise the saved language is applied.
        if (!prefs.isGetStarted(this)) {
            updateLanguage();
        } else {
            prefs.load(this);
            if (!prefs.sharedPreferences.contains("LANGUPDATE") || !prefs.sharedPreferences.getBoolean("LANGUPDATE", false)) {
                updateLanguage();
            } else {
                AppState.applyLanguage(this);
            }
        }

        AppState.splashShown = true;
        // screenLayout is masked down to its size bits. The device counts as a tablet if the size
        // is large or extra-large, or if the isTablet resource is true.
        boolean isXLarge = ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean isLarge = ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        AppState.isTablet = (isXLarge || isLarge || getResources().getBoolean(R.bool.isTablet));

        appState.keepScreenOn = prefs.isKeepScreenOn(this);
        appState.launchedFromSplash = true;
        appState.listOpen = false;
        appState.settingsOpen = false;
        appState.editOpen = false;
        appState.infoOpen = false;
        appState.mainVisible = true;
        // All the open-screen flags are reset before the delayed post.
        new Handler(Looper.getMainLooper()).postDelayed(new d_2(this, 13), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? 0 : 500);
    }

    public final void updateLanguage() {
        SharedPreferencesHelper sharedPreferencesHelperNumber = prefs;
        sharedPreferencesHelperNumber.load(this);
        // LANGUPDATE is set to true first, so onStart skips this method on later launches once the
        // user has got started.
        SharedPreferences.Editor editor = sharedPreferencesHelperNumber.sharedPreferences.edit();
        editor.putBoolean("LANGUPDATE", true);
        editor.apply();

        // Only the language code is stored, for example "en" for an en_US locale. On API 24 and
        // later it comes from a_2.u applied to the system locale list; earlier versions use the
        // default locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale primaryLocale = a_2.u(Resources.getSystem().getConfiguration().getLocales());
            sharedPreferencesHelperNumber.setLanguage(this, primaryLocale.getLanguage());
        } else {
            sharedPreferencesHelperNumber.setLanguage(this, Locale.getDefault().getLanguage());
        }
    }
}
