package support

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import app.stopwatch.helpers.AppPrefs
import models.ListModel
import models.ThemeDialogModel

/**
 * Two callbacks of the main screen. Kind 7 follows the activity's lifecycle: on resume it reloads
 * the list and keeps the screen on while KEEP_SCREEN_ON is set. Kind 8 takes the answer to the
 * notification permission request: a refusal is counted (notification_permission_denied_count).
 */
class TripleLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val context: Context,
    @JvmField val third: Any?,
) : (Any?) -> Unit {
    constructor(listModel: ListModel, kind: Int, context: Context, activity: Activity) :
        this(listModel as Any?, kind, context, activity as Any?)

    constructor(context: Context, kind: Int, themeDialog: ThemeDialogModel, activity: Activity) :
        this(themeDialog as Any?, kind, context, activity as Any?)

    override fun invoke(value: Any?) {
        if (kind == 7) {
            if (value == Lifecycle.Event.ON_RESUME) {
                (first as ListModel).reloadAll(context)
                AppPrefs.ensurePrefs(context)
                val window = (third as Activity).window
                if (AppPrefs.preferences.getBoolean("KEEP_SCREEN_ON", false)) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }
        } else {
            val granted = value == true
            (first as ThemeDialogModel).enableThemeColor.value = granted
            if (!granted) {
                AppPrefs.saveNotificationDeniedCount(context, AppPrefs.getNotificationDeniedCount(context) + 1)
            }
        }
    }
}
