package com.briletia.timer.multiple.alarm.stopwatch

import android.app.Application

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
        var isPremium = false
    }
}
