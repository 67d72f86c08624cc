/*
 * Shows the consent and get-started screen, and decides whether the user goes straight on to
 * StopWatchActivity or must first pass the consent form. onCreate queues preset loading in the
 * background, starts consent gathering and sets up the shared PreferenceHelper. onStart builds the
 * InterSplashAd with formDismissListener, underlines the three links and gives them and the start
 * button one GdprClickListener each, told apart by an index. showConsentFormOrProceed reads the
 * ConsentManager state and either opens the stopwatch, shows or skips the form through a
 * ConsentCallback, or reschedules `runnable` on the main handler. onStop hides the overlay and
 * cancels that pending runnable.
 */
package com.telrerex.stopwatchdesign;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.u_2;
import androidx.appcompat.app.w0_2;
import androidx.appcompat.app.y0_2;
import androidx.appcompat.widget.v4;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.InterSplashAd;

import callbacks.BlockingClickListener;
import callbacks.ConsentFormDismissListener;
import callbacks.GdprClickListener;
import callbacks.GdprTask;

import com.google.android.ump.ConsentForm;
import com.telrerex.stopwatchdesign.roomDatabase.StopWatchRoomDatabase;
import com.briletia.timer.multiple.alarm.stopwatch.R;

import consent.ConsentCallback;

import prefs.SharedPreferencesHelper;

import tasks.GdprPresetTask;
import tasks.PresetRepository;

import utils.AppState;
import utils.ConsentManager;
import utils.PreferenceHelper;

public class GdprActivity extends AppCompatActivity {

    /*----------GDPR purposes------*/
    private static final int ENABLE_TAPPING = 1;
    public static final int DEFAULT_STATE = 0;
    public ConstraintLayout progressBarConstraintLayout;
    public InterSplashAd interSplashAd;
    /**
     * Starts at 0 and is set to ENABLE_TAPPING (1) only in the fallback branch of
     * showConsentFormOrProceed.
     */
    public int isEnable = 0;
    /**
     * Reset to 10 each time the fallback branch reschedules the runnable.
     */
    public int counter = 10;
    public int delayTime = 5;
    /**
     * Bound to the main looper, so the posted runnable runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The same instance is removed before each post and again in onStop, so at most one copy is
     * ever waiting on handler.
     */
    public final GdprTask runnable = new GdprTask(this, 0);

    /*----------GDPR purposes------*/
    public ConsentManager consentManager;
    public PreferenceHelper preferenceHelper = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads AppCompat statics so they are initialized early
        w0_2 delegateState = u_2.c;
        int widgetState = v4.a;
        // Theme and language are applied before setContentView, so they are in place before the
        // layout is inflated.
        AppState.getInstance().applyTheme(this);
        AppState.getInstance().applyLanguage(this);
        setContentView(R.layout.activity_gdpr);
        getWindow().setBackgroundDrawable(null);

        PresetRepository presetRepository = new PresetRepository(this);
        // The preset task goes to the shared database executor and GdprTask mode 1 runs on a new
        // thread, so neither runs on the main thread during onCreate.
        StopWatchRoomDatabase.databaseWriteExecutor.execute(new GdprPresetTask(1, this, presetRepository));
        (new Thread(new GdprTask(this, 1))).start();

        // Consent gathering starts here; showConsentFormOrProceed reads the resulting status and
        // form later.
        consentManager = ConsentManager.Companion.getInstance(this);
        consentManager.gatherConsent(this);

        // Lazily creates the shared helper instance
        Context applicationContext = getApplicationContext();
        PreferenceHelper helper = PreferenceHelper.instance;
        if (helper == null) {
            synchronized (PreferenceHelper.Companion) {
                helper = PreferenceHelper.instance;
                // The second read inside the lock stops two threads that both saw null from each
                // creating a helper. The helper is built from the application context rather than
                // the activity.
                if (helper == null) {
                    helper = new PreferenceHelper(applicationContext);
                    PreferenceHelper.instance = helper;
                }
            }
        }
        preferenceHelper = helper;
    }

    /**
     * Created once per activity instance and passed to every InterSplashAd built in onStart.
     */
    public final y0_2 formDismissListener = new y0_2(this, 27);

    public final void showConsentFormOrProceed() {
        // A consent status of 1 skips the form entirely and goes to the stopwatch screen.
        if (consentManager.getConsentStatus() == 1) {
            openStopWatch();
        } else if (consentManager.isConsentFormAvailable() || consentManager.consentForm != null) {
            // The overlay is hidden first so it does not sit over the form.
            if (progressBarConstraintLayout != null) {
                progressBarConstraintLayout.setVisibility(View.GONE);
            }
            ConsentCallback consentCallback = new ConsentCallback(this, 14);
            // If ads can already be requested, the callback completes at once with a null
            // argument. Otherwise a loaded form is shown, and its dismiss listener forwards to the
            // same callback. When only availability is known and no form is loaded yet, the
            // callback also runs directly.
            if (consentManager.consentInformation.canRequestAds()) {
                consentCallback.onConsentComplete(null);
            } else {
                ConsentForm consentForm = consentManager.consentForm;
                if (consentForm != null) {
                    consentForm.show(this, new ConsentFormDismissListener(consentCallback, 2));
                } else {
                    consentCallback.onConsentComplete(null);
                }
            }
        } else {
            // With no form available yet, the runnable is scheduled again for 2 seconds later
            // instead of proceeding.
            isEnable = ENABLE_TAPPING;
            counter = 10;
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 2000);
        }
    }

    public final void openStopWatch() {
        if (progressBarConstraintLayout != null) {
            progressBarConstraintLayout.setVisibility(View.GONE);
        }
        try {
            SharedPreferencesHelper sharedPreferencesHelperNumber = SharedPreferencesHelper.getInstance();
            sharedPreferencesHelperNumber.load(getApplicationContext());
            // The flag is written before the stopwatch is launched; apply() saves it
            // asynchronously.
            SharedPreferences.Editor editor = sharedPreferencesHelperNumber.sharedPreferences.edit();
            editor.putBoolean("ISGETSTARTED", true);
            editor.apply();

            Intent i = new Intent(GdprActivity.this, StopWatchActivity.class);
            // CLEAR_TOP reuses an existing StopWatchActivity and removes activities above it, and
            // finish() takes this screen off the back stack so Back does not return here.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openPolicyPage(boolean isPrivacyClick) {
        if (progressBarConstraintLayout != null) {
            progressBarConstraintLayout.setVisibility(View.GONE);
        }
        try {
            String url;
            // true opens the privacy section and false the terms section of the same page.
            if (isPrivacyClick) {
                url = "https://www.policy-pages.example/privacy-policy.html#privacy/";
            } else {
                url = "https://www.policy-pages.example/privacy-policy.html#terms/";
            }
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK opens the browser in its own task.
            browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(browserIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The ad is destroyed and the reference cleared so onStart builds a fresh one.
        if (interSplashAd != null) {
            interSplashAd.destroy();
            interSplashAd = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        SharedPreferencesHelper sharedPrefs = SharedPreferencesHelper.getInstance();
        // At API level 32 and below, notifications are recorded as allowed without asking.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            sharedPrefs.setNotificationAllowed(this, true);
        }
        AppState appState = AppState.getInstance();
        // Saved running state and time are copied into AppState on every start.
        appState.runningState = sharedPrefs.getRunningState(this);
        appState.runningTime = sharedPrefs.getRunningTime(this);

        // onStart can run several times for one instance, so the previous ad is destroyed before
        // it is replaced.
        if (interSplashAd != null) {
            interSplashAd.destroy();
        }
        interSplashAd = new InterSplashAd(this, formDismissListener);

        TextView personalized = findViewById(R.id.personalizedAdsTextView);
        // The underline flag is OR-ed into the existing flags, so the other paint flags are kept.
        personalized.setPaintFlags(personalized.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        TextView privacy = findViewById(R.id.privacyPolicyTextView);
        privacy.setPaintFlags(privacy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        TextView termOfService = findViewById(R.id.termsOfServiceTextView);
        termOfService.setPaintFlags(termOfService.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Indexes 0 to 3 tell the listeners apart: personalized ads, privacy policy, terms of
        // service, get started.
        personalized.setOnClickListener(new GdprClickListener(this, appState, 0));
        privacy.setOnClickListener(new GdprClickListener(this, appState, 1));
        termOfService.setOnClickListener(new GdprClickListener(this, appState, 2));

        findViewById(R.id.btn_get_started_button).setOnClickListener(new GdprClickListener(this, appState, 3));

        progressBarConstraintLayout = findViewById(R.id.progressBarConstraintLayout);
        // A click listener makes the overlay clickable, so while it is visible it takes touches
        // instead of the views beneath it.
        progressBarConstraintLayout.setOnClickListener(new BlockingClickListener(0));
        progressBarConstraintLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Hiding the overlay and removing the runnable stops a scheduled retry from firing after
        // the screen has stopped.
        if (progressBarConstraintLayout != null) {
            progressBarConstraintLayout.setVisibility(View.GONE);
        }
        handler.removeCallbacks(runnable);
    }
}
