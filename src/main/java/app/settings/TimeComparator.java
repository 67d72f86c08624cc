package app.settings;

import app.stopwatch2.StopwatchViewModel;
import app.ui2.StringResources;

import java.util.Comparator;

/**
 * Order 0 sorts by sortKey ascending, and any other value swaps the arguments for descending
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
                return StringResources.compare(((StopwatchViewModel) first).stopwatchData.sortKey, ((StopwatchViewModel) second).stopwatchData.sortKey);
            default:
                return StringResources.compare(((StopwatchViewModel) second).stopwatchData.sortKey, ((StopwatchViewModel) first).stopwatchData.sortKey);
        }
    }
}
