/*
 * Starts the banner load with a false flag whenever the system delivers any broadcast other than a
 * shutdown.
 */
package com.briletia.timer.multiple.alarm.stopwatch.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import helpers.launchBannerLoad

class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val isShutdown = intent.action == Intent.ACTION_SHUTDOWN
        if (!isShutdown) {
            launchBannerLoad(context, false)
        }
    }
}
