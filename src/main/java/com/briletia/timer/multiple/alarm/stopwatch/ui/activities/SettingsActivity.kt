package com.briletia.timer.multiple.alarm.stopwatch.ui.activities

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.measurement.internal.ActivityTransitions
import com.briletia.timer.multiple.alarm.stopwatch.service.NotificationService
import composition.ComposableLambda
import contenthost.ContentSetter
import notifier.ServiceNotifier
import app.settings.SettingsContent
import app.stopwatch.StopwatchScreenUtils

class SettingsActivity : AppCompatActivity() {
    
    /**
     * Called when the Activity is first created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set as early as onCreate, before MainActivity.onStop runs, so that method sees this
        // screen as resumed and does not report the app as backgrounded.
        SettingsActivity.isResumed = true

        // API 34 and above use ActivityTransitions.settingsOpening. Older versions pass the same
        // transition pair that onPause uses on exit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitions.settingsOpening(this)
        } else {
            overridePendingTransition(com.briletia.timer.multiple.alarm.stopwatch.R.anim.activity_enter, com.briletia.timer.multiple.alarm.stopwatch.R.anim.activity_exit)
        }
        val window = window
        StopwatchScreenUtils.setSystemBarsColors(window)


        val settingsContent = SettingsContent(this , 1)
        ContentSetter.setContent(this, ComposableLambda(239163023 , settingsContent , true))
    }
    /**
     * Called every time the Activity is shown in the foreground.
     */
    override fun onResume() {
        super.onResume()
        SettingsActivity.isResumed = true
        MainActivity.isInBackground = false
        val serviceContext = NotificationService.appContext
        ServiceNotifier.onAppForeground(this)
    }


    /**
     * Called when activity is no longer in focus but still visible (e.g., task switcher).
     */
    override fun onPause() {
        super.onPause()
        // Cleared on pause so the other activities' background checks no longer count this screen.
        SettingsActivity.isResumed = false
        if (isFinishing) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ActivityTransitions.settingsClosing(this)
            } else {
                overridePendingTransition(com.briletia.timer.multiple.alarm.stopwatch.R.anim.activity_enter, com.briletia.timer.multiple.alarm.stopwatch.R.anim.activity_exit)
            }
        }
    }

    /**
     * Called when activity goes to background.
     * Notifies the notification service.
     */
    override fun onStop() {
        super.onStop()
        if (isChangingConfigurations) {
            return
        }
        // Finishing returns to another screen of the app, so only a stop that is not finishing
        // reports the background.
        if (!isFinishing) {
            MainActivity.isInBackground = true
            val serviceContext = NotificationService.appContext
            ServiceNotifier.onAppBackground(this)
        }
    }

    /**
     * Called when activity is about to be destroyed or finished.
     * Notifies the notification service when the app is in background.
     */
    override fun onDestroy() {
        super.onDestroy()
        // When finishing while the app is already marked as background and the list screen is not
        // resumed, the background state is reported again from here.
        if (isFinishing &&
            MainActivity.isInBackground &&
            !StopwatchAndTimerListActivity.isResumed
        ) {
            val serviceContext = NotificationService.appContext
            ServiceNotifier.onAppBackground(this)
        }
    }

    companion object {
         /**
          * This value is shared across the process and is read by MainActivity and
          * StopwatchAndTimerListActivity.
          */
         var isResumed = false
    }
}
