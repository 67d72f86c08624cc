/*
 * Applies a chosen start delay when run as a plain function. The value held in delayState is
 * passed to onDelaySelected, copied into a shared top-level variable and stored in shared
 * preferences. It may then be logged to analytics, and onDone is called last.
 */
package app.screens

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableIntState
import app.stopwatch.helpers.lapCounter
import app.stopwatch.helpers.preferenceManager
import app.stopwatch.helpers.vibrationRepeatCount
import com.google.firebase.analytics.FirebaseAnalytics

class DelaySaveAction(
    val onDelaySelected: (Int) -> Unit,
    val delayOption: Int,
    val context: Context,
    val onDone: () -> Unit,
    val delayState: MutableIntState
) : () -> Unit {

    override fun invoke() {
        onDelaySelected.invoke(delayState.intValue)
        val delay: Int
        val prefs: SharedPreferences
        val key: String

        // Option 0 is the stopwatch delay, anything else the timer delay
        if (delayOption == 0) {
            vibrationRepeatCount = delayState.intValue
            delay = delayState.intValue
            // ensurePrefs runs before prefs is read in both branches, so the preferences object is
            // set up from context before it is used.
            preferenceManager.ensurePrefs(context)
            prefs = preferenceManager.prefs
            key = "Stopwatch_Start_Delay"
        } else {
            lapCounter = delayState.intValue
            delay = delayState.intValue
            preferenceManager.ensurePrefs(context)
            prefs = preferenceManager.prefs
            key = "Timer_Start_Delay"
        }
        // For example, the stopwatch option with a value of 5 stores 5 under
        // Stopwatch_Start_Delay; apply() writes in the background.
        prefs.edit().putInt(key, delay).apply()

        // Only 10, 5 and 3 log an event; any other value, including 0, logs nothing.
        when (delayState.intValue) {
            10 -> FirebaseAnalytics.getInstance(context).logEvent("Delay_10sec_Option", null)
            5 -> FirebaseAnalytics.getInstance(context).logEvent("Delay_5sec_Option", null)
            3 -> FirebaseAnalytics.getInstance(context).logEvent("Delay_3sec_Option", null)
        }

        onDone.invoke()
    }
}
