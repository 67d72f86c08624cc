/*
 * Hosts whichever full-screen dialog the caller chose, through ActivityContent, with
 * version-dependent opening transitions. The shared banner ad from AdContainer is kept only while
 * the screen width stays the same.
 */
package com.briletia.timer.multiple.alarm.stopwatch.ui.activities

import ads.AdContainer
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import appstate.DialogType
import com.google.android.gms.measurement.internal.ActivityTransitions
import app.settings.ActivityContent
import app.stopwatch.helpers.AdConfig
import app.stopwatch.StopwatchScreenUtils

class FullScreenDialogsActivity : AppCompatActivity() {
    companion object {
        /**
         * Static, so it outlives this activity and is shared with anything that reads the
         * companion.
         */
        var adConfig: AdConfig? = null

        /** What the screen shows; set by the caller before it starts this activity. */
        var dialogType: DialogType? = null
        val currentDialogType: DialogType? get() = dialogType
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val newWidthDp = newConfig.screenWidthDp
        // On a width change the loaded banner is destroyed so a new one can be made for the new size.
        val adContainer = AdContainer.instance
        // For example, rotating from 360 dp to 640 dp wide destroys the banner and stores 640; a
        // change that keeps the width at 360 dp leaves the banner in place.
        if (adContainer != null && adContainer.screenWidthDp != newWidthDp) {
            adContainer.screenWidthDp = newWidthDp
            val adViewState = adContainer.adViewState
            adViewState.value?.destroy()
            adViewState.value = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitions.fullScreenDialogsOpening(this)
        } else {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        StopwatchScreenUtils.setSystemBarsColors(window)
        setContent {
            ActivityContent(this, 1).invoke(currentComposer, 0)
        }
    }
}
