/*
 * Top-level helpers shared across the app: clock-style formatting of millisecond durations with a
 * process-wide fraction precision, splitting durations into parts, device checks (network, desk or
 * ARC, widget support), banner visibility held in StateFlows, a main-thread throttle gate,
 * preference-gated vibration, language syncing between AppCompat locales and stored preferences,
 * and building share text for a system chooser. Sharing runs from shareStopwatchData through
 * shareTimerResult or shareStopwatchDetails, then a text builder, then shareStopwatchText. The
 * language helpers share the IsUpdateLanguageDueToAppUpdates flag: applyLanguageOnLaunch remaps
 * only while it is true, and both functions clear it.
 */
package app.stopwatch.helpers

import android.app.UiModeManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData
import android.app.Activity
import app.stopwatch2.StopwatchController
import models.HmsSplit
import models.HmsTriple
import models.MillisPair
import status.AppStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern

/** Format a duration in milliseconds as `MM:SS` or `HH:MM:SS`. */
fun Long.formatDuration(): String {
    // Integer division truncates, so 3,723,456 ms becomes 3723 s, which is 1 h 2 min 3 s, and
    // 59,999 ms becomes 59 s.
    val totalSec = (this / 1000).toInt()
    val hours = totalSec / 3600
    val minutes = (totalSec % 3600) / 60
    val seconds = totalSec % 60
    // With zero hours the hour field is dropped, so 59,999 gives "00:59" and 3,723,456 gives
    // "01:02:03"; past 99 hours the field just grows wider.
    return if (hours == 0) String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
    else String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds)
}

/** Format a duration in milliseconds as `HH:MM:SS`, hours always included. */
fun Long.formatHoursMinutesSeconds(): String {
    // Same split as formatDuration, but the hour field is kept, so 5,000 ms gives "00:00:05".
    val totalSec = (this / 1000).toInt()
    val hours = totalSec / 3600
    val minutes = (totalSec % 3600) / 60
    val seconds = totalSec % 60
    return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds)
}

/** Precision setting used by [formatFractionSuffix] and [formatFractionDigits]. */
var displayDigits = 2

/** Fraction-of-a-second suffix of [ms], with the precision selected by [displayDigits]. */
fun formatFractionSuffix(ms: Int): String = when (displayDigits) {
    // For ms = 1234: precision 3 gives hundredths ".23", precision 4 gives ".234", and any other
    // value, including the default 2, gives tenths ".2"; the leading dot is part of the result.
    3 -> String.format(Locale.ENGLISH, ".%02d", ms % 1000 / 10)
    4 -> String.format(Locale.ENGLISH, ".%03d", ms % 1000)
    else -> String.format(Locale.ENGLISH, ".%d", ms % 1000 / 100)
}

/**
 * Pads the millisecond remainder to three digits and keeps its leading 1, 2 or 3 characters with
 * no dot, so 1234 gives "2", "23" or "234" and 5 gives "0". Values 2 to 4 give as many digits as
 * formatFractionSuffix, but other values give three digits here and one there.
 */
fun formatFractionDigits(value: Long): String {
    return when (displayDigits) {
        2 -> String.format(Locale.ENGLISH, "%03d", value % 1000).substring(0, 1)
        3 -> String.format(Locale.ENGLISH, "%03d", value % 1000).substring(0, 2)
        else -> String.format(Locale.ENGLISH, "%03d", value % 1000).substring(0, 3)
    }
}

/**
 * Alias of the StopwatchController object; stopwatchShareText reads its timerStateFlow as the lap
 * list.
 */
@JvmField val lapStore = StopwatchController

/** Holder of the current stopwatch laps. */
fun getLapStore(): StopwatchController = lapStore

var interval = 0

var counter = 0

/**
 * Returns false when there is no active network, because activeNetworkInfo is then null;
 * launchBannerLoad calls this from an IO coroutine.
 */
fun isNetworkAvailable(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val ni: NetworkInfo? = cm.activeNetworkInfo
    return ni != null && ni.isConnected
}

/**
 * Works in Long before converting, drops the millisecond remainder and does not wrap hours at 24:
 * 3,723,456 ms gives 1, 2, 3.
 */
fun splitHoursMinutesSeconds(millis: Long): HmsSplit {
    val h = millis / 3_600_000L
    val m = (millis % 3_600_000L) / 60_000L
    val s = (millis % 60_000L) / 1_000L
    return HmsSplit(h.toInt(), m.toInt(), s.toInt())
}

/**
 * As splitHoursMinutesSeconds, plus the remainder under a second: 3,723,456 ms gives 1, 2, 3, 456.
 */
fun splitHmsMillis(millis: Long): HmsTriple {
    val h = millis / 3_600_000L
    val m = (millis % 3_600_000L) / 60_000L
    val s = (millis % 60_000L) / 1_000L
    val ms = millis % 1_000L
    return HmsTriple(h.toInt(), m.toInt(), s.toInt(), ms.toInt())
}

/**
 * Minutes are not wrapped at 60, so 3,723,456 ms gives 62 minutes and 3 seconds.
 */
fun splitMinutesSeconds(millis: Long): MillisPair {
    val m = millis / 60_000L
    val s = (millis % 60_000L) / 1_000L
    return MillisPair(m.toInt(), s.toInt())
}

/** Set when the timer editor should open the list after saving; cleared after a save. */
@JvmField var isDebugModeEnabled = false

var isAnalyticsEnabled = true
var isFirstLaunch = true
var isRatingPromptEnabled = true
var isAdsLoaded = false


/**
 * Starts false and is written only through setVisibilityFlag, which launchBannerLoad's job calls.
 */
val visibilityFlow = MutableStateFlow(false)
/**
 * Written by updateBannerVisibility from the launch count.
 */
val canShowBannerFlow = MutableStateFlow(false)
/**
 * Holds the latest launchBannerLoad job so the next call can cancel it first.
 */
var adLoadJob: Job? = null

/** True in desk mode, on ChromeOS (ARC) and on PC-type devices. */
fun isChromeOsDevice(context: Context): Boolean {
    val um = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
    // Desk mode returns true before any package-manager feature is checked.
    if (um.currentModeType == Configuration.UI_MODE_TYPE_DESK) return true
    val pm = context.packageManager
    // True also for either ARC system feature, the PC feature, or a device, product or model name
    // that ends with "_cheets" or starts with "cheets_" with at least one character on the other
    // side.
    return pm.hasSystemFeature("org.chromium.arc.device_management") ||
        pm.hasSystemFeature("org.chromium.arc") ||
        pm.hasSystemFeature(PackageManager.FEATURE_PC) ||
        (Build.DEVICE != null && Pattern.compile(".+_cheets|cheets_.+").matcher(Build.DEVICE).matches()) ||
        (Build.PRODUCT != null && Pattern.compile(".+_cheets|cheets_.+").matcher(Build.PRODUCT).matches()) ||
        (Build.MODEL != null && Pattern.compile(".+_cheets|cheets_.+").matcher(Build.MODEL).matches())
}

/**
 * True only when an AppWidgetManager exists and the device is not desk, ARC or PC type; a null
 * context makes the !! throw, and that or any other exception yields false.
 */
fun shouldShowWidgetPrompt(context: Context?): Boolean =
    try {
        val isWidgetSupport = AppWidgetManager.getInstance(context) != null
        isWidgetSupport && !context?.let { isChromeOsDevice(it) }!!
    } catch (e: Exception) {
        false
    }

fun setVisibilityFlag(isVisible: Boolean) {
    visibilityFlow.value = isVisible
}

/** Cancels the previous load job and starts a new one on the IO dispatcher. */
fun launchBannerLoad(context: Context?, visible: Boolean) {
    // While AppStatus.isRunning is set, the call returns at once and any earlier job is left
    // running.
    if (AppStatus.isRunning) return
    adLoadJob?.cancel()
    adLoadJob = null
    // Each call makes a new scope not bound to any lifecycle, so cancelling through adLoadJob is
    // the only way to stop the previous load.
    adLoadJob = CoroutineScope(Dispatchers.IO).launch {
        // With a null context the flow keeps its old value; with visible false it is set to false
        // without checking the network.
        if (context != null) setVisibilityFlag(visible && isNetworkAvailable(context))
    }
}

var isSupportedLocale = false

/**
 * Fetched on the first vibrateDevice call and reused afterwards.
 */
private var vibrator: Vibrator? = null

/**
 * Gate for postDelayedOnce; delayedRunnable reopens it on the main looper.
 */
private var canPostDelayed = true
private val delayedRunnable = Runnable { canPostDelayed = true }
private val mainHandler = Handler(Looper.getMainLooper())

/** Returns true if no call is pending, then returns false until [delayMs] have passed. */
fun postDelayedOnce(delayMs: Long): Boolean {
    if (canPostDelayed) {
        canPostDelayed = false
        // Example: postDelayedOnce(500) at t=0 returns true, at t=200 false, and true again once
        // the runnable has run at t≥500; the delay passed while closed is ignored.
        mainHandler.postDelayed(delayedRunnable, delayMs)
        return true
    }
    return false
}

fun updateBannerVisibility(activity: AppCompatActivity) {
    // The launch count is read before initPrefs, the later prefs access depends on that init, and
    // the threshold falls back to 3 when the key is missing.
    val launchCount = preferenceManager.getLaunchCount(activity)
    preferenceManager.initPrefs(activity)
    val showBannerFromLaunch = preferenceManager.prefs!!.getInt("canShowBannerFromLaunch", 3)
    // With the threshold 3, a launch count of 2 hides the banner and 3 or more allows it.
    canShowBannerFlow.value = launchCount >= showBannerFromLaunch
}

fun vibrateDevice(context: Context, milliSeconds: Long) {
    try {
        preferenceManager.initPrefs(context)
        // Vibration stays on unless the preference has been stored as false.
        val isVibration = preferenceManager.prefs!!.getBoolean("IS_VIBRATION_ENABLE", true)
        if (!isVibration) return
        if (vibrator == null) vibrator = context.getSystemService(Vibrator::class.java)
        if (vibrator != null) {
            // API 26 and later take a one-shot VibrationEffect at default amplitude; older
            // versions use the duration-only call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator!!.vibrate(VibrationEffect.createOneShot(milliSeconds, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION") vibrator!!.vibrate(milliSeconds)
            }
        }
    } catch (e: Exception) {
        // Any failure, such as a missing permission, is printed and the call has no effect.
        e.printStackTrace()
    }
}

fun syncAppLanguage(context: Context) {
    val localesValues = context.resources.getStringArray(R.array.languages)
    val localesFlagsValues = context.resources.getStringArray(R.array.languagesValues)

    // Language code of the first system locale, for example "en".
    var systemDefaultLocale =
        Resources.getSystem().configuration.locales[0].language
    // With no app locale set, get(0) is null and toString gives the text "null", which the check
    // below filters.
    val currLocale = AppCompatDelegate.getApplicationLocales()[0].toString()

    if (currLocale.isNotEmpty() &&
        !currLocale.isBlank() &&
        !currLocale.equals("null", true)
    ) {
        // If the app locale, for example "fr_FR", does not contain the system language, the last
        // entry of the languages array found inside it is used instead, or "" when none is found.
        if (!currLocale.contains(systemDefaultLocale)) {
            systemDefaultLocale = ""
            for (item in localesValues) {
                if (currLocale.contains(item)) {
                    systemDefaultLocale = item
                }
            }
        }
    }
    val appPrefs = preferenceManager
    appPrefs.initPrefs(context)
    // Clearing this flag sends later applyLanguageOnLaunch calls to its else branch.
    appPrefs.prefs!!.edit().putBoolean("IsUpdateLanguageDueToAppUpdates", false).apply()
    // An empty result leaves both stored language values untouched.
    if (!(systemDefaultLocale.isEmpty() || systemDefaultLocale.isBlank())) {
        appPrefs.setSelLanguageName(context, systemDefaultLocale)
        // The two arrays are parallel by index; a language missing from the array gives index -1,
        // so only the name is stored, and newlines in the display value become hyphens.
        val flagValue = localesFlagsValues.getOrNull(localesValues.indexOf(systemDefaultLocale))
        if (flagValue != null) appPrefs.setSelectedLanguageName(context, flagValue.replace("\n", "-"))
    }
}

fun applyLanguageOnLaunch(activity: Activity) {
    val currLocale: String? = AppCompatDelegate.getApplicationLocales()[0]?.toString()
    val localesValues = activity.resources.getStringArray(R.array.languages)
    val localesFlagsValues = activity.resources.getStringArray(R.array.languagesValues)

    val appPrefs = preferenceManager

    // Only remap selected language on first launch after an app update.
    appPrefs.initPrefs(activity)
    // The flag defaults to true, so this branch runs until syncAppLanguage or this function stores
    // false.
    if (appPrefs.prefs!!.getBoolean("IsUpdateLanguageDueToAppUpdates", true)) {
        appPrefs.initPrefs(activity)
        var selectedLang = appPrefs.prefs!!.getString("SEL_LANGUAGE_NAME", "en") ?: "en"
        // Only an exact match in the languages array rewrites both stored values; its index is
        // valid in the languages array because the match came from it.
        localesValues.firstOrNull { it == selectedLang }?.let { matching ->
            selectedLang = matching
            appPrefs.setSelLanguageName(activity, matching)
            val flagValue = localesFlagsValues[localesValues.indexOf(matching)]
            appPrefs.setSelectedLanguageName(activity, flagValue.replace("\n", "-"))
        }
        // A null app locale skips this, so no locale is applied on that path.
        if (currLocale != null && !currLocale.contains(selectedLang)) {
            AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.wrap(LocaleList(Locale.forLanguageTag(selectedLang)))
            )
        }
        appPrefs.initPrefs(activity)
        appPrefs.prefs!!.edit().putBoolean("IsUpdateLanguageDueToAppUpdates", false).apply()
    } else {
        // Otherwise the stored language is only corrected, never applied: the first array entry
        // contained in the app locale wins, while syncAppLanguage's loop keeps the last match.
        if (currLocale != null && !currLocale.contains(appPrefs.getSelectedLanguage(activity))) {
            for (item in localesValues) {
                if (currLocale.contains(item)) {
                    appPrefs.setSelLanguageName(activity, item)
                    val flagValue = localesFlagsValues[localesValues.indexOf(item)]
                    appPrefs.setSelectedLanguageName(activity, flagValue.replace("\n", "-"))
                    break
                }
            }
        }
    }
}

fun shareTimerResult(context: Context, stopwatch: StopwatchAndTimerData) {
    try {
        // Shares unless the stopwatch is running with zero elapsed time, the same condition
        // shareText uses.
        if (!stopwatch.isRunning() || stopwatch.getElapsedTime() != 0L) {
            shareStopwatchText(
                context,
                stopwatchShareText(context, stopwatch),
                context.getString(R.string.checkoutstopwatch)
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** What a stopwatch's share sends: its name, total time and the loaded laps. */
fun stopwatchShareText(context: Context, stopwatch: StopwatchAndTimerData): String {
            // Laps come from lapStore, not from the stopwatch passed in.
            val laps: List<StopwatchLapData> =
                lapStore.timerStateFlow.value
            // Each lap line reads "Lap n: MM:SS.f"; a 65,430 ms lap at precision 2 gives "Lap 1:
            // 01:05.4".
            val lapsTemp = laps.mapIndexed { index, stopwatchLapData ->
                "Lap " +
                        (index + 1) + ": " +
                        ((stopwatchLapData.lapTime).formatDuration() + "." +
                                formatFractionDigits(stopwatchLapData.lapTime))
            }.joinToString("\n")
            // A null name throws here; shareTimerResult catches that, shareText does not.
            return context.resources.getString(R.string.name) + " : " +
                        stopwatch.name!!.uppercase(Locale.ROOT) +
                        "\n " +
                        context.resources.getString(R.string.total_time) + " : " +
                        (stopwatch.getElapsedTime().formatDuration() + "." +
                                formatFractionDigits(stopwatch.getElapsedTime())) +
                        "\n" +
                        context.resources.getString(R.string.laps) + " : \n" +
                        "-----------------------" +
                        " \n" + (lapsTemp)
}

/**
 * Builds the timer text and swallows any failure, including a failed chooser launch.
 */
fun shareStopwatchDetails(context: Context, timer: StopwatchAndTimerData) {
    try {
        shareStopwatchText(
            context,
            timerShareText(context, timer),
            context.getString(R.string.checkoutstopwatch)
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** What a timer's share sends: its settings, the time left in the set, its rest and the sets still to start. */
fun timerShareText(context: Context, timer: StopwatchAndTimerData): String =
            context.resources.getString(R.string.timer_name) + " : " + timer.name +
                    "\n " + context.resources.getString(R.string.work_time) + " : " +
                    timer.workTimeInMillis.formatHoursMinutesSeconds() +
                    "\n" + context.resources.getString(R.string.break_time) + " : " +
                    timer.restTimeInMillis.formatHoursMinutesSeconds() +
                    "\n" + context.resources.getString(R.string.total_sets) + " : " +
                    timer.totalSets +
                    "\n" + context.resources.getString(R.string.overall_timer) + " : " +
                    (timer.getRemainingWorkTime()).formatHoursMinutesSeconds() +
                    "\n" + context.resources.getString(R.string.set_timer) + " : " +
                    (timer.getSetRemainingTime()).formatHoursMinutesSeconds() +
                    "\n" + context.resources.getString(R.string.rounds_left) + " : " +
                    (if (timer.status != TimerState.RESET) (timer.totalSets - timer.currentSet)
                    else timer.totalSets) +
                    "\n"

/**
 * The text the main screen's Share sends for [data] (shareTimerResult's or shareStopwatchDetails's),
 * or null for a running stopwatch that has not counted yet.
 */
fun shareText(context: Context, data: StopwatchAndTimerData): String? =
    if (data.isTimer()) timerShareText(context, data)
    else if (!data.isRunning() || data.getElapsedTime() != 0L) stopwatchShareText(context, data)
    else null

fun shareStopwatchData(context: Context, timerModel: StopwatchAndTimerData) {
    try {
        // A stopwatch goes to shareTimerResult, which sends stopwatch text; anything else goes to
        // shareStopwatchDetails, which sends timer text.
        if (timerModel.isStopwatch())
            shareTimerResult(context, timerModel)
        else
            shareStopwatchDetails(context, timerModel)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun shareStopwatchText(context: Context, shareStringWithOutShareLink: String, message: String?) {
    val messageToSend: String
    val messageToAddString: String =
        if (Random().nextInt(2) == 1) {
            context.resources.getString(R.string.share_text)
        } else {
            context.resources.getString(R.string.download_text)
        }

    // The store link is built from this app's package name, so it points to whichever package is
    // installed.
    messageToSend = "$shareStringWithOutShareLink\n\n" +
            "$messageToAddString \n\nhttps://play.google.com/store/apps/details?id=" + context.packageName

    val sharingIntent = Intent(Intent.ACTION_SEND)
    sharingIntent.type = "text/plain"
    sharingIntent.putExtra(Intent.EXTRA_TEXT, messageToSend)
    // The subject may be null; all callers here pass the checkoutstopwatch string.
    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, message)
    sharingIntent.putExtra(Intent.EXTRA_TITLE, "Stopwatch - An Android app I think you'll like!")
    // Failures here reach the caller; all three share wrappers catch and print them.
    context.startActivity(
        Intent.createChooser(
            sharingIntent,
            context.resources.getString(R.string.share_with_friends)
        )
    )
}

/**
 * Opens the privacy or the terms section of the same page.
 */
fun openPrivacyOrTerms(context: Context, openPrivacy: Boolean) {
    val uri = if (openPrivacy)
        Uri.parse("https://www.developer.example/privacy-policy.html#privacy/")
    else
        Uri.parse("https://www.developer.example/privacy-policy.html#terms/")
    try {
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the viewer; with no app to open
        // the link, the exception is printed.
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** Set when the timer editor opens for a new timer (ActionCallback, the list), cleared when it opens one to edit. */
@JvmField
var isAddingTimer = false
