package com.google.android.gms.measurement.internal;

import android.app.Activity;

import com.briletia.timer.multiple.alarm.stopwatch.R;

/**
 * The app's API-34 transitions (Activity.overrideActivityTransition), kept where the build put them:
 * the settings screen slides (activity_enter/activity_exit); the update and dialog screens fade.
 * Below API 34 the activities call overridePendingTransition with the same pairs themselves.
 */
public final class a_2 {
    private a_2() {
    }

    /** SettingsActivity opens. */
    public static void z(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.activity_enter, R.anim.activity_exit);
    }

    /** SettingsActivity closes. */
    public static void D(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.activity_enter, R.anim.activity_exit);
    }

    /** AppUpdateCustomActivity opens. */
    public static void x(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** AppUpdateCustomActivity closes. */
    public static void C(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** FullScreenDialogsActivity opens. */
    public static void y(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
