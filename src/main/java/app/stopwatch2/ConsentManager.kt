package app.stopwatch2

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import app.permissions.PermissionRequester
import app.settings.ConsentRetryTask
import app.work.CallbackAdapter
import app.work.ConstantProvider
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlin.jvm.internal.Ref

class ConsentManager(context: Context) {
    
    val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)
    
    var isFormShown = false
    var isRequesting = false

    companion object {
        /**
         * Volatile so an instance written on one thread is visible to threads that read it later.
         */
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

        /**
         * Marks the manager as requesting, then asks for a consent info update; showForm is passed
         * on to the success listener.
         */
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
             
             // gatherConsent passes the same callback as both onSuccess and onFailure, so it hears
             // of either outcome.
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

    /**
     * The ad privacy options: [dialogShown] shows while the consent state is still unknown (polled
     * each second, at most 20 times, by ConsentRetryTask); once known, the privacy options form
     * opens (openPrivacyOptions), and a form that fails with error 3 is tried again up to 3 times.
     */
    fun showPrivacyOptions(activity: Activity, dialogShown: MutableState<Boolean>, launcher: PermissionRequester) {
        val manager = Ref.ObjectRef<Any?>()
        manager.element = this
        val retriesLeft = Ref.IntRef()
        retriesLeft.element = 20
        val attempts = Ref.IntRef()
        attempts.element = 3
        val handler = Handler(Looper.getMainLooper())
        val retry = Ref.ObjectRef<Any?>()
        retry.element = ConsentRetryTask(manager, retriesLeft, handler, retry, dialogShown, activity, attempts, activity, launcher)
        dialogShown.value = true
        if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.UNKNOWN) gatherConsent(activity) { }
        handler.post(retry.element as Runnable)
    }

    fun gatherConsent(activity: Activity, onDone: (FormError?) -> Any?) {
        // No request is needed when ads are already allowed or consent is not required; onDone
        // gets null.
        if (consentInformation.canRequestAds() ||
            consentInformation.consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED
        ) {
            onDone(null) // Ready to show ads
            return
        }
        
        // If already requesting, skip
        if (isRequesting) return 
        
        // Set before the request starts, so a second call while it is pending returns early.
        isRequesting = true
        requestConsent(this, activity, onDone, true, onDone)
    }
}
