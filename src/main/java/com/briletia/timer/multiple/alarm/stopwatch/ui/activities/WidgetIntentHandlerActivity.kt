package com.briletia.timer.multiple.alarm.stopwatch.ui.activities

import android.app.Activity
import android.os.Bundle

/** Opened by the widgets when the app is not loaded: starts the app by its launch route. */
class WidgetIntentHandlerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
        finish()
    }
}
