/*
 * Closes a screen through one of three classId paths. Code 0 starts the countdown and finishes the
 * activity directly, while every other code hands the activity, context and dialog state to
 * StringResources.handleExit.
 */
package app.settings

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import app.stopwatch.helpers.lapStore
import app.ui2.StringResources

class FinishAction private constructor(
    val classId: Int,
    val context: Context,
    val showFinishDialogState: MutableState<Boolean>,
    val activity: Activity,
) : Function0<Unit> {

    constructor(
        activity: Activity,
        context: Context,
        showFinishDialogState: MutableState<Boolean>,
    ) : this(0, context, showFinishDialogState, activity)

    /**
     * The classId chosen by the caller is stored unchanged, so any value other than 0 reaches the
     * handleExit path.
     */
    constructor(
        showFinishDialogState: MutableState<Boolean>,
        context: Context,
        activity: Activity,
        classId: Int,
    ) : this(classId, context, showFinishDialogState, activity)

    override fun invoke() {
        when (classId) {
            0 -> {
                // The application context is passed, not the activity, so the countdown does not
                // hold on to the screen that finishes next.
                lapStore.startCountdown(context.applicationContext)
                showFinishDialogState.value = false
                activity.finish()
            }
            1 -> {
                // Code 1 and the default code make the same call.
                StringResources.handleExit(
                    activity,
                    context,
                    showFinishDialogState
                )
            }
            else -> {
                StringResources.handleExit(
                    activity,
                    context,
                    showFinishDialogState
                )
            }
        }
    }
}
