/*
 * Turns the ringer-mode broadcast into the shared isAdsLoaded flag.
 */
package com.briletia.timer.multiple.alarm.stopwatch.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

class RingerModeChangeReceiver : BroadcastReceiver() {

    override fun onReceive(
        context: Context?,
        intent: Intent?,
    ) {
        try {
            // A null intent throws here and is only printed; a missing extra gives -1.
            val ringerMode = intent!!.getIntExtra(AudioManager.EXTRA_RINGER_MODE, -1)
            // True for any mode other than normal, including -1 (e.g. silent or vibrate gives
            // true, normal gives false).
            app.stopwatch.helpers.isAdsLoaded = ringerMode != AudioManager.RINGER_MODE_NORMAL
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
