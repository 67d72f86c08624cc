package app.links

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.ads.AdManager
import app.ads.LocalAppData

/** The "open" button of a promoted app (more apps): starts the app, or its store page when missing. */
fun openPromotedApp(context: Context, appData: LocalAppData, onDismiss: () -> Unit) {
    onDismiss()
    var c: Context? = context
    while (c != null && c !is Activity) c = (c as? ContextWrapper)?.baseContext
    val activity = c as? Activity ?: return
    AdManager.launchOrInstall(activity, 0, appData.adPackageName)
}
