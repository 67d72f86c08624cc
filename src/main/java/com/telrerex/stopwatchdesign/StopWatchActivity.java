/*
 * Runs the main screen of a stopwatch and interval-timer app that holds several entries, each
 * keyed by a slot id. onCreate resets session flags on appState and restores the saved slot and
 * mode. onStart loads entries, registers a clock receiver and, in initStopwatchList, builds
 * per-slot handlers, tick runnables and holders; onStop may start NotificationService for a
 * running entry. After each theme layout is inflated, its views are bound again into fields and
 * static AppState fields. Lists, settings and editors open as dialogs when AppState.getTheme
 * returns 1 or 9, otherwise through TransparentActivity with a WHICHSHOW extra.
 */
package com.telrerex.stopwatchdesign;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.v0_2;
import androidx.appcompat.app.y0_2;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import preference.PreferenceHelper;

import com.android.facebook.ads.AdsInitializer;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telrerex.stopwatchdesign.data.StopWatchLapDataModel;
import com.telrerex.stopwatchdesign.data.StopwatchAndTimerDataModel;
import com.telrerex.stopwatchdesign.receiver.RingerModeChangeReceiver;
import com.telrerex.stopwatchdesign.receiver.TimeChangeReceiver;
import com.telrerex.stopwatchdesign.roomDatabase.StopWatchRoomDatabase;
import com.telrerex.stopwatchdesign.service.NotificationService;
import com.briletia.timer.multiple.alarm.stopwatch.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import adapter.LapAdapter;

import ads.AppOpenAdManager;
import ads.BannerAdManager;
import ads.FullScreenCallback;
import ads.InterstitialManager;
import ads.RewardAdManager;

import common.AppState;
import common.ConsentErrorListener;
import common.ConsentManager;
import common.ConsentUpdateListener;

import consent.ConsentCallback;

import database.DbHelper;
import database.DbTask;

import dialog.ContextHolder;
import dialog.DialogResultListener;
import dialog.EditTimerDialog;
import dialog.ExitDialog;
import dialog.PreferencesDialog;
import dialog.ResetDialog;
import dialog.SettingsDialog;
import dialog.StopwatchListDialog;
import dialog.ThemeChangeListener;
import dialog.ThemeDialog;

import main.ActivityDismissListener;
import main.ActivityRunnable;
import main.AdCountDownTimer;
import main.AddSheetClickListener;
import main.DialogDismissListener;
import main.FabClickListener;
import main.ThemeDismissListener;

import registry.AdRegistry;

import sort.SortComparator;

import stopwatch.StopwatchHolder;

import tick.StopwatchTick;

import update.UpdateListener;

import util.AdLoader;
import util.CrashHandler;

/**
 * initViews registers this activity as the click listener of the start/stop, help start/stop,
 * reset and lap/edit buttons, so onClick tells them apart by view id.
 */
public class StopWatchActivity extends AppCompatActivity implements View.OnClickListener, ThemeChangeListener, DialogResultListener {

    public static final int KEEP_SCREEN_ON_FLAG = 0;
    /**
     * Kept so onDestroy can dismiss the settings dialog if it is still showing; onDestroy sets it
     * to null after the dismissal.
     */
    public SettingsDialog settingsDialog = null;
    /**
     * Most state that spans calls lives here rather than in fields of this class: selected mode,
     * theme id, entry models, per-slot handlers, tick runnables, holders, lap lists, and lifecycle
     * flags such as finishing, skipOnStop and launchingDialog.
     */
    public final AppState appState = AppState.getInstance();
    public final PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
    /**
     * Set to the stored launch count in onCreate. showInterstitialAd compares it with that count
     * and moves it up by one.
     */
    public int currentStopwatchId;

    /** The clock receiver of the latest onStart; onDestroy unregisters it. */
    public TimeChangeReceiver timeChangeReceiver;

    /**
     * Found again in initViews after each layout inflation, so it is null until the first
     * initViews; the visibility helpers check it for null before use.
     */
    public RecyclerView lapRecyclerView;

    /**
     * The more button opens or closes the three mini buttons. In initViews, FabClickListener codes
     * 0, 1, 2 and 3 go to the more, remove-ads, delay and share buttons in that order.
     */
    public FloatingActionButton moreFloatingActionButton;
    public FloatingActionButton removeAdsFloatingActionButton;
    public FloatingActionButton shareFloatingActionButton;
    public FloatingActionButton delayFloatingActionButton;

    /**
     * Started in onStart only when the first-run checks pass; onDestroy cancels it and sets it to
     * null.
     */
    public CountDownTimer countDownTimer;
    /**
     * Filled from the package info on each onResume; it keeps its old value, 0 at first, if that
     * lookup throws.
     */
    public int versionCode;

    /**
     * Holds the interval-timer views. It is shown when the selected entry is not in stopwatch mode
     * and hidden otherwise, and initViews finds the work, rest and sets views inside it.
     */
    public View timerIncludeLayout;

    /**
     * Stored by onCreateOptionsMenu and onPrepareOptionsMenu; updateMenuItems does nothing while
     * it is null.
     */
    public Menu optionsMenu;

    /**
     * onDestroy dismisses both dialogs if they are still showing; onConfigurationChanged also
     * checks whether exitDialog is showing.
     */
    public ExitDialog exitDialog;
    public ResetDialog resetDialog;

    public AdCountDownTimer pendingHelper;

    /**
     * True until initViews first runs; onStart checks it so that the database observer and the
     * AdLoader are created once per activity instance.
     */
    public boolean firstStart = true;
    /**
     * Makes onStart call refreshDisplay once, on the first start of this instance, and is then
     * cleared.
     */
    public boolean pendingRestore = true;

    /**
     * True while the one-time help overlay of theme 5 is on screen. While it is true,
     * initStopwatchList and onResume skip computeFabVisibility, so the more button stays hidden as
     * initViews left it.
     */
    public boolean helpVisible = false;
    /**
     * Whether the mini buttons are open; updateMoreFab sets it back to false on every call.
     */
    public boolean fabsExpanded = false;
    /**
     * Target visibility of the more button; updateMoreFab applies it.
     */
    public boolean moreFabVisible = true;

    /**
     * Passed to the AdLoader that onStart creates on the first start.
     */
    public final y0_2 timerListener = new y0_2(this, 28);

    /**
     * Created once in onStart and destroyed in onDestroy when it is present.
     */
    public AdLoader adLoader;

    public boolean adsPending = true;

    /**
     * Rebuilds the screen after a rotation. applyThemeLayout calls setContentView, which throws
     * away every earlier view, so the toolbar, menu state, static AppState views, mini buttons and
     * lap adapter must all be bound again in this order before refreshDisplay draws the selected
     * entry. initStopwatchList also posts the tick runnables of running entries again.
     */
    public final void refreshLayout() {
        applyThemeLayout();
        setupToolbar();
        invalidateOptionsMenu();
        updateMenuItems();


        // When ads are removed, the bottom banner area of the new layout is hidden here;
        // showBannerAd handles the other cases.
        if (appState.adsRemoved) {
            findViewById(R.id.bottom_constraint_layout).setVisibility(View.GONE);
        }

        initViews();
        initStopwatchList();
        // applyThemeLayout turns off decor fitting for the window, so the root mainBg is the view
        // that takes the system insets.
        findViewById(R.id.mainBg).setFitsSystemWindows(true);
        refreshDisplay();
    }

    /**
     * Applies moreFabVisible and then always closes the mini buttons. With fabsExpanded false,
     * toggleMoreFabs hides them and calls updateButtonStates, so each call also recomputes the
     * main buttons. The button is looked up again because the layout may have changed since it was
     * last found.
     */
    public final void updateMoreFab() {
        moreFloatingActionButton = (FloatingActionButton) findViewById(R.id.moreFloatingActionButton);
        if (moreFabVisible) moreFloatingActionButton.show();
        else moreFloatingActionButton.hide();
        fabsExpanded = false;
        toggleMoreFabs();
    }

    /**
     * Decides whether the more button may show; normally it shows only while the selected entry is
     * stopped. For a stopwatch entry the test reads timerStyle, and for a timer entry it reads
     * stopwatchStyle. When that value is nonzero, elapsed time is zero and appState.pendingAd is
     * set, the button is hidden and the normal rule is skipped. Any exception, such as no holder
     * for the slot, also hides it. Every path ends in updateMoreFab.
     */
    public final void computeFabVisibility() {
        try {
            StopwatchHolder h = appState.stopwatchHolders.get(AppState.selectedStopwatchId);
            // Assertions are disabled by default on Android, so a missing holder shows up as a
            // NullPointerException on h.model below, which the catch at the end handles.
            assert h != null;
            boolean stopwatchMode = h.model.isStopwatchMode();
            boolean adStyle = stopwatchMode
                    ? (appState.timerStyle != 0)
                    : (appState.stopwatchStyle != 0);

            if (adStyle) {
                h = appState.stopwatchHolders.get(AppState.selectedStopwatchId);
                assert h != null;
                if (h.model.getElapsedTime() == 0 && appState.pendingAd != null) {
                    moreFabVisible = false;
                    updateMoreFab();
                    return;
                }
            }

            h = appState.stopwatchHolders.get(AppState.selectedStopwatchId);
            assert h != null;
            moreFabVisible = !h.model.isRunning();
        } catch (Exception ex) {
            ex.printStackTrace();
            moreFabVisible = false;
        }
        updateMoreFab();
    }

    /**
     * The same button records laps in stopwatch mode and opens the editor in timer mode. showLap
     * picks the icon and the spoken description, then the tint is chosen by theme id; any id other
     * than 1, 3, 4, 5 or 7 gets the default color.
     */
    public final void updateLapIconColor(boolean showLap) {
        try {
            ImageButton btn = (ImageButton) findViewById(R.id.mainLapOrEditImageButton);
            if (showLap) {
                btn.setContentDescription(getResources().getString(R.string.txtLap));
                btn.setImageDrawable(ContextCompat.getDrawable(StopWatchActivity.this, R.drawable.ic_main_lap_icon));
            } else {
                btn.setImageDrawable(ContextCompat.getDrawable(StopWatchActivity.this, R.drawable.ic_main_edit_icon));
                btn.setContentDescription(getResources().getString(R.string.edit));
            }

            switch (appState.theme) {
                case 1:
                    DrawableCompat.setTint(btn.getDrawable(), ContextCompat.getColor(StopWatchActivity.this, R.color.lap_edit_icon_color_theme_2));
                    break;
                case 3:
                    DrawableCompat.setTint(btn.getDrawable(), ContextCompat.getColor(StopWatchActivity.this, R.color.lap_edit_icon_color_theme_4));
                    break;
                case 4:
                    DrawableCompat.setTint(btn.getDrawable(), ContextCompat.getColor(StopWatchActivity.this, R.color.start_stop_reset_lap_edit_text_color_theme_5));
                    break;
                case 5:
                    DrawableCompat.setTint(btn.getDrawable(), ContextCompat.getColor(StopWatchActivity.this, R.color.start_stop_reset_lap_edit_text_color_theme_6));
                    break;
                case 7:
                    DrawableCompat.setTint(btn.getDrawable(), ContextCompat.getColor(StopWatchActivity.this, R.color.start_stop_reset_lap_edit_text_color_theme_8));
                    break;
                default:
                    DrawableCompat.setTint(btn.getDrawable(), ContextCompat.getColor(StopWatchActivity.this, R.color.lap_edit_icon_color_theme_1));
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Swaps the remove-ads button icon only when ads are removed; otherwise the layout's icon
     * stays. The new drawable does not carry the tint that initViews applied, so it is tinted
     * again here.
     */
    public final void updateMiniFabIcons() {
        if (preferenceHelper.isAdsRemoved(StopWatchActivity.this)) {
            removeAdsFloatingActionButton.setImageDrawable(ContextCompat.getDrawable(StopWatchActivity.this, R.drawable.ic_fab_more_apps_rv_icon));
            DrawableCompat.setTint(removeAdsFloatingActionButton.getDrawable(), ContextCompat.getColor(StopWatchActivity.this, R.color.mini_fab_icon_color));
        }
    }

    /**
     * Shows or hides the stopwatch digits of the current theme. refreshDisplay and initViews pass
     * true for stopwatch mode and false for timer mode. Each theme layout has its own set of digit
     * views, so the switch names them per theme id; ids without a case toggle only timerTextView1
     * and the lap area.
     */
    public final void setTimerViewsVisible(boolean visible) {
        try {
            int visibility = visible ? View.VISIBLE : View.GONE;

            // Lap list visibility
            if (appState.theme == 1 && appState.visibleLaps.isEmpty() && visible) {
                if (lapRecyclerView != null) lapRecyclerView.setVisibility(View.GONE);
                findViewById(R.id.transparent_view).setVisibility(View.INVISIBLE);
            } else {
                if (lapRecyclerView != null) lapRecyclerView.setVisibility(visibility);
                findViewById(R.id.transparent_view).setVisibility(visibility);
            }

            AppState.timerTextView1.setVisibility(visibility);

            switch (appState.theme) {
                case 1:
                    // Theme 1 leaves digits 2 and 3 alone when AppState.getTheme returns 0 or 8.
                    // That value is separate from appState.theme, which comes from
                    // preferenceHelper.getThemeId.
                    if (AppState.getTheme(StopWatchActivity.this) != 0 && AppState.getTheme(StopWatchActivity.this) != 8) {
                        AppState.timerTextView2.setVisibility(visibility);
                        AppState.timerTextView3.setVisibility(visibility);
                    }
                    break;

                case 3:
                    AppState.timerTextView2.setVisibility(visibility);
                    break;

                case 4:
                    AppState.timerTextView2.setVisibility(visibility);
                    // A view looked up for one theme may not exist in a given layout. Each lookup
                    // has its own catch, so a missing view does not stop the rest of the method.
                    try {
                        findViewById(R.id.allView).setVisibility(visibility);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;

                case 5:
                    AppState.timerTextView2.setVisibility(visibility);
                    AppState.timerTextView3.setVisibility(visibility);
                    if (AppState.getTheme(StopWatchActivity.this) != 0 && AppState.getTheme(StopWatchActivity.this) != 8) {
                        AppState.timerTextView4.setVisibility(visibility);
                    }
                    try {
                        findViewById(R.id.allTextShow).setVisibility(visibility);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;

                case 7:
                    AppState.timerTextView2.setVisibility(visibility);
                    AppState.timerTextView3.setVisibility(visibility);
                    AppState.timerTextView4.setVisibility(visibility);
                    try {
                        findViewById(R.id.allTextShow).setVisibility(visibility);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Copies the selected entry's mode into appState.mode first, because updateTimeDisplay
     * branches on it, and returns if that lookup fails. In timer mode the progress ring counts
     * whole seconds: an interval of 90,000 ms gives a max of 90, and 45,500 ms remaining gives
     * progress 45 because toSeconds drops the remainder. The time text is then redrawn with
     * logRecs true.
     */
    public final void refreshDisplay() {
        try {
            int modeValue = appState.stopwatchHolders.get(AppState.selectedStopwatchId).model.mode;
            appState.mode = modeValue;
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }

        try {
            StopwatchHolder h = appState.stopwatchHolders.get(AppState.selectedStopwatchId);
            assert h != null;

            boolean stopwatchMode = h.model.isStopwatchMode();

            if (stopwatchMode) {
                setTimerViewsVisible(true);
                timerIncludeLayout.setVisibility(View.GONE);
            } else {
                timerIncludeLayout.setVisibility(View.VISIBLE);
                setTimerViewsVisible(false);

                StopwatchHolder holder = appState.stopwatchHolders.get(AppState.selectedStopwatchId);
                assert holder != null;

                long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(holder.model.interval);
                AppState.workTimeProgress.setMax((int) totalSeconds);

                holder = appState.stopwatchHolders.get(AppState.selectedStopwatchId);
                assert holder != null;

                int elapsedSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(holder.remainingTime());
                AppState.workTimeProgress.setProgress(elapsedSeconds);
            }

            updateTimeDisplay(true);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The theme and add items appear and respond only when AppState.getTheme returns 1 or 9. The
     * setting item follows the same rule only below Android 8.0; from 8.0 on it keeps the
     * visibility set in the menu resource.
     */
    public final void updateMenuItems() {
        if (optionsMenu != null) {
            optionsMenu.findItem(R.id.theme).setVisible(AppState.getTheme(StopWatchActivity.this) == 1 || AppState.getTheme(StopWatchActivity.this) == 9);
            optionsMenu.findItem(R.id.theme).setEnabled(AppState.getTheme(StopWatchActivity.this) == 1 || AppState.getTheme(StopWatchActivity.this) == 9);

            optionsMenu.findItem(R.id.add).setVisible(AppState.getTheme(StopWatchActivity.this) == 1 || AppState.getTheme(StopWatchActivity.this) == 9);
            optionsMenu.findItem(R.id.add).setEnabled(AppState.getTheme(StopWatchActivity.this) == 1 || AppState.getTheme(StopWatchActivity.this) == 9);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                optionsMenu.findItem(R.id.setting).setVisible(AppState.getTheme(StopWatchActivity.this) == 1 || AppState.getTheme(StopWatchActivity.this) == 9);
                optionsMenu.findItem(R.id.setting).setEnabled(AppState.getTheme(StopWatchActivity.this) == 1 || AppState.getTheme(StopWatchActivity.this) == 9);
            }
        }
    }

    /**
     * Applies the first set of rest and sets colors. initViews uses it for theme ids 1 and 3 and
     * for the default branch, while theme 4 sets a second color set inline.
     */
    public final void applyRestAndSetsTheme() {
        AppState.restLayout.setBackground(ContextCompat.getDrawable(StopWatchActivity.this, R.drawable.rest_and_sets_text_bg1));
        AppState.setsLayout.setBackground(ContextCompat.getDrawable(StopWatchActivity.this, R.drawable.rest_and_sets_text_bg1));
        AppState.workTimeTextView1.setTextColor(ContextCompat.getColor(StopWatchActivity.this, R.color.work_time_text_color1));

        AppState.restTitleText.setTextColor(ContextCompat.getColor(StopWatchActivity.this, R.color.rest_and_sets_title_text_color1));
        AppState.restTimeText.setTextColor(ContextCompat.getColor(StopWatchActivity.this, R.color.rest_and_sets_time_text_color1));
        AppState.setsTitleText.setTextColor(ContextCompat.getColor(StopWatchActivity.this, R.color.rest_and_sets_title_text_color1));
        AppState.setsTimeText.setTextColor(ContextCompat.getColor(StopWatchActivity.this, R.color.rest_and_sets_time_text_color1));
    }

    /**
     * Styles the toolbar and installs it as the action bar. The title style depends on
     * AppState.isTitleLight and on whether the theme id is 3. setDisplayHomeAsUpEnabled gives the
     * toolbar its navigation icon, so the color filter has to come after it; without an icon,
     * requireNonNull would throw. Theme 4 uses black, theme 5 them5_clr, and every other theme
     * white, for both the icon and the title.
     */
    public final void setupToolbar() {
        // A translucent status bar lets the themed background show beneath it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        Toolbar toolbar = findViewById(R.id.toolbar_constraint_layout);

        if (AppState.isTitleLight) {
            if (appState.theme == 3) {
                toolbar.setTitleTextAppearance(this, R.style.theme4_tab);
            } else {
                toolbar.setTitleTextAppearance(this, R.style.theme5_2_1_tab);
            }
        } else {
            if (appState.theme == 3) {
                toolbar.setTitleTextAppearance(this, R.style.theme4);
            } else {
                toolbar.setTitleTextAppearance(this, R.style.theme5_2_1);
            }
        }

        toolbar.setTitle(getString(R.string.txtStopwatch));
        setSupportActionBar(toolbar);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        if (appState.theme == 4) {
            Objects.requireNonNull(toolbar.getNavigationIcon()).setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
            toolbar.setTitleTextColor(Color.BLACK);
        } else if (appState.theme == 5) {
            Objects.requireNonNull(toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(this, R.color.them5_clr), PorterDuff.Mode.SRC_ATOP);
            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.them5_clr));
        } else {
            Objects.requireNonNull(toolbar.getNavigationIcon()).setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            toolbar.setTitleTextColor(Color.WHITE);
        }
    }

    /**
     * Shows the cached interstitial at most once per session. adShownThisSession is set before
     * show, so a failed show still counts. If the stored launch count still equals
     * currentStopwatchId, the launch state is saved and "samelaunch" is set to true; onStart reads
     * that key. The increment below makes later calls in this instance miss that branch: with a
     * launch count of 4, the first call matches 4 and writes the key, and the second compares 4
     * with 5.
     */
    public final void showInterstitialAd() {
        if (!appState.adShownThisSession) {
            InterstitialAd interstitial = AdRegistry.getInterstitialManager().ad;

            if (interstitial != null) {
                appState.adShownThisSession = true;

                if (preferenceHelper.getLaunchCount(appState.context) == currentStopwatchId) {
                    preferenceHelper.saveLaunchState(appState.context);
                    preferenceHelper.preferences.edit().putBoolean("samelaunch", true).apply();
                }

                currentStopwatchId++;
                if (preferenceHelper.getLaunchCount(appState.context) > 1) {
                    preferenceHelper.setMultiLaunchFlag(appState.context, true);
                }

                InterstitialManager manager = AdRegistry.getInterstitialManager();
                try {
                    // Ad removal and the cached ad are checked again before showing. adLoading is
                    // cleared and a FullScreenCallback bound to the manager is attached before
                    // show; an exception from show is printed and leaves adShownThisSession true.
                    if (!manager.prefs.isAdsRemoved(this) && manager.ad != null) {
                        manager.adLoading = false;
                        manager.ad.setFullScreenContentCallback(new FullScreenCallback(manager));
                        manager.ad.show(this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Starts or stops the selected entry through appState.setRunning, then schedules the delayed
     * UI refreshes. When starting an entry that has zero elapsed time, and the style value tested
     * by mode is nonzero (timerStyle for stopwatch entries, stopwatchStyle for timer entries), the
     * more button is hidden and the method returns early. That return skips computeFabVisibility
     * and the final 300 ms delayed call.
     */
    public final void toggleStartStop(boolean isStart) {
        appState.setRunning(StopWatchActivity.this, AppState.selectedStopwatchId, isStart);
        scheduleUiRefresh();

        StopwatchHolder h = appState.stopwatchHolders.get(AppState.selectedStopwatchId);
        assert h != null;

        boolean stopwatchMode = h.model.isStopwatchMode();
        boolean adStyle = stopwatchMode
                ? (appState.timerStyle != 0)
                : (appState.stopwatchStyle != 0);

        if (isStart && adStyle) {
            h = appState.stopwatchHolders.get(AppState.selectedStopwatchId);
            assert h != null;

            if (h.model.getElapsedTime() == 0) {
                moreFabVisible = false;
                updateMoreFab();
                return;
            }
        }

        computeFabVisibility();

        com.google.android.gms.measurement.internal.a_2.n(this, 8, new Handler(Looper.getMainLooper()), 300L);
    }

    /**
     * Stopwatch mode splits elapsed milliseconds into fields. For example, 3,725,400 ms gives
     * 3,725 s, which is 1 hour, 2 minutes and 5 seconds, shown as 01, 02 and 05; the last argument
     * is false because hours is not 0. The millisecond text comes from appState.formatTime on the
     * full elapsed value. With logRecs false, or with no holder, the fields stay 00 and the text
     * stays "000".
     */
    public final void updateTimeDisplay(boolean logRecs) {
        long millis;

        try {
            if (appState.mode == 0) {

                int total = 0;
                int hours = 0;
                int minutes = 0;
                int seconds = 0;
                String ms = "000";

                if (appState.stopwatchHolders.get(AppState.selectedStopwatchId) != null) {
                    if (logRecs) {
                        StopwatchHolder h = appState.stopwatchHolders.get(AppState.selectedStopwatchId);
                        assert h != null;

                        total = (int) (h.model.getElapsedTime() / 1000);
                        hours = total / 3600;
                        minutes = (total % 3600) / 60;
                        seconds = total % 60;

                        h = appState.stopwatchHolders.get(AppState.selectedStopwatchId);
                        assert h != null;

                        millis = h.model.getElapsedTime();
                        ms = appState.formatTime(millis);
                    }
                }

                appState.showTimerValues(
                        String.format(Locale.ENGLISH, "%02d", hours),
                        String.format(Locale.ENGLISH, "%02d", minutes),
                        String.format(Locale.ENGLISH, "%02d", seconds),
                        ms,
                        hours == 0
                );

            } else {

                // Timer mode ignores logRecs and passes the remaining time, the next delay and a
                // round text of current over total. Repeat 3 of 8 gives "03/08", and a model whose
                // state is 0 shows "00/08". Without a holder, the values stay 0 and the text stays
                // empty.
                long remaining = 0;
                String roundStr = "";
                long nextDelay = 0;

                if (appState.stopwatchHolders.get(AppState.selectedStopwatchId) != null) {
                    StopwatchHolder h = appState.stopwatchHolders.get(AppState.selectedStopwatchId);
                    assert h != null;
                    remaining = h.remainingTime();

                    h = appState.stopwatchHolders.get(AppState.selectedStopwatchId);
                    assert h != null;
                    nextDelay = h.model.getNextDelay();

                    StringBuilder sb = new StringBuilder();
                    sb.append(String.format(Locale.ENGLISH, "%02d", appState.stopwatchHolders.get(AppState.selectedStopwatchId).model.state == 0 ? 0 : appState.stopwatchHolders.get(AppState.selectedStopwatchId).model.currentRepeat));
                    sb.append("/");
                    sb.append(String.format(Locale.ENGLISH, "%02d", appState.stopwatchHolders.get(AppState.selectedStopwatchId).model.repeatCount));
                    roundStr = sb.toString();
                }

                appState.showTime(remaining, roundStr, nextDelay);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Submits database work to StopWatchRoomDatabase.databaseExecutor. DbTask 0 is queued when
     * allLaps already exists, and DbTask 1 when no entries are loaded; the second case also
     * schedules a call on the main looper after 4,000 ms. initStopwatchList calls this from its
     * catch, for example when the list is empty and stopwatchModels.get(0) throws.
     */
    public final void loadStopwatches() {
        if (appState.stopwatchModels == null)
            appState.stopwatchModels = new ArrayList<>();
        if (appState.allLaps != null) {
            DbHelper dbHelper = new DbHelper(StopWatchActivity.this);
            StopWatchRoomDatabase.databaseExecutor.execute(new DbTask(dbHelper, 0));
        }

        if (appState.stopwatchModels.size() == 0) {
            DbHelper dbHelper = new DbHelper(StopWatchActivity.this);
            StopWatchRoomDatabase.databaseExecutor.execute(new DbTask(dbHelper, 1));
            com.google.android.gms.measurement.internal.a_2.n(this, 1, new Handler(Looper.getMainLooper()), 4000L);
        }
    }

    /**
     * Rebuilds per-slot runtime state from appState.stopwatchModels. Handlers, tick runnables,
     * holders and lap counts are created only for slots that lack them, so existing holders
     * survive repeated onStart calls and layout refreshes. The saved slot is selected if a model
     * has it; otherwise the first model is. The method then sets up the title, the start/stop
     * icon, the more button and a new LapAdapter over visibleLaps on the current RecyclerView.
     */
    public final void initStopwatchList() {
        try {
            AppState.selectedStopwatchId = preferenceHelper.getSelectedId(StopWatchActivity.this);
            appState.mode = preferenceHelper.getMode(StopWatchActivity.this);
            boolean found = false;

            for (StopwatchAndTimerDataModel model : appState.stopwatchModels) {
                if (model.slot == AppState.selectedStopwatchId) {
                    appState.lastSelectedId = model.slot;
                    appState.mode = model.mode;
                    found = true;
                }

                if (!appState.handlers.containsKey(model.slot)) {
                    appState.handlers.put(model.slot, new Handler(Looper.getMainLooper()));
                }

                if (!appState.tickRunnables.containsKey(model.slot)) {
                    appState.tickRunnables.put(model.slot, new StopwatchTick(model.slot));
                }

                // A holder created here for an entry saved as running is started and prepared. If
                // that leaves it completed, its state, start, stop and elapsed times are set to
                // zero, a timer's repeat goes back to 1, and reset is called.
                if (!appState.stopwatchHolders.containsKey(model.slot)) {
                    appState.stopwatchHolders.put(model.slot, new StopwatchHolder(this, model));

                    if (model.isRunning()) {
                        StopwatchHolder holder = appState.stopwatchHolders.get(model.slot);
                        assert holder != null;
                        holder.start();

                        holder = appState.stopwatchHolders.get(model.slot);
                        assert holder != null;
                        holder.prepare();

                        holder = appState.stopwatchHolders.get(model.slot);
                        assert holder != null;

                        if (holder.model.isCompleted()) {
                            if (holder.model.isCompleted()) {
                                holder.model.state = 0;
                                holder.model.startTime = 0;
                                holder.model.stopTime = 0;
                                holder.model.elapsedTime = 0;

                                if (holder.model.isTimerMode()) {
                                    holder.model.currentRepeat = 1;
                                }
                            }

                            holder.reset();
                        }
                    }
                }

                if (!appState.lapCounts.containsKey(model.slot)) {
                    appState.lapCounts.put(model.slot, 0);
                }

                // Restart live tick update
                if (model.isRunning()) {
                    // Removing the runnable before posting it leaves at most one pending copy on
                    // each handler; otherwise every call would queue another. Stopwatch ticks
                    // start after 100 ms when tickRate is 2, after 10 ms when it is 3, and at once
                    // for any other value; timer ticks start after 500 ms.
                    appState.handlers.get(model.slot).removeCallbacks(appState.tickRunnables.get(model.slot));

                    if (model.isStopwatchMode()) {
                        int tickRate = appState.tickRate;
                        if (tickRate == 2)
                            appState.handlers.get(model.slot).postDelayed(appState.tickRunnables.get(model.slot), 100);
                        else if (tickRate == 3)
                            appState.handlers.get(model.slot).postDelayed(appState.tickRunnables.get(model.slot), 10);
                        else
                            appState.handlers.get(model.slot).postDelayed(appState.tickRunnables.get(model.slot), 0);
                    } else {
                        appState.handlers.get(model.slot).postDelayed(appState.tickRunnables.get(model.slot), 500);
                    }
                }
            }

            // Falls back to the first model when no model has the saved slot. With an empty list,
            // get(0) throws and the catch calls loadStopwatches.
            if (!found) {
                appState.lastSelectedId = appState.stopwatchModels.get(0).slot;
                AppState.selectedStopwatchId = appState.lastSelectedId;
            }

            Objects.requireNonNull(getSupportActionBar()).setTitle(appState.stopwatchHolders.get(AppState.selectedStopwatchId).model.label);

            // A running entry shows the stop icon; a stopped entry shows the start icon and its
            // time is drawn once here.
            if (appState.stopwatchHolders.get(AppState.selectedStopwatchId).model.isRunning()) {
                AppState.updateStartStopIcon(StopWatchActivity.this, appState.theme, false);
            } else {
                AppState.updateStartStopIcon(StopWatchActivity.this, appState.theme, true);
                updateTimeDisplay(true);
            }

            if (!helpVisible) {
                computeFabVisibility();
            }

            refreshLapList();

            lapRecyclerView.setHasFixedSize(true);
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            // A new adapter is attached on every call because refreshLayout may have inflated a
            // new RecyclerView.
            appState.lapAdapter = new LapAdapter(this, appState.visibleLaps);

            lapRecyclerView.setAdapter(appState.lapAdapter);
            lapRecyclerView.setLayoutManager(linearLayoutManager);

            lapRecyclerView.addOnScrollListener(new androidx.recyclerview.widget.m_2(this, 1));

            // Lap counts are rebuilt from the stored laps only when both flags are set; when
            // allLaps is present, restoreLapCounts clears both.
            if (appState.lapCountsPending && appState.lapCountsReady) {
                restoreLapCounts();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            loadStopwatches();
        }
    }

    /**
     * Preloads an interstitial before the settings, theme and add actions. Nothing happens once an
     * ad has shown this session, when ads are removed, when an ad is already cached or loading, or
     * when there is no network. Consent is loaded through ConsentManager with a ConsentCallback
     * for the manager, and if consent already allows ads, loadAd also runs at once.
     */
    public final void loadInterstitialAd() {
        if (!appState.adShownThisSession) {
            InterstitialManager manager = AdRegistry.getInterstitialManager();
            try {
                if (!manager.prefs.isAdsRemoved(this) && manager.ad == null) {
                    if (AppState.isNetworkAvailable(this) &&
                            !manager.adLoading) {

                        ConsentManager cm = ConsentManager.instance.get(this);
                        cm.load(this, new ConsentCallback(
                                cm,
                                4,
                                manager,
                                this
                        ));

                        if (cm.canShowAds()) {
                            manager.loadAd(this);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lets the volume keys control a stopwatch entry when the preference allows it. Volume up
     * starts a stopped entry and hides the help overlay; volume down stops a running one. Timer
     * entries are ignored, as is any state where appState.pendingAd is set, and a failed lookup
     * returns quietly. Both onKeyDown and onKeyUp call this, so each press passes through twice,
     * and the second pass sees the state left by the first.
     */
    public final void handleVolumeKey(int keyCode) {
        try {
            if (appState.pendingAd != null) return;
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }

        try {
            StopwatchHolder h = appState.stopwatchHolders.get(AppState.selectedStopwatchId);
            assert h != null;

            if (!h.model.isStopwatchMode()) return;
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }

        try {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {

                if (preferenceHelper.isVolumeKeyEnabled(this)) {
                    StopwatchHolder h = appState.stopwatchHolders.get(AppState.selectedStopwatchId);
                    assert h != null;

                    if (!h.model.isRunning()) {
                        try {
                            helpVisible = false;
                            findViewById(R.id.helpConstraintLayout).setVisibility(View.GONE);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        toggleStartStop(true);
                    }
                }

            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {

                if (preferenceHelper.isVolumeKeyEnabled(this)) {
                    StopwatchHolder h = appState.stopwatchHolders.get(AppState.selectedStopwatchId);
                    assert h != null;

                    if (h.model.isRunning()) {
                        toggleStartStop(false);
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * returningFromList makes the next onResume sort the entries again. When AppState.getTheme is
     * 1 or 9, the list opens as a dialog on a screen locked to portrait. Otherwise
     * TransparentActivity shows it, and skipOnStop is set first, so the onStop caused by leaving
     * this screen only clears that flag instead of starting the notification service or removing
     * ticks.
     */
    public final void openStopwatchList() {
        appState.returningFromList = true;
        appState.launchingDialog = false;

        if (AppState.getTheme(StopWatchActivity.this) == 1 || AppState.getTheme(StopWatchActivity.this) == 9) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            StopwatchListDialog listDialog = new StopwatchListDialog(this, this);
            listDialog.show();

            listDialog.setOnDismissListener(new ActivityDismissListener(this, 0));

        } else {
            appState.finishing = false;

            Intent listIntent = new Intent(this, TransparentActivity.class);
            listIntent.putExtra("WHICHSHOW", "LISTSCREEN");

            appState.skipOnStop = true;
            startActivity(listIntent);
        }
    }

    /**
     * Back opens an ExitDialog instead of calling super, so the dialog and its
     * ActivityDismissListener decide what happens next. A new dialog is built on each press.
     */
    @Override
    public final void onBackPressed() {
        exitDialog = new ExitDialog(this, this);
        exitDialog.show();

        exitDialog.setOnDismissListener(new ActivityDismissListener(this, 1));
    }

    /**
     * Handles the four main buttons, told apart by view id.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mainStartStopImageButton || v.getId() == R.id.mainHelpStartStopImageButton) {

            if (v.getId() == R.id.mainHelpStartStopImageButton) {
                try {
                    helpVisible = false;
                    findViewById(R.id.helpConstraintLayout).setVisibility(View.GONE);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // The button starts a stopped entry and stops a running one.
            boolean start = true;
            // If there is no holder for the selected slot, start stays true. An analytics event is
            // logged only for starts.
            if (appState.stopwatchHolders.containsKey(AppState.selectedStopwatchId)) {
                try {
                    StopwatchHolder h = appState.stopwatchHolders.get(AppState.selectedStopwatchId);
                    assert h != null;
                    start = !h.model.isRunning();

                    if (start) {
                        FirebaseAnalytics.getInstance(StopWatchActivity.this).logEvent("MainScreen_Start_Click", new Bundle());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            toggleStartStop(start);
        }

        else if (v.getId() == R.id.mainResetImageButton) {

            // Reset clears the entry through appState, then redraws the time and the lap list at
            // once; a delayed call follows after 500 ms.
            appState.resetStopwatch(AppState.selectedStopwatchId);

            updateTimeDisplay(true);
            updateLapListVisibility();
            com.google.android.gms.measurement.internal.a_2.n(this, 6, new Handler(Looper.getMainLooper()), 500L);

        }

        else if (v.getId() == R.id.mainLapOrEditImageButton) {

            StopwatchHolder h = appState.stopwatchHolders.get(AppState.selectedStopwatchId);
            assert h != null;

            // In stopwatch mode the button records a lap, and only while the entry runs; in timer
            // mode it opens the timer editor instead.
            if (h.model.isStopwatchMode()) {
                if (appState.allLaps == null) appState.allLaps = new ArrayList<>();

                if (appState.stopwatchHolders.get(AppState.selectedStopwatchId) != null) {

                    h = appState.stopwatchHolders.get(AppState.selectedStopwatchId);
                    assert h != null;

                    if (h.model.isRunning()) {

                        // At most 200 laps are kept for the shown entry; the 201st press shows a
                        // toast instead of adding a lap.
                        if (appState.visibleLaps.size() < 200) {

                            int selectedId = AppState.selectedStopwatchId;

                            h = appState.stopwatchHolders.get(selectedId);
                            assert h != null;

                            long elapsed = h.model.getElapsedTime();

                            // The lap is stored through the database executor, added to allLaps,
                            // and put at the front of visibleLaps. The newest lap therefore comes
                            // first, the same order that refreshLapList builds.
                            StopWatchLapDataModel lap = new StopWatchLapDataModel(selectedId, elapsed);

                            DbHelper db = new DbHelper(this);
                            StopWatchRoomDatabase.databaseExecutor.execute(new v0_2(15, db, lap));

                            appState.allLaps.add(lap);
                            appState.visibleLaps.add(0, lap);

                            // A slot that already has a count goes up by one, so 2 becomes 3; a
                            // slot with no entry is stored as 0.
                            int previous = 0;
                            if (appState.lapCounts.containsKey(selectedId))
                                previous = appState.lapCounts.get(selectedId) + 1;

                            appState.lapCounts.put(selectedId, previous);

                            appState.lapAdapter.notifyDataSetChanged();
                            updateLapListVisibility();

                        } else {
                            Toast.makeText(this,
                                    getString(R.string.lapCountLimitIsReached),
                                    Toast.LENGTH_SHORT).show();
                        }

                        // The lap sound also plays when the limit toast was shown. Each player
                        // releases itself when playback completes.
                        if (appState.soundOnLap && !appState.silentMode) {
                            MediaPlayer mp = MediaPlayer.create(this, R.raw.lap_sound);
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp.start();
                        }

                        appState.scheduleRefresh(this, 50);
                    }
                }

            } else {

                // editDialogRequested marks the edit flow. The dialog path locks the screen to
                // portrait; the other path sets skipOnStop, so the onStop that follows leaves
                // state untouched.
                appState.editDialogRequested = true;
                appState.launchingDialog = false;

                if (AppState.getTheme(StopWatchActivity.this) == 1 || AppState.getTheme(StopWatchActivity.this) == 9) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                    int selectedId = AppState.selectedStopwatchId;

                    EditTimerDialog editTimerDialog =
                            new EditTimerDialog(this, this, selectedId);
                    editTimerDialog.show();

                    editTimerDialog.setOnDismissListener(
                            new DialogDismissListener(this, editTimerDialog, 1));

                } else {
                    appState.finishing = false;

                    Intent editIntent = new Intent(this, TransparentActivity.class);
                    editIntent.putExtra("WHICHSHOW", "EDIT_TIMER_DIALOG");

                    appState.skipOnStop = true;
                    startActivity(editIntent);
                }
            }
        }
    }

    /**
     * Handles rotation without recreating the activity: for portrait or landscape, refreshLayout
     * rebuilds the whole layout. If an ExitDialog was showing, it is dismissed and a delayed call
     * follows after 100 ms; otherwise a different delayed call follows after 500 ms. An undefined
     * orientation changes nothing here.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

            refreshLayout();

            if (exitDialog != null) {
                if (exitDialog.isShowing()) {
                    exitDialog.dismiss();

                    com.google.android.gms.measurement.internal.a_2.n(this, 3, new Handler(Looper.getMainLooper()), 100L);

                } else {
                    com.google.android.gms.measurement.internal.a_2.n(this, 4, new Handler(Looper.getMainLooper()), 500L);
                }
            } else {
                com.google.android.gms.measurement.internal.a_2.n(this, 5, new Handler(Looper.getMainLooper()), 500L);
            }
        }
    }

    /**
     * currentStopwatchId is read first so that showInterstitialAd can tell whether the launch
     * count has changed since. The layout is inflated before setupToolbar because the toolbar is
     * found inside it. The block of flag writes resets the session flags on appState, the saved
     * slot and mode are read back, and a background thread finally runs ActivityRunnable with code
     * 7.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentStopwatchId = preferenceHelper.getLaunchCount(this);

        AppState.prepareActivity(this);
        applyThemeLayout();
        getWindow().setBackgroundDrawable(null);
        new ThemeDialog(this, this, true);
        ThemeDialog.owner = this;
        new ContextHolder(this);
        ContextHolder.owner = this;

        appState.adsRemoved = preferenceHelper.isAdsRemoved(this);

        AppState.currentActivity = this;

        appState.activity = this;
        appState.context = this;

        setupToolbar();

        // The stored open count goes up by one only once the open count has reached 2.
        if (preferenceHelper.getOpenCount(getApplicationContext()) >= 2) {
            preferenceHelper.setStoredOpenCount(
                    preferenceHelper.getStoredOpenCount(appState.context) + 1,
                    appState.context
            );
        }

        appState.skipOnStop = false;

        if (appState.adPending && appState.adShownThisSession) {
            appState.adShownThisSession = false;
        }

        // Installs CrashHandler for every thread in the process that has no handler of its own.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());

        appState.lapCountsPending = true;
        appState.returningFromList = false;
        appState.editDialogRequested = false;
        appState.settingsRequested = false;
        appState.themeRequested = false;
        appState.fromBackground = true;
        appState.adShownThisSession = false;
        appState.adPending = false;

        AppState.selectedStopwatchId =
                preferenceHelper.getSelectedId(StopWatchActivity.this);

        appState.mode =
                preferenceHelper.getMode(StopWatchActivity.this);

        appState.launchingDialog = false;
        appState.skipOnStop = false;

        registerReceiver(
                new RingerModeChangeReceiver(),
                new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION)
        );

        new Thread(new ActivityRunnable(StopWatchActivity.this, 7)).start();
    }

    /**
     * Tints each menu icon to match the toolbar colors from setupToolbar: them5_clr on theme 5,
     * black on theme 4 and white otherwise. It then stores the menu for updateMenuItems.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);

        for (int i = 0; i < menu.size(); ++i) {
            Drawable normalDrawable = menu.getItem(i).getIcon();
            if (normalDrawable != null) {
                switch (appState.theme) {
                    case 5:
                        DrawableCompat.setTint(normalDrawable,
                                ContextCompat.getColor(this, R.color.them5_clr));
                        break;

                    case 4:
                        DrawableCompat.setTint(normalDrawable,
                                ContextCompat.getColor(this, R.color.black));
                        break;

                    default:
                        DrawableCompat.setTint(normalDrawable,
                                ContextCompat.getColor(this, R.color.white));
                        break;
                }
            }
        }

        optionsMenu = menu;
        updateMenuItems();
        return true;
    }

    /**
     * Unregisters the clock receiver, writes samelaunch false, and dismisses the exit, reset and
     * settings dialogs if they are still showing; a dialog left open when its activity is
     * destroyed leaks its window. Ad managers and keep-screen-on are torn down only when finishing
     * was already true on entry. finishing is set true after that check, so the check reads the
     * value that earlier code left.
     */
    @Override
    public final void onDestroy() {
        if (timeChangeReceiver != null) unregisterReceiver(timeChangeReceiver);
        preferenceHelper.saveLaunchState(appState.context);
        preferenceHelper.preferences.edit()
                .putBoolean("samelaunch", false)
                .apply();

        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }

        if (appState.finishing) {
            BannerAdManager.instance.destroy();
            AppOpenAdManager.instance.destroy();
            RewardAdManager.instance.destroy();

            preferenceHelper.setKeepScreenOn(this, false);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        appState.finishing = true;

        if (adLoader != null) {
            adLoader.destroy();
        }

        if (resetDialog != null && resetDialog.isShowing()) {
            resetDialog.dismiss();
        }

        try {
            if (settingsDialog != null && settingsDialog.isShowing()) {
                settingsDialog.dismiss();
                settingsDialog = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * The event still goes to the superclass, so the key is not consumed here.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        handleVolumeKey(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        handleVolumeKey(keyCode);
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Every handled item is guarded by appState.isClickAllowed(500) and returns true even when the
     * click is dropped. Rotate picks landscape when AppState.getTheme is 1 or 9 and portrait
     * otherwise. Setting, theme and add each preload an interstitial first. The theme item acts
     * only when getTheme is 1 or 9, the same values for which updateMenuItems shows it.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.rotate) {

            if (appState.isClickAllowed(500)) {
                FirebaseAnalytics analytics =
                        FirebaseAnalytics.getInstance(StopWatchActivity.this);
                analytics.logEvent("Main_Orientation_Change", new Bundle());

                if (AppState.getTheme(StopWatchActivity.this) == 1 ||
                        AppState.getTheme(StopWatchActivity.this) == 9) {

                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }

            return true;

        } else if (item.getItemId() == R.id.setting) {

            if (appState.isClickAllowed(500)) {

                FirebaseAnalytics analytics =
                        FirebaseAnalytics.getInstance(StopWatchActivity.this);
                analytics.logEvent("Main_Setting_Click", new Bundle());

                loadInterstitialAd();

                // settingsRequested lets onRequestPermissionsResult tick the notification switch
                // while settings are open.
                appState.settingsRequested = true;
                appState.launchingDialog = false;

                if (AppState.getTheme(StopWatchActivity.this) == 1
                        || AppState.getTheme(StopWatchActivity.this) == 9) {

                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                    PreferencesDialog prefDialog =
                            new PreferencesDialog(this, this);
                    prefDialog.show();

                    prefDialog.setOnDismissListener(
                            new ActivityDismissListener(this, 2));

                } else {

                    appState.finishing = false;

                    Intent intent =
                            new Intent(this,
                                    TransparentActivity.class);

                    intent.putExtra("WHICHSHOW", "SETTING");

                    appState.skipOnStop = true;
                    startActivity(intent);
                }
            }

            return true;

        } else if (item.getItemId() == R.id.theme) {

            if (appState.isClickAllowed(500)) {

                FirebaseAnalytics analytics =
                        FirebaseAnalytics.getInstance(StopWatchActivity.this);
                analytics.logEvent("Main_Theme_Click", new Bundle());

                loadInterstitialAd();

                if (AppState.getTheme(StopWatchActivity.this) == 1
                        || AppState.getTheme(StopWatchActivity.this) == 9) {

                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                    appState.themeRequested = true;

                    ThemeDialog themeDialog =
                            new ThemeDialog(this, this, true);
                    themeDialog.show();

                    themeDialog.setOnDismissListener(
                            new ThemeDismissListener(0, this, themeDialog));
                }
            }

            return true;

        } else if (item.getItemId() == R.id.add) {

            if (appState.isClickAllowed(500)) {

                FirebaseAnalytics analytics =
                        FirebaseAnalytics.getInstance(StopWatchActivity.this);
                analytics.logEvent("Main_Add_Click", new Bundle());

                // A new bottom sheet is built on each click; a touch outside it closes it.
                BottomSheetDialog sheet = new BottomSheetDialog(this);
                sheet.setContentView(R.layout.add_new_bottom_sheet_dialog);
                sheet.setCanceledOnTouchOutside(true);
                sheet.setDismissWithAnimation(true);

                loadInterstitialAd();

                // The sheet rows get codes 0, 1 and 2 for stopwatch, timer and cancel; a row
                // missing from the layout is skipped.
                ConstraintLayout sw = sheet.findViewById(R.id.addStopwatchConstraintLayout);
                if (sw != null) sw.setOnClickListener(new AddSheetClickListener(this, sheet, 0));

                ConstraintLayout timer = sheet.findViewById(R.id.addTimerConstraintLayout);
                if (timer != null) timer.setOnClickListener(new AddSheetClickListener(this, sheet, 1));

                ConstraintLayout cancel = sheet.findViewById(R.id.cancelConstraintLayout);
                if (cancel != null) cancel.setOnClickListener(new AddSheetClickListener(this, sheet, 2));

                sheet.show();
            }

            return true;

        } else if (item.getItemId() == android.R.id.home) {

            if (appState.isClickAllowed(500)) {
                FirebaseAnalytics.getInstance(StopWatchActivity.this)
                        .logEvent("Main_Stopwatch_List", new Bundle());

                openStopwatchList();
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves the selected slot and mode, which onCreate and initStopwatchList read back, and turns
     * the keep-screen-on preference off; onResume turns it on again.
     */
    @Override
    public final void onPause() {
        super.onPause();

        appState.lastSelectedId = AppState.selectedStopwatchId;

        try {
            preferenceHelper.saveSelectedId(AppState.selectedStopwatchId, StopWatchActivity.this);
            preferenceHelper.saveMode(appState.mode, StopWatchActivity.this);
            preferenceHelper.setKeepScreenOn(this, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Applies item visibility again each time the menu is about to show, so it follows the current
     * theme.
     */
    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        optionsMenu = menu;
        updateMenuItems();
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Handles request code 129, the notification permission on Android 13 and later. A grant
     * stores the permission, clears the dismissed flag, and ticks the switch when settings are
     * open. A denial for which shouldShowRequestPermissionRationale returns false, as the platform
     * reports once the user has declined further prompts, marks the prompt dismissed.
     * finishPermissionFlow runs for every result with code 129.
     */
    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 129) {

            if (permissions.length > 0 &&
                    grantResults.length > 0 &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    permissions[0].equalsIgnoreCase(Manifest.permission.POST_NOTIFICATIONS)) {

                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    preferenceHelper.setNotificationPermission(this, true);
                    preferenceHelper.setPromptDismissed(this, false);

                    if (appState.notificationSwitch != null && appState.settingsRequested) {
                        appState.notificationSwitch.setChecked(true);
                    }

                } else if (!shouldShowRequestPermissionRationale(permissions[0])) {
                    preferenceHelper.setPromptDismissed(this, true);
                }
            }

            appState.finishPermissionFlow(this);
        }
    }

    /**
     * Refreshes what may have changed while paused: version code, update check, consent, menu
     * items, activity references and keep-screen-on. Entries are sorted again only after returning
     * from the list screen, with SortComparator 4 for sort order 1 and 5 for any other value. A
     * stopped entry is redrawn once. The help arrow animation replays while the overlay is up;
     * otherwise the more button is recomputed. A delayed call after 5,000 ms is scheduled unless
     * finishing is set.
     */
    @Override
    public final void onResume() {
        AdsInitializer.Mod(this);
        super.onResume();

        AppState.applyResume(this);

        try {
            PackageInfo pkgInfo =
                    getPackageManager().getPackageInfo(getPackageName(), 0);

            versionCode = pkgInfo.versionCode;

        } catch (Exception e) {
            e.printStackTrace();
        }

        AppUpdateManager updateManager =
                AppUpdateManagerFactory.create(getApplicationContext());

        updateManager.getAppUpdateInfo().addOnSuccessListener(
                new UpdateListener(6, this, updateManager));

        ConsentManager consentManager =
                ConsentManager.instance.get(this);

        // A consent update is requested only when the manager's state is 0 or 2, no request is in
        // flight, and the status is not 1. loading is set first, so a second resume does not start
        // another request.
        if ((consentManager.getConsentState() == 0 || consentManager.getConsentState() == 2)
                && !consentManager.loading) {
            ConsentInformation consentInformation = consentManager.consentInformation;
            if (consentInformation.getConsentStatus() != 1) {
                consentManager.loading = true;
                consentInformation.requestConsentInfoUpdate(
                        this,
                        ConsentManager.buildRequestParameters(),
                        new ConsentUpdateListener(consentManager, this, 1),
                        new ConsentErrorListener(consentManager, 3));
            }
        }

        updateMenuItems();

        appState.activity = this;
        appState.context = this;

        // The vibrator service is fetched once and reused on later resumes.
        if (appState.vibrator == null) {
            appState.vibrator =
                    (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        }

        preferenceHelper.setKeepScreenOn(this, true);

        if (appState.returningFromList) {

            int order = preferenceHelper.getSortOrder(this);

            if (order == 1)
                Collections.sort(appState.stopwatchModels,
                        new SortComparator(4));
            else
                Collections.sort(appState.stopwatchModels,
                        new SortComparator(5));
        }

        if (BannerAdManager.banner != null && BannerAdManager.banner.adView != null) {
            BannerAdManager.banner.adView.resume();
        }

        scheduleUiRefresh();

        try {
            StopwatchHolder h =
                    appState.stopwatchHolders.get(AppState.selectedStopwatchId);

            assert h != null;

            if (!h.model.isRunning()) {
                updateTimeDisplay(true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (helpVisible) {

            ImageView arrow =
                    findViewById(R.id.helpArrowImageView);

            arrow.setBackgroundResource(R.drawable.animated_arrow_help);

            AnimationDrawable anim =
                    (AnimationDrawable) arrow.getBackground();

            anim.setOneShot(true);
            anim.start();

        } else {

            computeFabVisibility();
        }

        if (!appState.finishing) {
            com.google.android.gms.measurement.internal.a_2.n(this, 0, new Handler(Looper.getMainLooper()), 5000L);
        }
    }

    /**
     * Runs on every return to the foreground. The countdown starts only when the preference checks
     * pass and samelaunch is absent or false. Settings are read before initStopwatchList because
     * it uses tickRate. Views, the database observer and the AdLoader are set up on the first
     * start only, while entries and ticks are rebuilt each time.
     */
    @Override
    public final void onStart() {
        super.onStart();

        if (preferenceHelper.isFirstRunPending(appState.context) &&
                !preferenceHelper.isAdsRemoved(appState.context) &&
                !preferenceHelper.hasRated(appState.context) &&
                preferenceHelper.getOpenCount(getApplicationContext()) != 3 &&
                preferenceHelper.hasLaunchedBefore(appState.context)) {

            preferenceHelper.saveLaunchState(appState.context);

            boolean sameSession = true;

            // For example, after showInterstitialAd writes samelaunch true, sameSession is false
            // and no timer starts; onDestroy writes the key back to false.
            if (preferenceHelper.preferences.contains("samelaunch")) {
                sameSession = !preferenceHelper.preferences.getBoolean("samelaunch", false);
            }

            if (sameSession) {
                countDownTimer = new AdCountDownTimer(this, 11000L, 10000L, 0).start();
            }
        }

        if (preferenceHelper.isServiceAllowed(this)) {

            // With the activity visible again, a notification left by the service is stopped, and
            // all notifications from NotificationService's manager are cancelled.
            appState.appInBackground = false;
            appState.serviceStarted = true;

            if (appState.notificationActive) {
                stopService(new Intent(this, NotificationService.class));

                NotificationManager notificationManager = NotificationService.notificationManager;
                if (notificationManager != null) {
                    notificationManager.cancelAll();
                }
            }
        }

        if (appState.adsRemoved) {
            findViewById(R.id.bottom_constraint_layout)
                    .setVisibility(View.GONE);
        }

        loadStopwatches();

        try {

            IntentFilter timeFilter = new IntentFilter();
            timeFilter.addAction(Intent.ACTION_TIME_CHANGED);
            timeFilter.addAction(Intent.ACTION_TIME_TICK);
            timeFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            timeFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);

            // Unregistering the old receiver first keeps a single registration per activity,
            // however many times onStart runs. TIME_TICK is delivered only to receivers registered
            // at run time.
            if (timeChangeReceiver != null) unregisterReceiver(timeChangeReceiver);
            timeChangeReceiver = new TimeChangeReceiver();
            registerReceiver(timeChangeReceiver, timeFilter);

        } catch (Exception e) {
            e.printStackTrace();
        }

        preferenceHelper.setKeepScreenOn(this, true);

        appState.tickRate = preferenceHelper.getAnimationSpeed(this);

        appState.timerStyle = preferenceHelper.getTimerStyle(this);
        appState.stopwatchStyle = preferenceHelper.getStopwatchStyle(this);

        if (firstStart) {

            initViews();

            DbHelper db = new DbHelper(StopWatchActivity.this);
            // The observer is registered once per activity instance, on its first start.
            db.observeData(this);

            adLoader = new AdLoader(this, timerListener);
        }

        initStopwatchList();

        if (pendingRestore) {
            refreshDisplay();
            pendingRestore = false;
        }
    }

    /**
     * When skipOnStop or launchingDialog is set, both flags are cleared and nothing else happens;
     * the shown code sets skipOnStop just before it starts TransparentActivity. Otherwise, and
     * only if finishing is set, keep-screen-on is cleared and the notification service may start.
     * The tick runnables of running entries other than the selected one are also removed, so only
     * the selected entry keeps ticking.
     */
    @Override
    public final void onStop() {
        super.onStop();

        if (!appState.skipOnStop && !appState.launchingDialog) {

            if (appState.finishing) {

                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                boolean hasActiveWork =
                        preferenceHelper.isServiceAllowed(this) ||
                                appState.pendingAd != null;

                // The service starts when it is allowed or an ad is pending, the selected holder
                // exists, no notification is active, and the entry runs or an ad is pending. From
                // Android 8.0 on, startForegroundService is used because that version restricts
                // background starts of plain services; a failure is printed and ignored.
                if (hasActiveWork &&
                        appState.stopwatchHolders.get(AppState.selectedStopwatchId) != null &&
                        !appState.notificationActive) {

                    StopwatchHolder h =
                            appState.stopwatchHolders.get(AppState.selectedStopwatchId);

                    if (h.model.isRunning() || appState.pendingAd != null) {

                        Intent serviceIntent =
                                new Intent(this, NotificationService.class);

                        serviceIntent.setPackage(getPackageName());

                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startForegroundService(serviceIntent);
                            } else {
                                startService(serviceIntent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                for (StopwatchAndTimerDataModel model : appState.stopwatchModels) {

                    if (model.slot == AppState.selectedStopwatchId) {
                        continue;
                    }

                    if (model.isRunning()) {
                        appState.handlers.get(model.slot)
                                .removeCallbacks(
                                        appState.tickRunnables.get(model.slot)
                                );
                    }
                }
            }

        } else {

            appState.skipOnStop = false;
            appState.launchingDialog = false;
        }
    }

    /**
     * Loads the banner only when AppState.getTheme is 1 or 9, the theme id is 0, 3 or 4, and ads
     * are not removed. Other theme ids under those getTheme values hide the bottom area, as do
     * getTheme values 0 and 8. Any other getTheme value leaves the area as it is.
     */
    public final void showBannerAd() {
        if (AppState.getTheme(StopWatchActivity.this) == 1
                || AppState.getTheme(StopWatchActivity.this) == 9) {

            switch (appState.theme) {

                case 0:
                case 3:
                case 4:

                    ConstraintLayout bottomLayout =
                            findViewById(R.id.bottom_constraint_layout);

                    RelativeLayout adContainer =
                            findViewById(R.id.static_ads);

                    RelativeLayout liveContainer =
                            findViewById(R.id.live_ads);

                    if (appState.adsRemoved) {
                        bottomLayout.setVisibility(View.GONE);

                    } else {

                        bottomLayout.setVisibility(View.VISIBLE);

                        AdRegistry.getBannerManager().loadBanner(
                                this,
                                this,
                                adContainer,
                                liveContainer
                        );
                    }
                    break;

                default:
                    findViewById(R.id.bottom_constraint_layout)
                            .setVisibility(View.GONE);
                    break;
            }

        } else if (AppState.getTheme(StopWatchActivity.this) == 0
                || AppState.getTheme(StopWatchActivity.this) == 8) {

            findViewById(R.id.bottom_constraint_layout)
                    .setVisibility(View.GONE);
        }
    }

    /**
     * Posts ActivityRunnable code 16 after 100 ms and a second delayed call after 200 ms on the
     * main looper, so both run after the current click or lifecycle callback returns.
     */
    public final void scheduleUiRefresh() {

        new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(this, 16), 100L);

        com.google.android.gms.measurement.internal.a_2.n(this, 17, new Handler(Looper.getMainLooper()), 200L);
    }

    /**
     * Sets the start/stop, reset and lap/edit buttons from the selected entry; disabled buttons
     * are drawn at alpha 0.6. Stopwatch: start is always enabled; reset and lap are disabled at
     * zero elapsed time and both enabled while running, and after a stop with time, reset is
     * enabled but lap is not. Timer: start is disabled once completed, edit is enabled only with
     * more than one entry and the timer stopped, and reset is disabled while state is 0. With no
     * holder, every button is enabled.
     */
    public final void updateButtonStates() {

        boolean stopwatchStart;
        boolean disableResetLap;

        StopwatchHolder current =
                appState.stopwatchHolders.get(AppState.selectedStopwatchId);

        if (current != null) {

            StopwatchHolder holder =
                    appState.stopwatchHolders.get(AppState.selectedStopwatchId);

            if (holder.model.isStopwatchMode()) {

                StopwatchHolder h =
                        appState.stopwatchHolders.get(AppState.selectedStopwatchId);

                AppState.updateStartStopIcon(
                        StopWatchActivity.this,
                        appState.theme,
                        !h.model.isRunning()
                );

                AppState.startStopButton.setAlpha(1.0f);
                findViewById(R.id.mainStartStopImageButton)
                        .setEnabled(true);

                updateLapIconColor(true);

                h = appState.stopwatchHolders.get(AppState.selectedStopwatchId);

                if (h.model.getElapsedTime() == 0) {

                    findViewById(R.id.mainResetImageButton)
                            .setEnabled(false);
                    findViewById(R.id.mainResetImageButton)
                            .setAlpha(0.6f);

                    findViewById(R.id.mainLapOrEditImageButton)
                            .setEnabled(false);
                    findViewById(R.id.mainLapOrEditImageButton)
                            .setAlpha(0.6f);

                } else if (h.model.isRunning()) {

                    findViewById(R.id.mainResetImageButton)
                            .setEnabled(true);
                    findViewById(R.id.mainResetImageButton)
                            .setAlpha(1.0f);

                    findViewById(R.id.mainLapOrEditImageButton)
                            .setEnabled(true);
                    findViewById(R.id.mainLapOrEditImageButton)
                            .setAlpha(1.0f);

                } else {

                    findViewById(R.id.mainResetImageButton)
                            .setEnabled(true);
                    findViewById(R.id.mainResetImageButton)
                            .setAlpha(1.0f);

                    findViewById(R.id.mainLapOrEditImageButton)
                            .setEnabled(false);
                    findViewById(R.id.mainLapOrEditImageButton)
                            .setAlpha(0.6f);
                }

            } else {

                updateLapIconColor(false);

                StopwatchHolder h = appState.stopwatchHolders.get(AppState.selectedStopwatchId);

                AppState.updateStartStopIcon(
                        StopWatchActivity.this,
                        appState.theme,
                        !h.model.isRunning()
                );

                h = appState.stopwatchHolders.get(AppState.selectedStopwatchId);

                AppState.startStopButton.setAlpha(
                        h.model.isCompleted() ? 0.6f : 1.0f
                );

                h = appState.stopwatchHolders.get(AppState.selectedStopwatchId);

                findViewById(R.id.mainStartStopImageButton)
                        .setEnabled(!h.model.isCompleted());

                stopwatchStart =
                        appState.stopwatchModels.size() > 1 &&
                                !appState.stopwatchHolders
                                        .get(AppState.selectedStopwatchId).model
                                        .isRunning();

                findViewById(R.id.mainLapOrEditImageButton)
                        .setEnabled(stopwatchStart);

                findViewById(R.id.mainLapOrEditImageButton)
                        .setAlpha(stopwatchStart ? 1.0f : 0.6f);

                disableResetLap =
                        appState.stopwatchHolders
                                .get(AppState.selectedStopwatchId).model.state ==
                                0;

                findViewById(R.id.mainResetImageButton)
                        .setEnabled(!disableResetLap);

                findViewById(R.id.mainResetImageButton)
                        .setAlpha(disableResetLap ? 0.6f : 1.0f);
            }

        } else {

            AppState.startStopButton.setAlpha(1.0f);

            findViewById(R.id.mainStartStopImageButton)
                    .setEnabled(true);

            findViewById(R.id.mainResetImageButton)
                    .setEnabled(true);
            findViewById(R.id.mainResetImageButton)
                    .setAlpha(1.0f);

            findViewById(R.id.mainLapOrEditImageButton)
                    .setEnabled(true);
            findViewById(R.id.mainLapOrEditImageButton)
                    .setAlpha(1.0f);
        }
    }

    /**
     * Reads the theme id and inflates its layout, whose number is one higher: id 1 loads
     * activity_main_theme_2, 3 loads _4, 4 loads _5, 5 loads _6, 7 loads _8, and any other id
     * loads activity_main. Decor fitting is turned off so the layout can draw edge to edge.
     * setContentView replaces every view, so callers must bind views again afterwards, as
     * refreshLayout does and as onStart does through initViews on the first start.
     */
    public final void applyThemeLayout() {

        AppState.syncTheme(this);

        appState.theme = preferenceHelper.getThemeId(StopWatchActivity.this);

        Window window = getWindow();

        WindowCompat.setDecorFitsSystemWindows(window, false);

        switch (appState.theme) {

            case 1:
                setContentView(R.layout.activity_main_theme_2);
                break;

            case 3:
                setContentView(R.layout.activity_main_theme_4);
                break;

            case 4:
                setContentView(R.layout.activity_main_theme_5);
                break;

            case 5:
                setContentView(R.layout.activity_main_theme_6);
                break;

            case 7:
                setContentView(R.layout.activity_main_theme_8);
                break;

            default:
                setContentView(R.layout.activity_main);
                break;
        }

        AppState.syncTheme(this);
    }

    /**
     * Moves the screen over to a newly selected slot. The mode is read from its holder and the
     * display redrawn, and the selection is saved. Then the icon, lap list, title, keep-screen-on,
     * delayed refresh and more button follow, and fromBackground records whether the entry runs. A
     * failure in the first block ends the method before the second block reads the holder.
     */
    public final void reloadStopwatchState() {

        try {

            int mode =
                    appState.stopwatchHolders
                            .get(AppState.selectedStopwatchId).model.mode;

            appState.mode = mode;

            refreshDisplay();

            appState.lastSelectedId = AppState.selectedStopwatchId;
            preferenceHelper.saveSelectedId(AppState.selectedStopwatchId, this);
            preferenceHelper.saveMode(appState.mode, this);

        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }

        try {

            StopwatchHolder h =
                    appState.stopwatchHolders.get(AppState.selectedStopwatchId);

            assert h != null;

            appState.fromBackground = h.model.isRunning();

            if (h.model.isRunning()) {

                AppState.updateStartStopIcon(
                        StopWatchActivity.this,
                        appState.theme,
                        false
                );

            } else {

                AppState.updateStartStopIcon(
                        StopWatchActivity.this,
                        appState.theme,
                        true
                );

                updateTimeDisplay(true);
            }

            refreshLapList();

            if (appState.lapAdapter != null) {
                appState.lapAdapter.notifyDataSetChanged();
            }

            Objects.requireNonNull(getSupportActionBar())
                    .setTitle(
                            appState.stopwatchHolders
                                    .get(AppState.selectedStopwatchId).model.label
                    );

            preferenceHelper.setKeepScreenOn(this, true);

            scheduleUiRefresh();

            computeFabVisibility();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * When open, the three mini buttons are shown and the main buttons are disabled at alpha 0.6,
     * so they cannot be pressed while the menu is open. When closed, the mini buttons are hidden
     * and updateButtonStates restores the real states. The mini icons are refreshed in both cases.
     */
    public final void toggleMoreFabs() {

        if (fabsExpanded) {

            removeAdsFloatingActionButton.show();
            shareFloatingActionButton.show();
            delayFloatingActionButton.show();

            AppState.startStopButton.setAlpha(0.6f);
            findViewById(R.id.mainResetImageButton)
                    .setAlpha(0.6f);
            findViewById(R.id.mainLapOrEditImageButton)
                    .setAlpha(0.6f);

            AppState.startStopButton.setEnabled(false);
            findViewById(R.id.mainResetImageButton)
                    .setEnabled(false);
            findViewById(R.id.mainLapOrEditImageButton)
                    .setEnabled(false);

        } else {

            delayFloatingActionButton.hide();
            shareFloatingActionButton.hide();
            removeAdsFloatingActionButton.hide();

            updateButtonStates();
        }

        updateMiniFabIcons();
    }

    /**
     * Keeps the screen on only while the selected entry runs and the preference is on. In that
     * case the flag is cleared and then added, so it ends up set; in every other case it ends up
     * cleared.
     */
    public final void updateKeepScreenOn() {

        StopwatchHolder current =
                appState.stopwatchHolders.get(AppState.selectedStopwatchId);

        if (current != null) {

            StopwatchHolder holder =
                    appState.stopwatchHolders.get(AppState.selectedStopwatchId);

            if (holder.model.isRunning() &&
                    preferenceHelper.isKeepScreenOn(this)) {

                getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                );

                getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                );

            } else {

                getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                );
            }

        } else {

            getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            );
        }
    }

    /**
     * Rebuilds per-slot lap counts by walking allLaps and adding one per lap to the count keyed by
     * lapIndex. For example, three laps with lapIndex 2 and a starting count of 0 give 3, and with
     * no starting entry they go 1, 2, 3. When allLaps is null nothing changes, and both flags keep
     * their values.
     */
    public final void restoreLapCounts() {

        if (appState.allLaps != null) {

            appState.lapCountsReady = false;

            for (StopWatchLapDataModel lap : appState.allLaps) {

                int updated = 1;

                if (appState.lapCounts.containsKey(lap.lapIndex)) {

                    updated =
                            1 + appState.lapCounts.get(lap.lapIndex);
                }

                appState.lapCounts.put(lap.lapIndex, updated);
            }

            appState.lapCountsPending = false;
        }
    }

    /**
     * Fills visibleLaps with the laps whose lapIndex equals the selected slot, inserting each at
     * the front, so laps A, B and C in allLaps show as C, B and A. When allLaps is null it only
     * creates an empty list and leaves visibleLaps as it was.
     */
    public final void refreshLapList() {

        if (appState.allLaps != null) {

            appState.visibleLaps.clear();

            for (StopWatchLapDataModel lap : appState.allLaps) {

                if (lap.lapIndex == AppState.selectedStopwatchId) {

                    appState.visibleLaps.add(0, lap);
                }
            }

        } else {

            appState.allLaps = new ArrayList<>();
        }

        updateLapListVisibility();
    }

    /**
     * Theme 1 hides an empty lap list; in every other case the list and transparent_view are
     * shown.
     */
    public final void updateLapListVisibility() {

        if (appState.theme == 1 && appState.visibleLaps.size() == 0) {

            if (lapRecyclerView != null) {
                lapRecyclerView.setVisibility(View.GONE);
            }

            findViewById(R.id.transparent_view)
                    .setVisibility(View.INVISIBLE);

        } else {

            if (lapRecyclerView != null) {
                lapRecyclerView.setVisibility(View.VISIBLE);
            }

            findViewById(R.id.transparent_view)
                    .setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the current layout's views into fields and static AppState fields, colors them for the
     * theme id, wires the click listeners, and chooses between stopwatch and timer views from the
     * saved mode. It must run after setContentView; refreshLayout and the first onStart call it.
     * It also shows the theme 5 help overlay once and sets firstStart to false.
     */
    public final void initViews() {

        AppState.syncTheme(StopWatchActivity.this);

        moreFloatingActionButton =
                findViewById(R.id.moreFloatingActionButton);

        removeAdsFloatingActionButton =
                findViewById(R.id.removeAdsFloatingActionButton);

        shareFloatingActionButton =
                findViewById(R.id.shareFloatingActionButton);

        delayFloatingActionButton =
                findViewById(R.id.delayFloatingActionButton);

        removeAdsFloatingActionButton.setCompatElevation(30.0f);

        shareFloatingActionButton.setCompatElevation(30.0f);

        delayFloatingActionButton.setCompatElevation(30.0f);

        DrawableCompat.setTint(moreFloatingActionButton.getDrawable(),
                ContextCompat.getColor(StopWatchActivity.this, R.color.white)
        );

        DrawableCompat.setTint(removeAdsFloatingActionButton.getDrawable(),
                ContextCompat.getColor(StopWatchActivity.this, R.color.mini_fab_icon_color)
        );
        DrawableCompat.setTint(shareFloatingActionButton.getDrawable(),
                ContextCompat.getColor(StopWatchActivity.this, R.color.mini_fab_icon_color)
        );
        DrawableCompat.setTint(delayFloatingActionButton.getDrawable(),
                ContextCompat.getColor(StopWatchActivity.this, R.color.mini_fab_icon_color)
        );

        AppState.delayTextView = findViewById(R.id.delayTextView);

        AppState.delayTextView.setOnClickListener(null);

        AppState.timerTextView1 = findViewById(R.id.timerTextView1);
        AppState.timerTextView2 = findViewById(R.id.timerTextView2);
        AppState.timerTextView3 = findViewById(R.id.timerTextView3);
        AppState.timerTextView4 = findViewById(R.id.timerTextView4);

        AppState.startStopButton = findViewById(R.id.mainStartStopImageButton);
        AppState.startStopButton.setOnClickListener(StopWatchActivity.this);

        AppState.updateStartStopIcon(StopWatchActivity.this, appState.theme, true);

        timerIncludeLayout = findViewById(R.id.timerIncludeLayoutView);

        AppState.workTimeProgress = timerIncludeLayout.findViewById(R.id.workTimeCircularProgressIndicator);
        AppState.workTimeTextView1 = timerIncludeLayout.findViewById(R.id.workTimeTextView1);
        AppState.workTimeTextView2 = timerIncludeLayout.findViewById(R.id.workTimeTextView2);
        AppState.workTimeTextView3 = timerIncludeLayout.findViewById(R.id.workTimeTextView3);

        AppState.restLayout = timerIncludeLayout.findViewById(R.id.restConstraintLayout);
        AppState.setsLayout = timerIncludeLayout.findViewById(R.id.setsConstraintLayout);

        AppState.restTimeText = timerIncludeLayout.findViewById(R.id.restTimeTextView);
        AppState.setsTimeText = timerIncludeLayout.findViewById(R.id.setsTimeTextView);

        AppState.restTitleText = timerIncludeLayout.findViewById(R.id.restTitleTextView);
        AppState.setsTitleText = timerIncludeLayout.findViewById(R.id.setsTitleTextView);

        // Theme ids 5 and 7 keep the ring and rest and sets colors from their layouts; theme 4
        // applies a second color set inline.
        switch (appState.theme) {

            case 1:
                AppState.workTimeProgress.setIndicatorColor(
                        ContextCompat.getColor(
                                StopWatchActivity.this,
                                R.color.work_circular_progress_enable_color2
                        )
                );
                AppState.workTimeProgress.setTrackColor(
                        ContextCompat.getColor(
                                StopWatchActivity.this,
                                R.color.work_circular_progress_disable_color2
                        )
                );
                AppState.workTimeProgress.setBackground(
                        ContextCompat.getDrawable(
                                StopWatchActivity.this,
                                R.drawable.work_circular_progress_bg
                        )
                );
                applyRestAndSetsTheme();
                break;

            case 3:
                AppState.workTimeProgress.setIndicatorColor(
                        ContextCompat.getColor(
                                StopWatchActivity.this,
                                R.color.work_circular_progress_enable_color3
                        )
                );
                AppState.workTimeProgress.setTrackColor(
                        ContextCompat.getColor(
                                StopWatchActivity.this,
                                R.color.work_circular_progress_disable_color3
                        )
                );
                AppState.workTimeProgress.setBackground(null);
                applyRestAndSetsTheme();
                break;

            case 4:
                AppState.workTimeProgress.setIndicatorColor(
                        ContextCompat.getColor(
                                StopWatchActivity.this,
                                R.color.work_circular_progress_enable_color4
                        )
                );
                AppState.workTimeProgress.setTrackColor(
                        ContextCompat.getColor(
                                StopWatchActivity.this,
                                R.color.work_circular_progress_disable_color4
                        )
                );
                AppState.workTimeProgress.setBackground(null);

                AppState.restLayout.setBackground(
                        ContextCompat.getDrawable(
                                StopWatchActivity.this,
                                R.drawable.rest_and_sets_text_bg2
                        )
                );
                AppState.setsLayout.setBackground(
                        ContextCompat.getDrawable(
                                StopWatchActivity.this,
                                R.drawable.rest_and_sets_text_bg2
                        )
                );

                AppState.workTimeTextView1.setTextColor(
                        ContextCompat.getColor(
                                StopWatchActivity.this,
                                R.color.work_time_text_color2
                        )
                );

                AppState.restTitleText.setTextColor(
                        ContextCompat.getColor(
                                StopWatchActivity.this,
                                R.color.rest_and_sets_title_text_color2
                        )
                );
                AppState.restTimeText.setTextColor(
                        ContextCompat.getColor(
                                StopWatchActivity.this,
                                R.color.rest_and_sets_time_text_color2
                        )
                );
                AppState.setsTitleText.setTextColor(
                        ContextCompat.getColor(
                                StopWatchActivity.this,
                                R.color.rest_and_sets_title_text_color2
                        )
                );
                AppState.setsTimeText.setTextColor(
                        ContextCompat.getColor(
                                StopWatchActivity.this,
                                R.color.rest_and_sets_time_text_color2
                        )
                );
                break;

            case 5:
            case 7:
                break;

            default:
                AppState.workTimeProgress.setIndicatorColor(
                        ContextCompat.getColor(
                                StopWatchActivity.this,
                                R.color.work_circular_progress_enable_color1
                        )
                );
                AppState.workTimeProgress.setTrackColor(
                        ContextCompat.getColor(
                                StopWatchActivity.this,
                                R.color.work_circular_progress_disable_color1
                        )
                );
                AppState.workTimeProgress.setBackground(
                        ContextCompat.getDrawable(
                                StopWatchActivity.this,
                                R.drawable.work_circular_progress_bg
                        )
                );
                applyRestAndSetsTheme();
                break;
        }

        try {
            // Theme 7 shows the unit labels beside the digits only when the saved language is en;
            // a lookup of a missing view is caught.
            if (appState.theme == 7) {

                if (PreferenceHelper.getInstance()
                        .getLanguage(StopWatchActivity.this)
                        .equalsIgnoreCase("en")) {

                    findViewById(R.id.timerDecTextView1).setVisibility(View.VISIBLE);
                    findViewById(R.id.timerDecTextView2).setVisibility(View.VISIBLE);
                    findViewById(R.id.timerDecTextView3).setVisibility(View.VISIBLE);
                    findViewById(R.id.timerDecTextView4).setVisibility(View.VISIBLE);

                    timerIncludeLayout.findViewById(R.id.timerTimeDecTextView1).setVisibility(View.VISIBLE);
                    timerIncludeLayout.findViewById(R.id.timerTimeDecTextView2).setVisibility(View.VISIBLE);
                    timerIncludeLayout.findViewById(R.id.timerTimeDecTextView3).setVisibility(View.VISIBLE);

                } else {

                    findViewById(R.id.timerDecTextView1).setVisibility(View.GONE);
                    findViewById(R.id.timerDecTextView2).setVisibility(View.GONE);
                    findViewById(R.id.timerDecTextView3).setVisibility(View.GONE);
                    findViewById(R.id.timerDecTextView4).setVisibility(View.GONE);

                    timerIncludeLayout.findViewById(R.id.timerTimeDecTextView1).setVisibility(View.GONE);
                    timerIncludeLayout.findViewById(R.id.timerTimeDecTextView2).setVisibility(View.GONE);
                    timerIncludeLayout.findViewById(R.id.timerTimeDecTextView3).setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Uses the saved mode here rather than the holder's; refreshDisplay later applies the
        // selected entry's own mode.
        if (preferenceHelper.getMode(StopWatchActivity.this) == 0) {

            setTimerViewsVisible(true);
            timerIncludeLayout.setVisibility(View.GONE);

        } else {

            timerIncludeLayout.setVisibility(View.VISIBLE);
            setTimerViewsVisible(false);
        }

        preferenceHelper.saveLaunchState(this);

        // The help overlay appears when IS_HAVE_TO_SHOW_HELP is absent or true and the theme id is
        // 5. False is written at once, so the overlay shows on one start only, and the more button
        // stays hidden while it is up.
        boolean showHelp = true;
        if (preferenceHelper.preferences.contains("IS_HAVE_TO_SHOW_HELP")) {
            showHelp = preferenceHelper.preferences.getBoolean("IS_HAVE_TO_SHOW_HELP", true);
        }

        if (showHelp && appState.theme == 5) {

            helpVisible = true;

            View helpLayout = findViewById(R.id.helpConstraintLayout);
            helpLayout.setVisibility(View.VISIBLE);

            helpLayout.setOnClickListener(new com.google.android.material.snackbar.a_2(1, this, helpLayout));

            ImageButton helpStartStop = findViewById(R.id.mainHelpStartStopImageButton);
            helpStartStop.setOnClickListener(StopWatchActivity.this);
            helpStartStop.setImageDrawable(ContextCompat.getDrawable(StopWatchActivity.this, R.drawable.ic_main_play_icon));
            DrawableCompat.setTint(helpStartStop.getDrawable(), ContextCompat.getColor(StopWatchActivity.this, R.color.start_stop_reset_lap_edit_text_color_theme_6));

            preferenceHelper.saveLaunchState(StopWatchActivity.this);
            SharedPreferences.Editor editor = preferenceHelper.preferences.edit();
            editor.putBoolean("IS_HAVE_TO_SHOW_HELP", false);
            editor.apply();

            moreFabVisible = false;
            updateMoreFab();

        } else {
            findViewById(R.id.helpConstraintLayout).setVisibility(View.GONE);
        }

        findViewById(R.id.mainResetImageButton).setOnClickListener(StopWatchActivity.this);

        try {
            ImageButton resetBtn = findViewById(R.id.mainResetImageButton);
            resetBtn.setContentDescription(getResources().getString(R.string.txtReset));
            resetBtn.setImageDrawable(ContextCompat.getDrawable(StopWatchActivity.this, R.drawable.ic_main_reset_icon));

            switch (appState.theme) {
                case 1:
                    DrawableCompat.setTint(resetBtn.getDrawable(), ContextCompat.getColor(StopWatchActivity.this, R.color.reset_icon_color_theme_2));
                    break;
                case 3:
                    DrawableCompat.setTint(resetBtn.getDrawable(), ContextCompat.getColor(StopWatchActivity.this, R.color.reset_icon_color_theme_4));
                    break;
                case 4:
                    DrawableCompat.setTint(resetBtn.getDrawable(), ContextCompat.getColor(StopWatchActivity.this, R.color.start_stop_reset_lap_edit_text_color_theme_5));
                    break;
                case 5:
                    DrawableCompat.setTint(resetBtn.getDrawable(), ContextCompat.getColor(StopWatchActivity.this, R.color.start_stop_reset_lap_edit_text_color_theme_6));
                    break;
                case 7:
                    DrawableCompat.setTint(resetBtn.getDrawable(), ContextCompat.getColor(StopWatchActivity.this, R.color.start_stop_reset_lap_edit_text_color_theme_8));
                    break;
                default:
                    DrawableCompat.setTint(resetBtn.getDrawable(), ContextCompat.getColor(StopWatchActivity.this, R.color.reset_icon_color_theme_1));
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        findViewById(R.id.mainLapOrEditImageButton).setOnClickListener(StopWatchActivity.this);
        updateLapIconColor(appState.mode == 0);
        lapRecyclerView = findViewById(R.id.lap_show_recycler_view);

        updateMoreFab();
        updateMiniFabIcons();

        moreFloatingActionButton.setOnClickListener(new FabClickListener(this, 0));
        removeAdsFloatingActionButton.setOnClickListener(new FabClickListener(this, 1));
        delayFloatingActionButton.setOnClickListener(new FabClickListener(this, 2));
        shareFloatingActionButton.setOnClickListener(new FabClickListener(this, 3));

        // With serviceStarted set, the time is drawn with logRecs false: a stopwatch shows 00
        // fields and "000", while a timer draws its remaining time.
        if (appState.serviceStarted) {
            updateTimeDisplay(false);
        }

        com.google.android.gms.measurement.internal.a_2.n(this, 2, new Handler(Looper.getMainLooper()), 1000L);
        findViewById(R.id.mainBg).setFitsSystemWindows(true);

        // Cleared last, so later onStart calls skip their one-time setup; calls from refreshLayout
        // clear it as well.
        firstStart = false;
    }
}
