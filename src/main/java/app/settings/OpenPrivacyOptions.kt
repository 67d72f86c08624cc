package app.settings

import android.app.Activity
import android.content.Context
import android.os.Handler
import androidx.compose.runtime.MutableState
import app.permissions.PermissionRequester
import app.stopwatch2.ConsentManager
import com.google.android.ump.UserMessagingPlatform
import kotlin.jvm.internal.Ref

/**
 * Shows the ad-privacy options form once the consent state is known (ConsentRetryTask's last
 * step). A failed form is retried on [handler] from the shared budget [attempts]; the dialog state
 * clears when the form closes.
 */
fun openPrivacyOptions(
    consentInfo: Ref.ObjectRef<Any?>,
    activity: Activity,
    dialogShown: MutableState<Boolean>,
    attempts: Ref.IntRef,
    handler: Handler,
    retryRunnable: Ref.ObjectRef<Any?>,
    context: Context,
    callback: PermissionRequester,
) {
    (consentInfo.element as ConsentManager).isFormShown = true
    UserMessagingPlatform.showPrivacyOptionsForm(activity) { error ->
        (consentInfo.element as ConsentManager).isFormShown = false
        ConsentFormDismissListener(attempts, dialogShown, handler, retryRunnable, context).onConsentFormDismissed(error)
    }
}
