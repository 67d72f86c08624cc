/*
 * Handles the timer-complete broadcast by launching TimerCompletedNotifier, built with the
 * context, as a coroutine block on the IO dispatcher, so onReceive returns without waiting for it.
 */
package com.telrerex.stopwatchdesign.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.timer.notification.TimerCompletedNotifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TimerCompleteNotificationReceiver:BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        CoroutineScope(Dispatchers.IO).launch(block = TimerCompletedNotifier(context))
    }
}
