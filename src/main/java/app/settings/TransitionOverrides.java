package app.settings;

import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.StopwatchAndTimerListActivity;

/**
 * Sets the open (0) and close (1) transition of the list activity.
 * 2130772012 and 2130772013 are the enter and exit animation resource ids.
 */
public abstract class TransitionOverrides {

    /**
     * Both directions use the same pair of animations. overrideActivityTransition exists only from
     * API 34, so calls need that level.
     */
    public static void overrideOpenTransition(StopwatchAndTimerListActivity activity) {
        activity.overrideActivityTransition(0, 2130772012, 2130772013);
    }

    public static void overrideCloseTransition(StopwatchAndTimerListActivity activity) {
        activity.overrideActivityTransition(1, 2130772012, 2130772013);
    }
}
