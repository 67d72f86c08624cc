package com.briletia.timer.multiple.alarm.stopwatch.ui.activities

import adcontrol.AdReference
import adcontrol.NativeAdHolder
import adcontrol.NativeAdManager
import actions.ActivityAction
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.WidgetRefreshTask
import banner.AdContainer
import billingstate.BillingStateListener
import com.android.billingclient.api.InterstitialAdHolder
import com.google.android.gms.internal.ads.PrefAndAnalyticsHelpers
import com.google.android.ump.ConsentInformation
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.briletia.timer.multiple.alarm.stopwatch.MyApplication
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.receiver.RingerModeChangeReceiver
import com.briletia.timer.multiple.alarm.stopwatch.receiver.TimeChangeReceiver
import com.briletia.timer.multiple.alarm.stopwatch.service.NotificationService
import composition.ComposableLambda
import contenthost.ContentSetter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.work.CallbackAdapter
import app.stopwatch2.ConsentManager
import managers.CrashHandler
import managers.RemoteConfigHolder
import notifier.ServiceNotifier
import purchases.PurchaseListener
import app.settings.MainActivityCallback
import app.settings.MainComposable
import app.settings.StartupCoroutine
import app.settings.UpdateCheckCoroutine
import setup.BillingConnection
import setup.createNotificationChannels
import app.stopwatch.helpers.initFeatures
import app.stopwatch.helpers.preferenceManager
import app.stopwatch.helpers.setFeatureEnabled
import app.stopwatch.helpers.stopwatchStore
import app.stopwatch.helpers.TimerState
import app.stopwatch.StopwatchScreenUtils

/**
 * Hosts the main Compose screen. The companion flags are shared across the process, and the other
 * activities read and write them to decide whether the app as a whole has gone to the background.
 */
class MainActivity : AppCompatActivity() {
    companion object {
        var isAppLocked = false
        var isRestarting = false

        /** Set when LaunchRoutingActivity or the terms screen opened this activity. */
        var isFromLaunchRouting = false

        //  Tracks if app is in background
        var isInBackground = false
    }

    /**
     * True only from onCreate until the first onResume. onStart runs before onResume, so the
     * first-launch blocks in both methods run once per instance.
     */
    var isFirstLaunch: Boolean = false
    var pendingValue = 0

    /** The ringer receiver registered in onCreate and the clock receiver of the latest onStart; onDestroy unregisters both. */
    private lateinit var ringerModeChangeReceiver: RingerModeChangeReceiver
    private var timeChangeReceiver: TimeChangeReceiver? = null

    /**
     * Only a change in width discards the banner. The new width is stored so a later change back
     * to it is detected, and clearing adView leaves no view sized for the old width.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val screenWidthDp = newConfig.screenWidthDp
        val adContainer = AdContainer.instance
        // Destroy the banner when the screen width changes
        if (adContainer != null && adContainer.screenWidthDp != screenWidthDp) {
            adContainer.screenWidthDp = screenWidthDp
            adContainer.adView.value?.destroy()
            adContainer.adView.value = null
        }
    }

    /**
     * Called when the Activity is first created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        StopwatchScreenUtils.applyWindowStyle(window)
        MyApplication.isAppVisible = true
        isFirstLaunch = true

        // Install global uncaught exception handler
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())

        //Custom logic to increment LaunchCounter (tracks app launch frequency)
        if (preferenceManager.getOpenCount(applicationContext) >= 1) {
            val updatedLaunchCount: Int = preferenceManager.getLaunchCounter(applicationContext) + 1
            preferenceManager.ensurePreferences(
                applicationContext
            )
            PrefAndAnalyticsHelpers.putInt(preferenceManager.preferences, "LUNCHCOUNTER", updatedLaunchCount)
        }

        // Monitor system ringer changes (silent mode, vibrate, etc.)
        val ringerModeFilter = IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION)
        ringerModeChangeReceiver = RingerModeChangeReceiver()
        registerReceiver(ringerModeChangeReceiver, ringerModeFilter)


        //Composable root setup
        val mainComposable = MainComposable(this, 1)
        ContentSetter.setContent(this, ComposableLambda(611505507, mainComposable, true))
    }




    /**
     * Called every time the Activity is shown in the foreground.
     */
    override fun onResume() {
        super.onResume()

        isInBackground = false

        val adContainer = AdContainer.instance
        if (adContainer != null) {
            adContainer.adView.value?.resume()
        }

        // One-time initialization logic (on first launch only)
        if (isFirstLaunch) {

            // The update check runs on the background dispatcher, once per instance.
            @Suppress("UNCHECKED_CAST")
            CoroutineScope(Dispatchers.IO).launch(
                block = UpdateCheckCoroutine(this, null) as suspend CoroutineScope.() -> Unit
            )

            // Initialize user consent (UMP SDK)
            val formAdHelper = ConsentManager.getInstance(this)
            val googleConsentInfo = formAdHelper.consentInformation

            // Only NOT_REQUIRED or OBTAINED count as usable. Any other status shows the consent
            // form instead, and analytics collection is not enabled here.
            val canRequestAds =
                googleConsentInfo.consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED ||
                        googleConsentInfo.consentStatus == ConsentInformation.ConsentStatus.OBTAINED

            if (canRequestAds) {
                // If consent already given or not needed, directly enable analytics
                val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                firebaseAnalytics.setAnalyticsCollectionEnabled(true)
            } else {
                // Otherwise request consent
                formAdHelper.gatherConsent(this, MainActivityCallback(this, 0))

            }
            // Channels are created on the first resume only, after the consent branch has been
            // started.
            createNotificationChannels(this)

        }



        // Reset these on every resume
        isFirstLaunch = false
        // isAppLocked is cleared on every resume. The billing connection in onStart runs only if
        // something set it true before this activity started. The update check started above puts
        // back the lock its launch had when the store answers (UpdateCheckCoroutine).
        isAppLocked = false

        val serviceContext = NotificationService.appContext
        ServiceNotifier.onAppForeground(this)
    }

    /**
     * Called when the Activity becomes visible to the user.
     */
    override fun onStart() {
        super.onStart()
        // Everything in this block runs only before the first onResume of this instance.
        if(isFirstLaunch) {
            if (isAppLocked) {
                // Connect the billing client
                val applicationContext = applicationContext
                val purchaseListener = PurchaseListener(7)
                val billingConnection = BillingConnection(applicationContext, purchaseListener)
                val stateListener = BillingStateListener(billingConnection, 4)
                (billingConnection.billingClient as com.android.billingclient.api.a_2).f(stateListener)

            }

            @Suppress("UNCHECKED_CAST")
            CoroutineScope(Dispatchers.IO).launch(
                block = StartupCoroutine(this, null) as suspend CoroutineScope.() -> Unit
            )
            setFeatureEnabled(preferenceManager.isFeatureEnabled(this))
            initFeatures(this)


            //Remote Config ----------
            if (RemoteConfigHolder.instance == null) {
                RemoteConfigHolder.instance = RemoteConfigHolder()
            }
            val remoteConfigHolder = RemoteConfigHolder.instance!!

            // Initialize Firebase and Firebase Remote Config
            FirebaseApp.initializeApp(this)
            remoteConfigHolder.remoteConfig = FirebaseRemoteConfig.getInstance()
            if (remoteConfigHolder.remoteConfig != null) {
                val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600 * 2.toLong()) // 2 hours
                    .build()

                // Settings and defaults are requested before fetchAndActivate. Keys the fetch does
                // not return fall back to R.xml.default_remote_config.
                remoteConfigHolder.remoteConfig!!.setConfigSettingsAsync(configSettings)

                // Set default values
                remoteConfigHolder.remoteConfig!!.setDefaultsAsync(R.xml.default_remote_config)

                // Fetch the configuration from the Remote Config service
                val task = remoteConfigHolder.remoteConfig!!.fetchAndActivate()
                task?.addOnCompleteListener(CallbackAdapter(8, this, remoteConfigHolder))
            }

        }
        // Registered on every start, in place of the previous start's receiver. A failure is only
        // printed, so the rest of onStart is not interrupted.
        try {
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_TIME_CHANGED)
            filter.addAction(Intent.ACTION_TIME_TICK)
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
            filter.priority = 1000
            val changeReceiver = TimeChangeReceiver()
            timeChangeReceiver?.let { unregisterReceiver(it) }
            registerReceiver(changeReceiver, filter)
            timeChangeReceiver = changeReceiver
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Called when activity is about to be destroyed or finished.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(ringerModeChangeReceiver)
        timeChangeReceiver?.let { unregisterReceiver(it) }
        // Destroying this activity marks the app as not visible and in the background.
        MyApplication.isAppVisible = false
        isInBackground = true
    }

    /**
     * Called when activity is no longer in focus but still visible (e.g., task switcher).
     * Releases ad and billing resources when finishing.
     */
    override fun onPause() {
        super.onPause()

        // Posts two runnables that fire 200 ms after the pause. handleVolumeKey and the list
        // activity's onPause post the same pair.
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(WidgetRefreshTask(this, 5), 200)

        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(WidgetRefreshTask(this, 4), 200)

        // Teardown happens only when finishing. In each ad singleton, the state flags are reset
        // before the ad is destroyed, and the static instance is nulled last so the next launch
        // creates a new one.
        if (isFinishing) {

            // Destroy the banner ad
            val adContainer = AdContainer.instance
            if (adContainer != null) {
                adContainer.isLoaded.value = false
                adContainer.isLoading.value = false
                adContainer.screenWidthDp = 0
                adContainer.adView.value?.destroy()
                adContainer.adView.value = null
                AdReference.current = null
                AdContainer.instance = null
            }

            // Release the billing holder
            InterstitialAdHolder.mayShow = true
            val billingHolder = InterstitialAdHolder.instance
            if (billingHolder != null) {
                billingHolder.isLoading = false
                billingHolder.ad = null
                InterstitialAdHolder.instance = null
            }

            // Destroy the native ads
            val nativeAdManager = NativeAdManager.instance
            if (nativeAdManager != null) {
                nativeAdManager.adCount.value = 3
                nativeAdManager.isLoading.value = false
                nativeAdManager.loading = false
                nativeAdManager.nativeAd.value?.destroy()
                nativeAdManager.nativeAd.value = null
                NativeAdManager.instance = null
            }

            val nativeAdHolder = NativeAdHolder.instance
            if (nativeAdHolder != null) {
                nativeAdHolder._isLoadingFlow.value = false
                nativeAdHolder.loadStarted = false
                nativeAdHolder._nativeAdFlow.value?.destroy()
                nativeAdHolder._nativeAdFlow.value = null
                NativeAdHolder.instance = null
            }

        }
    }

    /**
     * Called when activity goes to background.
     * Clears the keep-screen-on flag and notifies the notification service.
     */
    override fun onStop() {
        super.onStop()

        // Cleared before the configuration check, so it is also cleared on rotation.
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A configuration change is not treated as going to the background.
        if (isChangingConfigurations) {
            return
        }

        // Opening Settings or the list stops this activity while the app stays in front. Those
        // activities set isResumed before this onStop runs, so background is reported only when
        // neither is resumed.
        if (!SettingsActivity.isResumed && !StopwatchAndTimerListActivity.isResumed) {
            isInBackground = true
            val serviceContext = NotificationService.appContext
            ServiceNotifier.onAppBackground(this)
        }
    }

    /**
     * A press runs handleVolumeKey once, on key down. super is always called, so the system still
     * handles the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (preferenceManager.shouldShowWidgetPrompt(this) && stopwatchStore.isRatingPromptEnabled.value) {
                handleVolumeKey(keyCode)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyUp(keyCode, event)
    }


    /**
     * Volume down pauses the stopwatch only while it is RUNNING. Volume up passes the current
     * entry to trigger. Other key codes do nothing.
     */
    fun handleVolumeKey(keyCode: Int) {

        val dataStore = stopwatchStore

        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(WidgetRefreshTask(this, 5), 200)

                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(WidgetRefreshTask(this, 4), 200)

                // Handle volume down
                if (dataStore.status.value == TimerState.RUNNING) {
                    dataStore.pause(this)
                }
            }

            KeyEvent.KEYCODE_VOLUME_UP ->{
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(WidgetRefreshTask(this, 5), 200)

                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(WidgetRefreshTask(this, 4), 200)

                // Handle volume up
                dataStore.trigger(
                    dataStore.current,
                    ActivityAction(this, 13),
                    this
                )


            }
        }
    }

}
