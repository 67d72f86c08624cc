/*
 * Carries one stopwatch or timer entry and derives live values from its fields. Time accumulates
 * in elapsedTime, and while state is 1 the monotonic-clock distance from startTime is added on
 * top. Mode 0 selects stopwatch and mode 1 timer, and state 3 marks completion. getNextDelay
 * advances currentRepeat and can set state to 3, so calling it changes the object.
 */
package com.telrerex.stopwatchdesign.data;

import android.os.SystemClock;

import java.util.Calendar;

public class StopwatchAndTimerDataModel {
    public final int slot;
    public final long createdAt;
    public final int mode;
    public String label;
    public long startTime;
    public long stopTime;
    public long elapsedTime;
    public int state;
    public long period;
    public long interval;
    public int repeatCount;
    public int currentRepeat;

    public StopwatchAndTimerDataModel(int slot, int mode, String label, long createdAt) {
        this.slot = slot;
        this.createdAt = createdAt;
        this.mode = mode;
        this.label = label;
    }

    /**
     * While running, adds the gap since startTime, clamped at zero, to the stored total; for
     * example elapsedTime 5000, startTime 10000 and now 12000 give 7000.
     */
    public final long getElapsedTime() {
        if (this.state != 1) {
            return this.elapsedTime;
        }
        long now = SystemClock.elapsedRealtime();
        return Math.max(0L, now - this.startTime) + this.elapsedTime;
    }

    /**
     * Returns 0 when currentRepeat equals repeatCount or state is 3; otherwise it returns period,
     * the wait until the current repeat's end, or period after advancing currentRepeat. With
     * interval 60000, period 10000, currentRepeat 1 and repeatCount 3: elapsed 50000 gives 10000,
     * 65000 gives 70000 minus 65000 = 5000, and 72000 moves currentRepeat to 2 and gives 10000.
     */
    public final long getNextDelay() {
        if (this.repeatCount == this.currentRepeat) {
            return 0L;
        }
        if (this.state == 3) {
            return 0L;
        }
        if (getElapsedTime() < this.currentRepeat * this.interval + Math.max(0, this.currentRepeat - 1) * this.period) {
            return this.period;
        }
        if (this.currentRepeat >= this.repeatCount) {
            this.state = 3;
            return 0L;
        } else if (getElapsedTime() < this.currentRepeat * this.interval + this.currentRepeat * this.period) {
            return Math.max(0L, (this.currentRepeat * this.interval + this.currentRepeat * this.period) - getElapsedTime());
        } else {
            this.currentRepeat++;
            return this.period;
        }
    }

    /**
     * While running, adds the span of repeatCount intervals plus one fewer periods to the current
     * wall-clock millis and subtracts elapsed time. For example 3 × 60000 + 2 × 10000 = 200000 is
     * added to now. Otherwise it returns 0.
     */
    public final long getRemainingTime() {
        if (this.state == 1) {
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            return (this.repeatCount * this.interval) + timeInMillis + (Math.max(0, this.repeatCount - 1) * this.period) - getElapsedTime();
        }
        return 0L;
    }

    public final boolean isRunning() {
        return this.state == 1;
    }

    public final boolean isTimerMode() {
        return this.mode == 1;
    }

    public final boolean isStopwatchMode() {
        return this.mode == 0;
    }

    public final boolean isCompleted() {
        return this.state == 3;
    }
}
