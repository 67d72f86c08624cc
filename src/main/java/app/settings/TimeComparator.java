package app.settings;

import app.stopwatch2.StopwatchViewModel;

import java.util.Comparator;

/**
 * Order 0 sorts by creation time ascending, and any other value swaps the arguments for descending
 * order.
 */
public final class TimeComparator implements Comparator {
    public final int order;

    public TimeComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.order) {
            case 0:
                return Long.compare(((StopwatchViewModel) first).getStopwatchData().getCreatedTime(), ((StopwatchViewModel) second).getStopwatchData().getCreatedTime());
            default:
                return Long.compare(((StopwatchViewModel) second).getStopwatchData().getCreatedTime(), ((StopwatchViewModel) first).getStopwatchData().getCreatedTime());
        }
    }
}
