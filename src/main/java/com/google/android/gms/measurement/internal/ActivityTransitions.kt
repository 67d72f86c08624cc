package com.google.android.gms.measurement.internal

import android.app.Activity
import com.briletia.timer.multiple.alarm.stopwatch.R

/**
 * The activities' open and close transitions on Android 14 and above, where
 * overrideActivityTransition replaces overridePendingTransition. Each pair is the one the caller
 * passes below Android 14.
 */
object ActivityTransitions {
    /** AppUpdateCustomActivity opening: fade. */
    @JvmStatic
    fun appUpdateOpening(activity: Activity) = activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, android.R.anim.fade_in, android.R.anim.fade_out)

    /** AppUpdateCustomActivity closing: fade. */
    @JvmStatic
    fun appUpdateClosing(activity: Activity) = activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, android.R.anim.fade_in, android.R.anim.fade_out)

    /** FullScreenDialogsActivity opening: fade. */
    @JvmStatic
    fun fullScreenDialogsOpening(activity: Activity) = activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, android.R.anim.fade_in, android.R.anim.fade_out)

    /** SettingsActivity opening: the app's own enter and exit animations. */
    @JvmStatic
    fun settingsOpening(activity: Activity) = activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.activity_enter, R.anim.activity_exit)

    /** SettingsActivity closing: the app's own enter and exit animations. */
    @JvmStatic
    fun settingsClosing(activity: Activity) = activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.activity_enter, R.anim.activity_exit)
}
