/*
 * Entry screen that decides where the app goes first. onCreate marks the launch flow active,
 * installs the splash screen on Android 12 and later, and bumps the stored launch count for users
 * who have already got started. onStart refreshes the ad-visibility flag and sets
 * MainActivity.isAppLocked. Below Android 12 onStart routes right away; on later versions this
 * class does not call routeToNextScreen itself.
 */
package com.briletia.timer.multiple.alarm.stopwatch.ui.activities

import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.android.gms.internal.ads.PrefAndAnalyticsHelpers
import com.briletia.timer.multiple.alarm.stopwatch.MyApplication
import app.settings.LaunchRoutingComposable
import app.stopwatch.helpers.applyLanguageOnLaunch
import helpers.preferenceManager
import app.stopwatch.helpers.setVisibilityFlag
import app.stopwatch.helpers.updateBannerVisibility
import androidx.compose.runtime.currentComposer
import app.stopwatch.StopwatchScreenUtils

class LaunchRoutingActivity : AppCompatActivity() {
    @JvmField val isAndroid12OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.isLaunchFlowActive = true
        // Android 12+: install the system splash screen.
        if (isAndroid12OrLater) {
            // Must come before setContent, or the splash screen is not applied to this window.
            installSplashScreen()
            StopwatchScreenUtils.setSystemBarsColors(window)
        }
        if (preferenceManager.isGetStarted(this)) {
            // Only users past the get-started step are counted; for example, a stored 4 is written
            // back as 5 under "LAUNCH_CNT".
            val launchCount = preferenceManager.getLaunchCount(this) + 1
            preferenceManager.ensurePreferences(this)
            PrefAndAnalyticsHelpers.putInt(preferenceManager.preferences, "LAUNCH_CNT", launchCount)
        }
        setContent { LaunchRoutingComposable(this, 1).invoke(currentComposer, 0) }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onStart() {
        super.onStart()
        setVisibilityFlag(preferenceManager.isRemoveAdsDone(this))
        updateBannerVisibility(this)
        MainActivity.isAppLocked = true
        // Below Android 12, route right away.
        if (!isAndroid12OrLater) {
            routeToNextScreen()
        }
    }

    /**
     * Users who have not got started go to GDPRActivity. Everyone else has MainActivity flagged as
     * coming from here, the launch flow cleared, the language applied and ISGETSTARTED rewritten
     * as true before MainActivity opens. This activity finishes in both cases, but an exception
     * skips the finish.
     */
    fun routeToNextScreen() {
        try {
            val isGetStarted = preferenceManager.isGetStarted(this)
            if (!isGetStarted) {
                startActivity(Intent(this, GDPRActivity::class.java)) // GDPR acceptance screen.
            } else {
                MainActivity.isFromLaunchRouting = true
                MyApplication.isLaunchFlowActive = false
                applyLanguageOnLaunch(this)
                preferenceManager.ensurePreferences(this)
                val preferences: SharedPreferences? = preferenceManager.preferences
                preferences!!.edit().putBoolean("ISGETSTARTED", true).apply()
                startActivity(Intent(this, MainActivity::class.java))
            }
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
