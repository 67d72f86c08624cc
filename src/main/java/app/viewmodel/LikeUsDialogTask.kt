package app.viewmodel

import android.app.Activity

/**
 * Posted by LikeUsViewModel.checkLikeUs. Kind 1 asks for the like-us prompt once the in-app review
 * was already shown, without counting another launch.
 */
class LikeUsDialogTask(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        when (kind) {
            1 -> LikeUsViewModel.instance?.setLikeUsEnabled(true)
        }
    }
}
