package app.stopwatch2

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Success listener of a consent info update: with [showForm] the consent form is loaded and shown
 * when required, and the request ends when it closes; [onDone] hears the form's error, or null.
 */
class SavedStateRestorer(
    val consentManager: ConsentManager,
    val isTestDevice: Any?,
    val showForm: Boolean,
    val activity: Activity,
    val onDone: (FormError?) -> Any?,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        if (!showForm) {
            finish(null)
            return
        }
        consentManager.isFormShown = true
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
            consentManager.isFormShown = false
            finish(formError)
        }
    }

    private fun finish(formError: FormError?) {
        consentManager.isRequesting = false
        ConsentManager.canRequestPersonalizedAds = consentManager.consentInformation.canRequestAds()
        onDone(formError)
    }
}
