/*
 * Wraps the User Messaging Platform consent state for ads. gatherConsent returns at once when ads
 * can already be requested or consent is not required. Otherwise it starts one consent-info update
 * through requestConsent, whose success and failure listeners are SavedStateRestorer and
 * CallbackAdapter objects built from the caller's callbacks. isRequesting keeps a second request
 * from starting while one is under way, and the companion hands out a shared instance through its
 * lock object.
 */
package app.stopwatch2

import android.app.Activity
import android.content.Context
import app.work.CallbackAdapter
import app.work.ConstantProvider
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class ConsentManager(context: Context) {
    
    val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)
    
    var isFormShown = false
    /**
     * Set when a consent request starts; while it is true, gatherConsent starts no further
     * request.
     */
    var isRequesting = false

    companion object {
        @Volatile
        var instance: ConsentManager? = null
        @JvmField
        val lock = com.android.billingclient.api.g_2(16)
        var isConfigured = false

        /** Set once consent is gathered: whether ads may be requested (personalised) now. */
        @JvmStatic
        var canRequestPersonalizedAds = false

        @JvmStatic
        fun getInstance(context: Context): ConsentManager = lock.getInstance(context)

        fun requestConsent(
            consentManager: ConsentManager,
            activity: Activity,
            onSuccess: (FormError?) -> Any? = {},
            showForm: Boolean = true,
            onFailure: (FormError?) -> Any? = {}
        ) {
             val isTestDevice = ConstantProvider(5)
             
             consentManager.isRequesting = true
             val params = ConsentRequestParameters.Builder().build()
             
             // The call returns at once; the result arrives later through one of the two listener
             // objects.
             consentManager.consentInformation.requestConsentInfoUpdate(
                 activity, 
                 params,
                 // onSuccess
                 SavedStateRestorer(
                     consentManager,
                     isTestDevice,
                     showForm,
                     activity,
                     onFailure
                 ),
                 // onFailure
                 CallbackAdapter(
                     9,
                     consentManager,
                     onSuccess
                 )
             )
        }
    }

    fun gatherConsent(activity: Activity, onDone: (FormError?) -> Any?) {
        if (consentInformation.canRequestAds() ||
            consentInformation.consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED
        ) {
            // A null error tells the caller that no form failed and that ads may proceed.
            onDone(null) // Ready to show ads
            return
        }
        
        // If already requesting, skip
        if (isRequesting) return 
        
        isRequesting = true
        // onDone is given as both the success and the failure callback, so the caller needs a
        // single handler for either outcome.
        requestConsent(this, activity, onDone, true, onDone)
    }
}
