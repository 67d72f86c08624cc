package app.settings

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.X_2
import androidx.compose.ui.platform.LocalContext
import app.ads.NativeAdComposables
import models.PremiumModel

/*
 * Names that the settings package's first-commit pieces call: the premium panel's (SettingsContentLambda)
 * back icon, purchase button label and action, and the create-widget dialog's button action.
 */

/** Closes the activity (kinds 1-7, the panel's icon 6 and 7 with RESULT_CANCELED): the first commit's ActivityFinisher. */
typealias ActivityAction = ActivityFinisher

/** The create-widget dialog's button (DialogBodyLambda) runs its action through DelegatingAction (kind 26). */
typealias ActionLambda = DelegatingAction

/** The panel's icon and button label, in portrait and landscape. */
object SettingsComposables {
    /** The back arrow: the first commit's ItemContents.content (IconLabelContent kind 0). */
    @JvmField
    val portraitIconContent: b0.d_2 = ItemContents.content

    @JvmField
    val landscapeIconContent = portraitIconContent

    /** "Remove Ads" and the price: the remove-ads label of the pro card (NativeAdComposables kind 2). */
    @JvmField
    val portraitButtonContent: (Any?, Composer, Int) -> Unit = { scope, composer, changed ->
        NativeAdComposables(LocalContext.current, 2).invoke(scope ?: Unit, composer as androidx.compose.runtime.k, changed)
    }

    @JvmField
    val landscapeButtonContent = portraitButtonContent
}

/** The panel's button (portrait 1, landscape 2): the remove-ads purchase, unless [bought] says it is already bought. */
fun StateAction(bought: X_2<Boolean>, context: Context, activity: Activity, kind: Int): () -> Unit = {
    if (!bought.value) PremiumModel.instance.purchase(activity)
}
