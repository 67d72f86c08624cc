/*
 * Runs as a polling step for consent. It reads the consent status from the ConsentManager held in
 * consentInfo. While the status is 0 and no form is shown, it spends one retry and reposts the
 * shared runnable after 1000 ms. When the retries run out, it restores the budget to 20 and hides
 * the dialog. In every other case it hands all the shared state to openPrivacyOptions.
 */
package app.settings

import android.app.Activity
import android.content.Context
import android.os.Handler
import androidx.compose.runtime.MutableState
import app.permissions.PermissionRequester
import app.stopwatch2.ConsentManager
import kotlin.jvm.internal.Ref

class ConsentRetryTask(
    val consentInfo: Ref.ObjectRef<Any?>,
    val retriesLeft: Ref.IntRef,
    val handler: Handler,
    val retryRunnable: Ref.ObjectRef<Any?>,
    val dialogShown: MutableState<Boolean>,
    val activity: Activity,
    val attempts: Ref.IntRef,
    val context: Context,
    val callback: PermissionRequester,
) : Runnable {
    override fun run() {
        val manager = consentInfo.element!!
        val consentStatus = (manager as ConsentManager).consentInformation.consentStatus
        // While the status is still 0 and no form is showing, poll again every second
        if (consentStatus == 0) {
            val currentManager = consentInfo.element!!
            if (!(currentManager as ConsentManager).isFormShown) {
                var remaining = retriesLeft.element
                if (remaining > 0) {
                    remaining--
                    retriesLeft.element = remaining
                    val runnable = retryRunnable.element!!
                    handler.postDelayed(runnable as Runnable, 1000)
                } else {
                    // Resetting to 20 gives the next polling run a full budget. For example,
                    // starting with 2 left, two runs repost and the third run resets the count and
                    // hides the dialog.
                    retriesLeft.element = 20
                    dialogShown.value = false
                }
                return
            }
        }

        // Reached when the status is no longer 0 or a form is already showing.
        openPrivacyOptions(consentInfo, activity, dialogShown, attempts, handler, retryRunnable, context, callback)
    }
}
