/*
 * Hosts a Compose list screen and keeps shared lifecycle flags in step with MainActivity and
 * SettingsActivity. Those activities read isResumed to decide whether the app is really leaving
 * the foreground, and this activity in turn writes MainActivity.isInBackground and reports
 * foreground and background changes to ServiceNotifier. On API 34 and above, opening and closing
 * transitions go through TransitionOverrides; older versions pass the same enter and exit
 * animation pair to overridePendingTransition.
 */
package com.briletia.timer.multiple.alarm.stopwatch.ui.activities

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.WidgetRefreshTask
import com.briletia.timer.multiple.alarm.stopwatch.service.NotificationService
import composition.ComposableLambda
import contenthost.ContentSetter
import notifier.ServiceNotifier
import app.settings.ActivityContentComposable
import app.settings.TransitionOverrides
import app.stopwatch.StopwatchScreenUtils

class StopwatchAndTimerListActivity : AppCompatActivity() {



    companion object {
        /**
         * True from onCreate or onResume until onPause. MainActivity.onStop and
         * SettingsActivity.onDestroy skip their background report while it is true.
         */
        var isResumed = false
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val w = window
        StopwatchScreenUtils.setSystemBarsColors(w)

        StopwatchAndTimerListActivity.isResumed = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            TransitionOverrides.overrideOpenTransition(this)

        } else {
            overridePendingTransition(com.briletia.timer.multiple.alarm.stopwatch.R.anim.activity_enter, com.briletia.timer.multiple.alarm.stopwatch.R.anim.activity_exit)
        }


        val activityContentComposable = ActivityContentComposable(this , 1)
        ContentSetter.setContent(this, ComposableLambda(219839073 , activityContentComposable , true))

            }

            /**
             * Called every time the Activity is shown in the foreground.
             */
            override fun onResume() {
                super.onResume()
                StopwatchAndTimerListActivity.isResumed = true
                MainActivity.isInBackground = false

                val serviceContext = NotificationService.appContext
                ServiceNotifier.onAppForeground(this)
            }

            /**
             * Called when activity is no longer in focus but still visible (e.g., task switcher).
             */
            override fun onPause() {
                super.onPause()

                // Posts the same task pair, codes 5 then 4, that MainActivity posts on pause. Both
                // run on the main thread 200 ms later.
                Handler(Looper.getMainLooper()).postDelayed(WidgetRefreshTask(this , 5), 200)
                Handler(Looper.getMainLooper()).postDelayed(WidgetRefreshTask(this , 4), 200)

                // Cleared on every pause, finishing or not, so a later onStop in another activity
                // can report the background.
                StopwatchAndTimerListActivity.isResumed = false
                if (isFinishing) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        TransitionOverrides.overrideCloseTransition(this)
                    } else {
                        overridePendingTransition(com.briletia.timer.multiple.alarm.stopwatch.R.anim.activity_enter, com.briletia.timer.multiple.alarm.stopwatch.R.anim.activity_exit)
                    }
                }
            }

            /**
             * Called when activity is about to be destroyed or finished.
             * Notifies the notification service when the app is in background.
             */
            override fun onDestroy() {
                super.onDestroy()
                if (isFinishing) {
                    // Reports only when the app was already marked as backgrounded and Settings is
                    // not in front. Going back to MainActivity does not report: its onResume
                    // clears isInBackground before this onDestroy runs.
                    if (MainActivity.isInBackground == true && SettingsActivity.isResumed == false) {
                        val serviceContext = NotificationService.appContext
                        ServiceNotifier.onAppBackground(this)
                    }


                }
            }

            /**
             * Called when activity goes to background.
             * Notifies the notification service.
             */
            override fun onStop() {
                super.onStop()
                // A configuration change recreates the activity without leaving the app, so
                // nothing is reported.
                if (isChangingConfigurations) {
                    return
                }
                // A finishing activity is skipped here, and its onDestroy makes the decision from
                // the shared flags instead.
                if (!isFinishing) {
                    MainActivity.isInBackground = true
                    val serviceContext = NotificationService.appContext
                    ServiceNotifier.onAppBackground(this)
                }
            }

        }
