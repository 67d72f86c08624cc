package app.actions

import android.app.Activity
import android.content.Context
import app.settings.ActionCallback
import app.stopwatch.helpers.preferenceManager
import app.viewmodel.LikeUsViewModel

/**
 * The like-us prompt's "Yes, I like it" (ActionButtonsContent, kind 4): stores the happy answer
 * (IsHappyClicked and SUBMIT_DATA_LIKE_US, which keep the prompt from coming again), closes the
 * prompt and opens the app's store page (ActionCallback 0).
 */
class ModelActivityAction(
    @JvmField val context: Context,
    @JvmField val kind: Int,
    @JvmField val model: LikeUsViewModel,
    @JvmField val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        preferenceManager.ensurePrefs(context)
        preferenceManager.prefs.edit().putBoolean("IsHappyClicked", true).apply()
        preferenceManager.setSubmitDataLikeUs(context)
        model.setLikeUsEnabled(false)
        ActionCallback(0, activity, context).invoke()
    }
}
