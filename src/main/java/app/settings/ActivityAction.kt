package app.settings

import android.app.Activity

/** The editor's Cancel (kind 2 in portrait, 1 in landscape): closes the screen without saving. */
class ActivityAction(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
