/*
 * Holds a single lap: its index and time are fixed at construction, and a mutable integer state
 * starts at zero.
 */
package com.telrerex.stopwatchdesign.data;

public class StopWatchLapDataModel {
    public final int lapIndex;
    public final long lapTime;
    public int lapState;

    public StopWatchLapDataModel(int lapIndex, long lapTime) {
        this.lapIndex = lapIndex;
        this.lapTime = lapTime;
    }
}
