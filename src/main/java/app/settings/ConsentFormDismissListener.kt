/*
 * Handles the closing of a consent form. With no error it hides the form state. With error code 3
 * and retries left, it keeps the form visible, uses one retry and reposts the shared retry
 * runnable after 3000 ms. Any other error, or an exception while retrying, hides the form and
 * shows the error message as a long toast. The counter, visibility state and runnable holder are
 * shared references, so their changes reach the code that created them.
 */
package app.settings

import android.content.Context
import android.os.Handler
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import kotlin.jvm.internal.Ref

class ConsentFormDismissListener(
    val retriesLeft: Ref.IntRef,
    val visible: MutableState<Boolean>,
    val handler: Handler,
    val retryRunnable: Ref.ObjectRef<Any?>,
    val context: Context,
) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(error: FormError?) {
        if (error != null) {
            try {
                // Error code 3: retry after a delay while retries remain
                if (error.errorCode == 3 && retriesLeft.element > 0) {
                    visible.value = true
                    retriesLeft.element--
                    val runnable = retryRunnable.element!!
                    handler.postDelayed(runnable as Runnable, 3000)
                } else {
                    visible.value = false

                    Toast.makeText(context, error.message, Toast.LENGTH_LONG).show()
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                visible.value = false
                Toast.makeText(context, error.message, Toast.LENGTH_LONG).show()
            }
        } else {
            // A null error means the form closed normally, so it is just hidden.
            visible.value = false
        }
    }
}
