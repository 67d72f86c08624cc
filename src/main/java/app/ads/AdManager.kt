/*
 * Holds the catalogue of promoted apps and the helpers that pick, request and open ads for them.
 * Each promoted app is an AdConfig with a short key, a name, a package, an icon, texts and two
 * images, and adsByKey maps keys to these configs. nextNativeAd reads a comma-separated key list
 * from shared preferences and advances one entry per app launch. Unknown keys resolve to pdfAd. A
 * click goes through launchOrInstall, which tries launchApp first and calls openStore only when
 * launchApp returns false. buildAdRequest builds the AdMob request and marks it non-personalized
 * when neither consent source allows personalization.
 */
package app.ads

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.work.WorkManager
import app.stopwatch.helpers.AdConfig
import app.stopwatch.helpers.preferenceManager
import app.stopwatch2.ConsentManager
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest

object AdManager {

    @JvmField
    var currentAd: AdConfig? = null

    // ===== DEFAULTS (icon / headline / description / images) =====

    private val alarmClock = AdConfig(
        key = "ac",
        appName = "Alarm Clock",
        packageName = "com.examplevendor.alarm.clock.smart.sleep.timer.music",
        icon = R.drawable.house_ad_alarm_clock_icon,
        headline = R.string.house_ad_alarm_clock_headline,
        description = R.string.house_ad_alarm_clock_description,
        R.drawable.house_ad_alarm_clock_banner,
        R.drawable.house_ad_alarm_clock_screenshot
    )

    /**
     * As in every entry here, the last two positional arguments are the banner drawable and then
     * the screenshot drawable.
     */
    private val sleepTimer = AdConfig(
        key = "st",
        appName = "Sleep Timer",
        packageName = "com.examplevendor.sleep.timer.off.music.relax",
        icon = R.drawable.house_ad_sleep_timer_icon,
        headline = R.string.house_ad_sleep_timer_headline,
        description = R.string.house_ad_sleep_timer_description,
        R.drawable.house_ad_sleep_timer_banner,
        R.drawable.house_ad_sleep_timer_screenshot
    )

    private val flashAlerts = AdConfig(
        key = "fa",
        appName = "Flash Alerts",
        packageName = "com.examplevendor.Flash.Alerts.LED.Call.SMS.Flashlight",
        icon = R.drawable.house_ad_flash_alerts_icon,
        headline = R.string.house_ad_flash_alerts_headline,
        description = R.string.house_ad_flash_alerts_description,
        R.drawable.house_ad_flash_alerts_banner,
        R.drawable.house_ad_flash_alerts_screenshot
    )

    private val flashlight = AdConfig(
        key = "fl",
        appName = "Flashlight",
        packageName = "com.examplevendor.flashlight",
        icon = R.drawable.house_ad_flashlight_icon,
        headline = R.string.house_ad_flashlight_headline,
        description = R.string.house_ad_flashlight_description,
        R.drawable.house_ad_flashlight_banner,
        R.drawable.house_ad_flashlight_screenshot
    )

    private val magnifyingGlass = AdConfig(
        key = "mg",
        appName = "Magnifying Glass",
        packageName = "com.examplevendor.magnifyingglass",
        icon = R.drawable.house_ad_magnifying_glass_icon,
        headline = R.string.house_ad_magnifying_glass_headline,
        description = R.string.house_ad_magnifying_glass_description,
        R.drawable.house_ad_magnifying_glass_banner,
        R.drawable.house_ad_magnifying_glass_screenshot
    )

    private val mirror = AdConfig(
        key = "mi",
        appName = "Mirror",
        packageName = "com.examplevendor.mirror",
        icon = R.drawable.house_ad_mirror_icon,
        headline = R.string.house_ad_mirror_headline,
        description = R.string.house_ad_mirror_description,
        R.drawable.house_ad_mirror_banner,
        R.drawable.house_ad_mirror_screenshot
    )

    private val appLock = AdConfig(
        key = "al",
        appName = "App Lock",
        packageName = "com.examplevendor.applock.protect.lock.app",
        icon = R.drawable.house_ad_app_lock_icon,
        headline = R.string.house_ad_app_lock_headline,
        description = R.string.house_ad_app_lock_description,
        R.drawable.house_ad_app_lock_banner,
        R.drawable.house_ad_app_lock_screenshot
    )

    private val calculator = AdConfig(
        key = "cal",
        appName = "Calculator",
        packageName = "com.examplevendor.calculator.free.app",
        icon = R.drawable.house_ad_calculator_icon,
        headline = R.string.house_ad_calculator_headline,
        description = R.string.house_ad_calculator_description,
        R.drawable.house_ad_calculator_banner,
        R.drawable.house_ad_calculator_screenshot
    )

    private val compass = AdConfig(
        key = "cm",
        appName = "Digital Compass",
        packageName = "com.examplevendor.compass.offline.direction",
        icon = R.drawable.house_ad_compass_icon,
        headline = R.string.house_ad_compass_headline,
        description = R.string.house_ad_compass_description,
        R.drawable.house_ad_compass_banner,
        R.drawable.house_ad_compass_screenshot
    )

    private val qrScanner = AdConfig(
        key = "qr",
        appName = "QR Scanner",
        packageName = "com.examplevendor.qr.barcode.scanner.reader.generator",
        icon = R.drawable.house_ad_qr_scanner_icon,
        headline = R.string.house_ad_qr_scanner_headline,
        description = R.string.house_ad_qr_scanner_description,
        R.drawable.house_ad_qr_scanner_banner,
        R.drawable.house_ad_qr_scanner_screenshot
    )

    private val duplicateRemover = AdConfig(
        key = "dfr",
        appName = "Duplicate Remover",
        packageName = "com.examplevendor.duplicate.similar.files.photo.finder.cleaner",
        icon = R.drawable.house_ad_duplicate_remover_icon,
        headline = R.string.house_ad_duplicate_remover_headline,
        description = R.string.house_ad_duplicate_remover_description,
        R.drawable.house_ad_duplicate_remover_banner,
        R.drawable.house_ad_duplicate_remover_screenshot
    )

    private val phoneCleaner = AdConfig(
        key = "psc",
        appName = "Phone Cleaner",
        packageName = "com.examplevendor.phone.storage.cleaner.disk.space.cleanup.duplicate.remover",
        icon = R.drawable.house_ad_phone_cleaner_icon,
        headline = R.string.house_ad_phone_cleaner_headline,
        description = R.string.house_ad_phone_cleaner_description,
        R.drawable.house_ad_phone_cleaner_banner,
        R.drawable.house_ad_phone_cleaner_screenshot
    )

    /**
     * Unlike the other entries this one is public, and nextNativeAd returns it whenever a key is
     * missing from adsByKey.
     */
    val pdfAd = AdConfig(
        key = "pdf",
        appName = "PDF Scanner",
        packageName = "com.examplevendor.pdf.editor.scanner.maker.reader.merge.converter",
        icon = R.drawable.house_ad_pdf_scanner_icon,
        headline = R.string.house_ad_pdf_scanner_headline,
        description = R.string.house_ad_pdf_scanner_description,
        R.drawable.house_ad_pdf_scanner_banner,
        R.drawable.house_ad_pdf_scanner_screenshot
    )

    /**
     * Keys come from preferences at run time, so a key not listed here ends in the pdfAd fallback.
     * "cl" is an extra alias for the calculator entry, whose own key is "cal".
     */
    val adsByKey: Map<String, AdConfig> = mapOf(
        "st" to sleepTimer,
        "fa" to flashAlerts,
        "fl" to flashlight,
        "mg" to magnifyingGlass,
        "mi" to mirror,
        "al" to appLock,
        "cal" to calculator,
        "cl" to calculator,
        "ac" to alarmClock,
        "cm" to compass,
        "qr" to qrScanner,
        "dfr" to duplicateRemover,
        "psc" to phoneCleaner,
        "pdf" to pdfAd
    )

    fun buildAdRequest(context: Context): AdRequest {
        // Ads are non-personalized only when both ConsentManager and the stored user preference
        // deny personalization. If either one allows it, the plain request is built.
        return if (!ConsentManager.canRequestPersonalizedAds && !preferenceManager.isPersonalizedAdsAllowed(context)) {
            // Ask AdMob for non-personalized ads
            val extras = Bundle()
            extras.putInt("npa", 1)
            // The bundle is attached under the AdMob adapter class, which is where AdMob reads the
            // npa flag.
            AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
        } else {
            AdRequest.Builder().build()
        }
    }

    // =========================
    // Native ad helpers (app-specific)
    // =========================

    fun nextNativeAd(context: Context): AdConfig {
        // ensurePrefs must run before prefs is read. The non-null assertion on the next line
        // throws if prefs is still null.
        preferenceManager.ensurePrefs(context)
        val prefs = preferenceManager.prefs!!

        // A missing value and a stored null both resolve to the same twelve-key default order.
        val listStr = prefs.getString(
            "NATIVEADSLIST",
            "pdf,cal,fl,ac,qr,mg,dfr,psc,cm,fa,al,st"
        ) ?: "pdf,cal,fl,ac,qr,mg,dfr,psc,cm,fa,al,st"

        // Entries are split on commas without trimming each one. For example, "pdf, cal" gives "
        // cal", which is absent from adsByKey and so resolves to pdfAd. A trailing comma likewise
        // adds an empty key.
        val tokens = listStr
            .trim()
            .split(",")

        if (tokens.isEmpty()) {
            preferenceManager.ensurePrefs(context)
            // Reads a separate default key from preferences, and an unknown value there also falls
            // back to pdfAd.
            val defKey = preferenceManager.prefs!!.getString(
                "NATIVEADSDFULT",
                "pdf"
            ) ?: "pdf"
            return adsByKey[defKey] ?: pdfAd
        }

        val canShowAtLauncher = preferenceManager.getCanShowNativeFromLaunch(context)
        val launchCount = preferenceManager.getLaunchCount(context)
        // The rotation advances one entry per launch, counted from the launch at which native ads
        // become allowed. Example: launchCount 7, canShowAtLauncher 2, and the 12 default keys
        // give index 5, which is "mg"; launches before that count back from the end of the list.
        val index = Math.floorMod(launchCount - canShowAtLauncher, tokens.size)

        val key = tokens[index]
        return adsByKey[key] ?: pdfAd
    }

    /**
     * Open Play Store listing with a referrer like:
     * utm_source=SA<pos>&utm_campaign=Stopwatch+
     */
    fun openStore(context: Context, pos: Int, packageName: String) {
        // pos 1 labels banner placements and pos 2 native ones. Any other value, such as the 0
        // passed by execute, leaves the label empty and yields utm_source=SA.
        val posLabel = when (pos) {
            1 -> "Banner"
            2 -> "Native"
            else -> ""
        }

        try {
            // The referrer is percent-encoded (%3D for =, %26 for &) so that it stays a single
            // query parameter. For pos 2 it reads
            // referrer=utm_source%3DSANative%26utm_campaign%3DStopwatch+.
            val referrer =
                "referrer=" +
                        "utm_source%3D" +
                        "SA" + posLabel +
                        "%26utm_campaign%3D" + "Stopwatch" + "+"

            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${packageName}&$referrer")
                )
            )
        } catch (notFound: ActivityNotFoundException) {
            try {
                val referrer =
                    "referrer=" +
                            "utm_source%3D" +
                            "SA" + posLabel +
                            "%26utm_campaign%3D" + "Stopwatch" + "+"

                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=${packageName}&$referrer")
                    )
                )
            } catch (storeError: Exception) {
                // The last attempt drops the referrer and adds FLAG_ACTIVITY_NEW_TASK, which lets
                // the start work from a context that is not an Activity. A failure here is only
                // printed.
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
                        ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        return try {
            val pm = context.packageManager
            // Scans the installed-application list, which Android limits to packages visible to
            // this app. Any exception counts as not installed.
            pm.getInstalledApplications(PackageManager.GET_META_DATA).any { it.packageName == packageName }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /** A more-apps card's button: opens the promoted app, or its store page when it is not installed. */
    fun execute(context: Context, activity: Activity, appData: LocalAppData) = launchOrInstall(activity, 0, appData.adPackageName)

    /** Stops the pending work on a promoted app's file, queued under [uniqueKey] (its package name). */
    fun cancelAdFile(context: Context, uniqueKey: String) {
        WorkManager.getInstance(context).cancelUniqueWork(uniqueKey)
    }

    @JvmStatic
    fun launchOrInstall(activity: Activity, pos: Int, packageName: String) {
        // Opens the store page whenever launchApp returns false, that is, when the package is not
        // found or starting its intent threw.
        if (!launchApp(activity, pos, packageName)) openStore(activity, pos, packageName)
    }

    fun launchApp(activity: Activity, pos: Int, packageName: String): Boolean {
        val posLabel = when (pos) {
            1 -> "Banner"
            2 -> "Native"
            else -> ""
        }

        return if (isPackageInstalled(activity, packageName)) {
            val launchIntent: Intent? = activity.packageManager.getLaunchIntentForPackage(packageName)
            // If the package is installed but has no launch intent, its store page is opened
            // instead, with the same referrer and a new task.
            val intent = launchIntent ?: Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=${packageName}&referrer=utm_source%3DSA${posLabel}%26utm_campaign%3DStopwatch+")
            ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }

            // For a real launch intent the flags are replaced, so the promoted app starts in a new
            // task and its activity is kept out of history.
            if (launchIntent != null) {
                intent.flags =
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_NEW_TASK
            }

            // Any exception from the start returns false, so launchOrInstall then falls through to
            // openStore.
            try {
                activity.startActivityForResult(intent, 190)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else false
    }
}
