package com.briletia.timer.multiple.alarm.stopwatch

import android.app.Activity
import android.app.Application
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.stopwatch.helpers.AppModelClass
import app.stopwatch.helpers.visibilityFlow
import app.stopwatch2.StopwatchController
import app.stopwatch2.registerCues
import com.briletia.timer.multiple.alarm.stopwatch.receiver.TimerAlarmReceiver

/** The application: holds the process-wide flags that the activities, widgets and timers read. */
class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        isInitialized = true
        // The app runs while any of its screens exists: the widgets then drive the engine directly.
        registerActivityLifecycleCallbacks(ScreenCounter())
        // The engine's vibrations and sounds, and the end of the ongoing notification when a timer finishes.
        StopwatchController.registerCues(this)
        // The store's broadcast of the stored timers sets the timer-finished alarm.
        ContextCompat.registerReceiver(this, TimerAlarmReceiver(), IntentFilter(AppModelClass.INTENT_PLAY_ALARM_SOUND),
            ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /** Counts the app's screens that exist (created and not yet destroyed). */
    private class ScreenCounter : ActivityLifecycleCallbacks {
        private var screens = 0
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            screens++
            isAppRunning = true
        }
        override fun onActivityDestroyed(activity: Activity) {
            screens--
            isAppRunning = screens > 0
        }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    companion object {
        /** The running application, for app resources where no context is handed in. */
        lateinit var instance: MyApplication
            private set
        var isLaunchFlowActive = false
        var isAppVisible = false
        var isInitialized = false
        var isAppRunning = false

        /** Remove-ads is bought: the flag that the launch route and the purchase flow set. */
        val isPremium: Boolean get() = visibilityFlow.value
    }
}
