/*
 * Runs as a suspend lambda against a Play Core AppUpdateInfo, keeping three integer preferences in
 * step: the highest version code seen, the latest version code recorded, and an update prompt
 * counter. It first raises the stored maximum to the available version code. Then, only while
 * MainActivity.isAppLocked is set, it compares the installed code with those values. Below the
 * stored minimum it opens AppUpdateCustomActivity; otherwise it clears the lock, advances or
 * resets the counter, and starts the update flow when the counter is 1 or 4.
 */
package app.settings

import android.content.Intent
import android.content.IntentSender
import androidx.core.content.pm.PackageInfoCompat
import com.google.android.gms.internal.ads.PrefAndAnalyticsHelpers
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.AppUpdateCustomActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import app.stopwatch.helpers.appPrefs
import kotlinx.coroutines.CoroutineScope

/**
 * Compares the installed version code with stored version codes, then opens AppUpdateCustomActivity,
 * starts the update flow, or resets the prompt count.
 */
class InAppUpdateCheck(
    private val activity: MainActivity,
    private val info: AppUpdateInfo,
    private val manager: AppUpdateManager,
    private val continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /** The version code of the installed app. */
    private val installedVersionCode: Int
        get() = PackageInfoCompat.getLongVersionCode(activity.packageManager.getPackageInfo(activity.packageName, 0)).toInt()

    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = appPrefs
        prefs.init(activity)

        // With nothing stored the default is 1, so an available version of 40 is written on the
        // first run; this step only ever raises the stored value.
        val maxVersion = prefs.preferences!!.getInt("InAppUpdateMaxVersionCodeOfDevice", 1)
        if (maxVersion < this.info.availableVersionCode()) {
            val availableVersionCode = this.info.availableVersionCode()
            prefs.init(this.activity)
            PrefAndAnalyticsHelpers.putInt(prefs.preferences, "InAppUpdateMaxVersionCodeOfDevice", availableVersionCode)
        }

        // Everything below runs only while the lock flag is set; the branch that passes the
        // minimum check clears it, so later runs skip this block.
        if (MainActivity.isAppLocked) {
            val currentVersion = installedVersionCode
            prefs.init(this.activity)
            if (currentVersion < prefs.preferences!!.getInt("InAppUpdateMaxVersionCodeOfDevice", 1)) {
                val installedVersion = installedVersionCode
                prefs.init(this.activity)
                // Below minversioncode (29 when unset), the custom update screen opens and the
                // flag stays set, so every run repeats this path until the installed version
                // rises.
                if (installedVersion < prefs.preferences!!.getInt("minversioncode", 29)) {
                    prefs.setUpdatePromptCount(this.activity, 1)

                    activity.startActivity(Intent(this.activity, AppUpdateCustomActivity::class.java))
                } else {
                    MainActivity.isAppLocked = false
                    val runningVersion = installedVersionCode
                    prefs.init(this.activity)
                    // If the installed version is older than the recorded latest, the counter
                    // climbs once per run but stops at 4, for example 2, 3, 4, 4; a counter of 5
                    // stays at 5.
                    if (runningVersion < prefs.preferences!!.getInt("InAppUpdateLatestVersionCode", 1)) {
                        if (prefs.getUpdatePromptCount(this.activity) < 4) {
                            prefs.setUpdatePromptCount(this.activity, prefs.getUpdatePromptCount(this.activity) + 1)

                        }
                    } else {
                        // If the installed version is at or past the recorded latest, it becomes
                        // the recorded latest and the counter restarts.
                        val latestVersion = installedVersionCode
                        prefs.init(this.activity)
                        PrefAndAnalyticsHelpers.putInt(prefs.preferences, "InAppUpdateLatestVersionCode", latestVersion)

                        prefs.setUpdatePromptCount(this.activity, 1)

                    }
                    // 2 = update available
                    if (this.info.updateAvailability() == 2 && installedVersionCode < this.info.availableVersionCode()) {
                        prefs.init(this.activity)
                        // A store version newer than the recorded latest becomes the new latest
                        // and resets the counter to 1, which triggers the prompt below.
                        if (prefs.preferences!!.getInt("InAppUpdateLatestVersionCode", 1) < this.info.availableVersionCode()) {
                            val availableVersionCode = this.info.availableVersionCode()
                            prefs.init(this.activity)
                            PrefAndAnalyticsHelpers.putInt(prefs.preferences, "InAppUpdateLatestVersionCode", availableVersionCode)


                            prefs.setUpdatePromptCount(this.activity, 1)
                        }
                        // The prompt fires on the first run for a version and again at 4; raising
                        // the counter to 5 then stops further prompts until something resets it to
                        // 1.
                        if (prefs.getUpdatePromptCount(this.activity) == 1 || prefs.getUpdatePromptCount(this.activity) == 4) {
                            if (prefs.getUpdatePromptCount(this.activity) == 4) {
                                prefs.setUpdatePromptCount(this.activity, 5)
                            }
                            try {
                                // A SendIntentException is printed and swallowed, so the counter
                                // stays as already updated.
                                this.manager.startUpdateFlowForResult(this.info, this.activity, ImmediateUpdateOptions(), 123)
                            } catch (e: IntentSender.SendIntentException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            } else {
                // If the installed version is at or above the recorded maximum, only the counter
                // is reset, and isAppLocked is left as it was.
                prefs.setUpdatePromptCount(this.activity, 1)

            }
        }
    }
}
