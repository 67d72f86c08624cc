/*
 * Listens for ringer-mode broadcasts and copies whether the device is silenced into the shared
 * TimerManager flag ringerSilenced. Any exception while reading the intent is printed and
 * swallowed, so handling the broadcast does not throw.
 */
package com.telrerex.stopwatchdesign.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import manager.TimerManager;

public class RingerModeChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            int ringerMode;
            ringerMode = intent.getIntExtra(AudioManager.EXTRA_RINGER_MODE, -1);
            // Any mode other than normal (including a missing extra) counts as silenced
            TimerManager.getInstance().ringerSilenced = ringerMode != AudioManager.RINGER_MODE_NORMAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
