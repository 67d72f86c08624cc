/*
 * Shows the app-update composable full screen. It plays a fade-style transition on open and again
 * when the activity closes, using ActivityTransitions on Android 14 and later and
 * overridePendingTransition on older versions.
 */
package com.briletia.timer.multiple.alarm.stopwatch.ui.activities

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import com.google.android.gms.measurement.internal.ActivityTransitions
import app.settings.AppUpdateContent
import app.stopwatch.StopwatchScreenUtils

class AppUpdateCustomActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitions.appUpdateOpening(this)
        } else {
            // Below Android 14 the fade transition is set here; on newer versions the
            // ActivityTransitions call runs instead.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        StopwatchScreenUtils.setSystemBarsColors(window)
        setContent {
            AppUpdateContent(this, 1).invoke(currentComposer, 0)
        }
    }

    override fun onPause() {
        super.onPause()
        // The closing transition is applied only when the activity is really finishing, not when
        // another screen merely covers it.
        if (isFinishing) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ActivityTransitions.appUpdateClosing(this)
            } else {
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }
}
