package app.settings;

import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.StopwatchAndTimerListActivity;

/**
 * Sets the open (0) and close (1) transition of the list activity.
 * R.anim.activity_enter and activity_exit are the enter and exit animations.
 */
public abstract class TransitionOverrides {

    /**
     * Both directions use the same pair of animations. overrideActivityTransition exists only from
     * API 34, so calls need that level.
     */
    public static void overrideOpenTransition(StopwatchAndTimerListActivity activity) {
        activity.overrideActivityTransition(0, com.briletia.timer.multiple.alarm.stopwatch.R.anim.activity_enter, com.briletia.timer.multiple.alarm.stopwatch.R.anim.activity_exit);
    }

    public static void overrideCloseTransition(StopwatchAndTimerListActivity activity) {
        activity.overrideActivityTransition(1, com.briletia.timer.multiple.alarm.stopwatch.R.anim.activity_enter, com.briletia.timer.multiple.alarm.stopwatch.R.anim.activity_exit);
    }
}
