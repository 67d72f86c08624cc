/*
 * Hosts the add-or-edit timer composable full screen, after applying the app's system bar colours.
 */
package com.briletia.timer.multiple.alarm.stopwatch.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import app.settings.AddOrEditTimerComposable
import app.stopwatch.StopwatchScreenUtils

class AddOrEditTimerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StopwatchScreenUtils.setSystemBarsColors(window)
        setContent {
            AddOrEditTimerComposable(this, 1).invoke(currentComposer, 0)
        }
    }
}
