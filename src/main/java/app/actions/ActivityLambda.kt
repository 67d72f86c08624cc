package app.actions

import android.app.Activity

/** The back action of a screen's top bar (kind 15): closes the activity. */
class ActivityLambda(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
