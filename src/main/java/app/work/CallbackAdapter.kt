package app.work

import app.stopwatch.helpers.preferenceManager
import app.stopwatch2.ConsentManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import managers.RemoteConfigHolder

/**
 * Two callbacks under one name; [kind] picks one. 8: remote config was fetched and activated
 * (first = the activity, second = the RemoteConfigHolder); its values are copied into preferences,
 * where the app reads them. 9: a consent info update failed (first = the ConsentManager, second =
 * the done callback); the request ends and the callback hears the error.
 */
@Suppress("UNCHECKED_CAST")
class CallbackAdapter(val kind: Int, val first: Any?, val second: Any?) :
    OnCompleteListener<Boolean>, ConsentInformation.OnConsentInfoUpdateFailureListener {

    companion object {
        val INT_KEYS = listOf(
            "minversioncode", "canShowBannerFromLaunch", "canShowInterstitialFromLaunch",
            "canShowNativeFromLaunch", "LikeUsDialogCount",
        )
        val BOOLEAN_KEYS = listOf("customupdaterequired", "IsLikeUsDialogShow")
        val STRING_KEYS = listOf("NATIVEADSLIST", "NATIVEADSDFULT")
    }

    override fun onComplete(task: Task<Boolean>) {
        val config = (second as RemoteConfigHolder).remoteConfig ?: return
        preferenceManager.ensurePreferences(first as android.content.Context)
        val editor = preferenceManager.preferences.edit()
        INT_KEYS.forEach { editor.putInt(it, config.getLong(it).toInt()) }
        BOOLEAN_KEYS.forEach { editor.putBoolean(it, config.getBoolean(it)) }
        STRING_KEYS.forEach { editor.putString(it, config.getString(it)) }
        editor.apply()
    }

    override fun onConsentInfoUpdateFailure(error: FormError) {
        (first as ConsentManager).isRequesting = false
        (second as (FormError?) -> Any?).invoke(error)
    }
}
