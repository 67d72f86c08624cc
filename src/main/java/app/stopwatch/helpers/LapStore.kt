package app.stopwatch.helpers

import android.content.Context
import app.stopwatch2.StopwatchController
import app.stopwatch2.refreshState

/** Keeps the loaded stopwatch or timer in step with the stored rows. */
object LapStore {
    /** Reloads the controller's item after the stored rows were changed outside it. */
    suspend fun update(context: Context) {
        StopwatchController.ensureRepository(context)
        StopwatchController.refreshState()
    }

    fun shouldShowWidgetPrompt(context: Context?): Boolean =
        app.stopwatch.helpers.shouldShowWidgetPrompt(context)
}
