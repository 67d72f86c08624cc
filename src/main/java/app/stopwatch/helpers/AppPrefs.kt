/*
 * Keeps the app's settings and counters in SharedPreferences behind one singleton, with a getter
 * and setter per key plus many aliases that forward to them. Every keyed method first calls
 * ensurePrefs. On its first call, ensurePrefs moves the "MyPreferences" file into device-protected
 * storage, opens it there and stores it in prefs; later calls reuse that handle. The
 * notification-denial count is the exception: it opens a separate "app_prefs" file from the given
 * context on each call. Writes use apply(), so reads see a new value at once while the disk write
 * finishes in the background.
 */
package app.stopwatch.helpers

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log

/** The preference helper under the names the code calls it by. */
val preferenceManager = AppPrefs
val appPrefs = AppPrefs

/**
 * Being an object, prefs is shared by every caller. Reading prefs, preferences, sharedPreferences
 * or getPrefs() before any ensurePrefs call throws UninitializedPropertyAccessException, because
 * the lateinit field is still unset.
 */
object AppPrefs : PreferenceManager {
    /** Some callers reach the helper as AppPrefs.preferenceManager. */
    val preferenceManager: AppPrefs get() = this

    /**
     * Renaming the JVM getter to prefs() keeps it from clashing with the getPrefs() function
     * below, which would otherwise have the same signature.
     */
    @get:JvmName("prefs")
    lateinit var prefs: SharedPreferences
        private set

    /** The callers that open the store themselves first (initPreferences) read it here. */
    val preferences: SharedPreferences get() = prefs

    val sharedPreferences: SharedPreferences get() = prefs

    fun getPrefs(): SharedPreferences = prefs
    /**
     * Writes to "app_prefs" rather than the shared handle, so this count is kept apart from the
     * keys in "MyPreferences" and needs no ensurePrefs call.
     */
    fun saveNotificationDeniedCount(context: Context, count: Int) {
        val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        prefs.edit().putInt("notification_permission_denied_count", count).apply()
    }

    @JvmStatic
    fun getNotificationDeniedCount(context: Context): Int {
        val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        return prefs.getInt("notification_permission_denied_count", 0)
    }

    /**
     * Shares its key with getRateUsLaunchCount, which reads 0 until this is first called.
     */
    fun setRateUsLaunchCount(context: Context, launch_cnt: Int) {
        ensurePrefs(context)
        prefs!!.edit().putInt("LAUNCH_COUNT_OF_RATE_US_DIALOG", launch_cnt).apply()
    }

    fun setLikeUsEventCount(context: Context, launch_cnt: Int) {
        ensurePrefs(context)
        prefs!!.edit().putInt("LikeUsEventCount", launch_cnt).apply()
    }

    fun setRemoveAdsDone(context: Context) {
        ensurePrefs(context)
        prefs!!.edit().putBoolean("REMOVEADSDONE", true).apply()
    }


    /**
     * Writes the key that getSelectedLanguage and selectedCode read, and setLanguageTag routes
     * here. setSelectedLanguageName below keeps a separate key.
     */
    fun setSelLanguageName(context: Context, name: String?) {
        ensurePrefs(context)
        prefs!!.edit().putString("SEL_LANGUAGE_NAME", name).apply()
    }

    fun setSelectedLanguageName(context: Context, name: String?) {
        ensurePrefs(context)
        prefs!!.edit().putString("SelectedLanguageName", name).apply()
    }

    fun setSubmitDataLikeUs(context: Context) {
        ensurePrefs(context)
        prefs!!.edit().putBoolean("SUBMIT_DATA_LIKE_US", true).apply()
    }

    fun setTermsAccepted(context: Context, bAccepted: Boolean) {
        ensurePrefs(context)
        prefs!!.edit().putBoolean("TERM_YES_NO", bAccepted).apply()
    }

    /**
     * A null context throws at the !! before the store is opened. The contains check gives the
     * same result as getBoolean with a false default: an unset key reads false, and after
     * setSwitchState(context, true) it reads true.
     */
    fun canStopTimer(context: Context?): Boolean {
        ensurePrefs(context!!)
        return if (prefs!!.contains("canstoptimer")) {
            prefs!!.getBoolean("canstoptimer", false)
        } else {
            false
        }
    }

    fun setInAppUpdateLaunchCount(context: Context, value: Int) {
        ensurePrefs(context)
        prefs!!.edit().putInt("InAppUpdateLaunchCount", value).apply()
    }

    fun getInAppUpdateLaunchCount(context: Context): Int {
        ensurePrefs(context)
        return prefs!!.getInt("InAppUpdateLaunchCount", 0)
    }

    fun setInAppReviewShown(context: Context, isShown: Boolean) {
        ensurePrefs(context)
        prefs!!.edit().putBoolean("IsInAppReviewShow", isShown).apply()
    }

    fun getInAppReviewShown(context: Context): Boolean {
        ensurePrefs(context)
        return if (prefs!!.contains("IsInAppReviewShow")) {
            prefs!!.getBoolean("IsInAppReviewShow", false)
        } else {
            false
        }
    }

    fun isGetStarted(context: Context): Boolean {
        ensurePrefs(context)
        return prefs!!.getBoolean("ISGETSTARTED", false)
    }

    fun setLastInsertedDataId(context: Context, lastInsertedId: Int) {
        ensurePrefs(context)
        prefs!!.edit().putInt("LAST_INSERTED_DATA_ID", lastInsertedId).apply()
    }

    fun getLastInsertedDataId(context: Context): Int {
        ensurePrefs(context)
        return prefs!!.getInt("LAST_INSERTED_DATA_ID", 0)
    }

    fun getLaunchCount(context: Context): Int {
        ensurePrefs(context)
        return prefs!!.getInt("LAUNCH_CNT", 0)
    }

    fun getRateUsLaunchCount(context: Context): Int {
        ensurePrefs(context)
        return prefs!!.getInt("LAUNCH_COUNT_OF_RATE_US_DIALOG", 0)
    }


    /**
     * Unlike the other counters, this one reads 2 when the key was never stored.
     */
    fun getLikeUsDialogCount(activity: Activity): Int {
        ensurePrefs(activity)
        return prefs!!.getInt("LikeUsDialogCount", 2)
    }

    fun getLikeUsEventCount(context: Context): Int {
        ensurePrefs(context)
        return prefs!!.getInt("LikeUsEventCount", 0)
    }

    fun getPurchaseValue(context: Context): String {
        ensurePrefs(context)
        // The elvis fallback repeats the default so the non-null return type holds even if
        // getString hands back null.
        return prefs!!.getString("PURCHSE_VALUE", "$2.99") ?: "$2.99"
    }

    fun isRemoveAdsDone(context: Context): Boolean {
        ensurePrefs(context)
        return prefs!!.getBoolean("REMOVEADSDONE", false)
    }

    fun getSelectedLanguage(context: Context): String {
        ensurePrefs(context)
        return prefs!!.getString("SEL_LANGUAGE_NAME", "en") ?: "en"
    }

    /**
     * This and getCanShowNativeFromLaunch both read 3 while unset; adThreshold returns this value.
     */
    fun getCanShowInterstitialFromLaunch(context: Context): Int {
        ensurePrefs(context)
        return prefs!!.getInt("canShowInterstitialFromLaunch", 3)
    }

    fun getCanShowNativeFromLaunch(context: Context): Int {
        ensurePrefs(context)
        return prefs!!.getInt("canShowNativeFromLaunch", 3)
    }

    fun getShowNotification(context: Context): Boolean {
        ensurePrefs(context)
        // When never set, this defaults to true on S_V2 (API 32) and below, where no runtime
        // notification permission exists, and to false on newer releases.
        return prefs!!.getBoolean(
            "SHOW_NOTIFICATION",
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2
        )
    }

    fun getStopwatchCount(context: Context): Int {
        ensurePrefs(context)
        return prefs!!.getInt("STOPWATCH_COUNT_NAME", 0)
    }

    fun getVolumeControl(context: Context): Boolean {
        ensurePrefs(context)
        return prefs!!.getBoolean("VOLUME_CONTROL", false)
    }

    /** VOLUME_CONTROL, read when MainActivity first starts. */
    fun isFeatureEnabled(context: Context): Boolean = getVolumeControl(context)

    fun shouldShowWidgetPrompt(context: Context?): Boolean =
        app.stopwatch.helpers.shouldShowWidgetPrompt(context)

    fun getTermsYesNo(context: Context): Boolean {
        ensurePrefs(context)
        // Defaults to true, so isPersonalizedAdsAllowed reports true until setTermsAccepted stores
        // a value.
        return prefs!!.getBoolean("TERM_YES_NO", true)
    }

    fun getTimerCount(context: Context): Int {
        ensurePrefs(context)
        return prefs!!.getInt("TIMER_COUNT_NAME", 0)
    }

    fun getUnhappyCount(context: Context): Int {
        ensurePrefs(context)
        return prefs!!.getInt("UNHAPPY_COUNT_OF_RATE_US_DIALOG", 0)
    }

    /**
     * LUNCHCOUNTER is a separate counter from LAUNCH_CNT. getLaunchCounter reads this one, while
     * getLaunchCount, launchCount and getOpenCount read LAUNCH_CNT.
     */
    fun getLunchCounter(context: Context): Int {
        ensurePrefs(context)
        return prefs!!.getInt("LUNCHCOUNTER", 0)
    }

    /** LaunchRoutingActivity counts launches under LAUNCH_CNT. */
    fun getOpenCount(context: Context): Int = getLaunchCount(context)

    fun getLaunchCounter(context: Context): Int = getLunchCounter(context)

    /** The count the main screen's new-stopwatch name goes on from (addStopwatch raises it). */
    fun timerCount(context: Context): Int = getStopwatchCount(context)

    /** The saved language code, as in getSelectedLanguage. */
    fun selectedCode(context: Context): String = getSelectedLanguage(context)

    /** The remove-ads item describes itself with the stored price. */
    fun getDescription(context: Context): String = getPurchaseValue(context)

    /** Personalised ads follow the terms and consent choice (TERM_YES_NO). */
    fun isPersonalizedAdsAllowed(context: Context): Boolean = getTermsYesNo(context)

    /** The in-app update prompt counts its showings under InAppUpdateLaunchCount. */
    fun getUpdatePromptCount(context: Context): Int = getInAppUpdateLaunchCount(context)

    fun setUpdatePromptCount(context: Context, value: Int) = setInAppUpdateLaunchCount(context, value)

    /** A notification permission request that was not granted counts as a denial. */
    fun getRequestCount(context: Context): Int = getNotificationDeniedCount(context)

    fun setRequestCount(context: Context, count: Int) = saveNotificationDeniedCount(context, count)

    /** Writes the switch that canStopTimer reads ("canstoptimer"); ActionLambda's switch toggle sets it. */
    fun setSwitchState(context: Context, value: Boolean) {
        ensurePrefs(context)
        prefs.edit().putBoolean("canstoptimer", value).apply()
    }

    /** Where ActionLambda kind 6 hands a chosen value (nothing constructs that kind): on to its callback. */
    val dispatcher = ValueDispatcher

    object ValueDispatcher {
        fun dispatch(value: Int, callback: () -> Unit, context: Context) = callback()
    }

    /**
     * Through the PreferenceManager interface, the tag goes under SEL_LANGUAGE_NAME and the name
     * under SelectedLanguageName.
     */
    override fun setLanguageTag(context: Context, tag: String?) = setSelLanguageName(context, tag)

    override fun setLanguageName(context: Context, name: String?) = setSelectedLanguageName(context, name)

    /**
     * init, load, initPrefs, initPreferences and ensurePreferences all just run ensurePrefs, so
     * any of them may be called repeatedly.
     */
    fun init(context: Context) = ensurePrefs(context)

    fun load(context: Context) = ensurePrefs(context)

    fun launchCount(context: Context): Int = getLaunchCount(context)

    /** The launch count from which interstitials may show. */
    fun adThreshold(context: Context): Int = getCanShowInterstitialFromLaunch(context)

    fun initPrefs(context: Context) = ensurePrefs(context)

    fun initPreferences(context: Context) = ensurePrefs(context)

    fun ensurePreferences(context: Context) = ensurePrefs(context)

    /**
     * Runs its body only while prefs is unset, so the first context passed decides the file and
     * later contexts are ignored.
     */
    internal fun ensurePrefs(context: Context) {
        if (!::prefs.isInitialized) {
            // Device-protected storage stays readable before the user first unlocks after a
            // reboot, so code running at boot can still reach these settings.
            var deviceContext = context.createDeviceProtectedStorageContext()
            // A false result means the move failed. The warning is logged and the device-protected
            // file is opened anyway, so values left in normal storage are then not seen.
            if (!deviceContext.moveSharedPreferencesFrom(
                    context,
                    "MyPreferences"
                )
            ) Log.w(
                "SharedPreference",
                "Failed to migrate shared preferences."
            )
            prefs = deviceContext.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        }
    }
}
