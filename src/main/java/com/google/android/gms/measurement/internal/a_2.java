package com.google.android.gms.measurement.internal;

import android.app.Activity;

import com.briletia.timer.multiple.alarm.stopwatch.R;

/**
 * The app's Android 14 transition calls, under a short name: each overrides the open or close
 * transition of the activity with the same pair that older versions pass to
 * overridePendingTransition.
 */
public final class a_2 {
    private a_2() {
    }

    /** AppUpdateCustomActivity opens with a fade. */
    public static void x(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** AppUpdateCustomActivity closes with a fade. */
    public static void C(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** FullScreenDialogsActivity opens with a fade. */
    public static void y(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** SettingsActivity opens with the app's enter/exit pair. */
    public static void z(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.activity_enter, R.anim.activity_exit);
    }

    /** SettingsActivity closes with the app's enter/exit pair. */
    public static void D(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.activity_enter, R.anim.activity_exit);
    }
}
