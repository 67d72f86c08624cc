/*
 * Tells the AutofillManager that the given virtual id was entered, passing its bounds.
 */
package autofill

import android.graphics.Rect
import android.view.autofill.AutofillManager
import kotlin.jvm.internal.Lambda

class ViewEnteredLambda(private val ownerView: AutofillOwner, private val virtualId: Int) :
    Lambda<Unit>(4), (Int, Int, Int, Int) -> Unit {
    /**
     * Unlike RequestAutofillLambda, each call allocates a new Rect.
     */
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        (ownerView.autofillBridge.d as AutofillManager).notifyViewEntered(
            ownerView.autofillId,
            virtualId,
            Rect(left, top, right, bottom)
        )
    }
}
