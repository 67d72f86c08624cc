/*
 * Writes the four edges into the owner's shared visibleBounds Rect, then asks the AutofillManager
 * to autofill the virtual view whose id comes from autofillView.
 */
package autofill

import android.view.autofill.AutofillManager
import kotlin.jvm.internal.Lambda
import E0.L_2

class RequestAutofillLambda(
    private val ownerView: AutofillOwner,
    private val autofillView: L_2
) : Lambda<Unit>(4), (Int, Int, Int, Int) -> Unit {

    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        // The Rect is reused, so each call overwrites the previous bounds.
        ownerView.visibleBounds.set(left, top, right, bottom)
        val id = autofillView.d
        (ownerView.autofillBridge.d as AutofillManager).requestAutofill(
            ownerView.autofillId,
            id,
            ownerView.visibleBounds,
        )
    }
}
