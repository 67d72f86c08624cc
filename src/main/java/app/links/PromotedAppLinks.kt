package app.links

import android.content.Context
import app.ads.AdManager
import app.ads.LocalAppData
import app.ui2.findActivity

/** The "open" button of a promoted app (more apps): starts the app, or its store page when missing. */
fun openPromotedApp(context: Context, appData: LocalAppData, onDismiss: () -> Unit) {
    onDismiss()
    AdManager.execute(context, context.findActivity(), appData)
}
