/*
 * Loads saved settings into the shared helper values, chooses which stopwatch or timer to show,
 * and starts it. Each read calls ensurePrefs first, so prefs is set before it is dereferenced with
 * !!. If the dao reports no data for the saved id, the last stored record is used instead, and its
 * id is written back so later launches open it directly.
 */
package app.stopwatch2

import android.content.Context
import app.stopwatch.helpers.displayDigits
import app.stopwatch.helpers.isAnalyticsEnabled
import app.stopwatch.helpers.isFirstLaunch
import app.stopwatch.helpers.isRatingPromptEnabled
import app.stopwatch.helpers.lapCounter
import app.stopwatch.helpers.preferenceManager
import app.stopwatch.helpers.vibrationRepeatCount
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData

suspend fun StopwatchController.loadPreferences(context: Context) {
    // Until isGetStarted reports true, stopwatches are synced through the repository before any
    // setting is read.
    if (!preferenceManager.isGetStarted(context)) {
        repository?.syncStopwatches()
    }
    
    preferenceManager.ensurePrefs(context)
    displayDigits = preferenceManager.prefs!!.getInt("PRECISION_POS", 2)
    preferenceManager.ensurePrefs(context)
    vibrationRepeatCount = preferenceManager.prefs!!.getInt("Stopwatch_Start_Delay", 0)
    preferenceManager.ensurePrefs(context)
    lapCounter = preferenceManager.prefs!!.getInt("Timer_Start_Delay", 0)
    preferenceManager.ensurePrefs(context)
    isFirstLaunch = preferenceManager.prefs!!.getBoolean("IS_SOUND_ENABLE", true)
    preferenceManager.ensurePrefs(context)
    isRatingPromptEnabled = preferenceManager.prefs!!.getBoolean("IS_TIMER_SOUND_ENABLE", true)
    preferenceManager.ensurePrefs(context)
    isAnalyticsEnabled = preferenceManager.prefs!!.getBoolean("IS_TIMER_COMPLETED_SOUND_ENABLE", true)
    preferenceManager.ensurePrefs(context)
    stopwatchId = preferenceManager.prefs!!.getInt("STOP_WATCH_RUNNING_ID", 1)
    
    // With no repository the function stops here, so start2 is never called.
    val repo = repository ?: return
    
    var hasLaps = repo.dao.isDataExist(stopwatchId)
    
    if (!hasLaps) {
        val fallbackData = repo.dao.getAllData().lastOrNull()
        
        // With no stored records at all, the saved id is kept unchanged.
        if (fallbackData != null) {
            stopwatchId = fallbackData.id
            activeFlow.value = fallbackData.isStopwatch()
            preferenceManager.ensurePrefs(context)
            preferenceManager.prefs!!.edit().putInt("STOP_WATCH_RUNNING_ID", stopwatchId).apply()
        }
    }
    
    start2(stopwatchId, null, context)
}
