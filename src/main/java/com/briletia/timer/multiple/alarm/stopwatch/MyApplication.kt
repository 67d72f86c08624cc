package com.briletia.timer.multiple.alarm.stopwatch

import android.app.Application
import app.stopwatch.helpers.visibilityFlow

/** The application: holds the process-wide flags that the activities, widgets and timers read. */
class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        isInitialized = true
    }

    companion object {
        var isLaunchFlowActive = false
        var isAppVisible = false
        var isInitialized = false
        var isAppRunning = false

        /** Remove-ads is bought: the flag that the launch route and the purchase flow set. */
        val isPremium: Boolean get() = visibilityFlow.value
    }
}
