/*
 * Hands timer completion off to TimerCompletedNotifier on a background coroutine.
 */
package com.briletia.timer.multiple.alarm.stopwatch.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.timer.notification.TimerCompletedNotifier

class TimerCompleteReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // onReceive returns at once; the notifier runs on the IO dispatcher in a fresh scope that
        // nothing cancels.
        CoroutineScope(Dispatchers.IO).launch { TimerCompletedNotifier(context).notify() }
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
