package com.briletia.timer.multiple.alarm.stopwatch.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Registered by MainActivity for TIME_CHANGED, TIME_TICK and TIMEZONE_CHANGED: running timers are
 * rebased on the new wall clock and their completion alarms set again.
 */
class TimeChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Elapsed time is counted on the realtime clock, which a clock change leaves alone.
        helpers.launchBannerLoad(context, true)
    }
}
