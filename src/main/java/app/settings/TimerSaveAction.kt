/*
 * Runs one of three timer-setup actions chosen by classId, which each secondary constructor fixes.
 * The private constructor's slots are reused with different types per code, so field names such as
 * permissionLauncher and showAddDialog do not match what codes 1 and 2 store there. Code 0
 * continues after the add dialog, code 1 stores a precision choice, and code 2 checks a duration
 * of hours, minutes and seconds and passes it on in milliseconds.
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.G0
import androidx.compose.runtime.MutableState
import app.stopwatch.helpers.isDebugModeEnabled
import app.stopwatch.helpers.precisionPosition
import app.stopwatch.helpers.preferenceManager
import app.viewmodel.StopwatchTimerViewModel
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.AddOrEditTimerActivity

@Suppress("UNCHECKED_CAST")
class TimerSaveAction private constructor(
    val classId: Int,
    val uiState: Any?,
    val appCtx: Context,
    val permissionLauncher: Any?,
    val showAddDialog: Any?,
    val showTimerResource: MutableState<*>,
) : () -> Any? {

    /**
     * Code 2 stores onSave in uiState and hours, minutes and seconds in the last three slots.
     */
    constructor(
        onSave: (Long) -> Unit,
        appCtx: Context,
        hours: G0,
        minutes: G0,
        seconds: G0,
    ) : this(2, onSave, appCtx, hours, minutes, seconds)

    /**
     * Code 1 stores the view model in uiState, the callback in permissionLauncher, onDismiss in
     * showAddDialog and precision in showTimerResource.
     */
    constructor(
        onPrecisionSelected: (Int) -> Unit,
        appCtx: Context,
        viewModel: StopwatchTimerViewModel,
        onDismiss: () -> Unit,
        precision: G0,
    ) : this(1, viewModel, appCtx, onPrecisionSelected, onDismiss, precision)

    constructor(
        viewModel: StopwatchTimerViewModel,
        launcher: f.i_2,
        appCtx: Context,
        showAddDialog: MutableState<Boolean>,
        showTimerResource: MutableState<Boolean>,
    ) : this(0, viewModel, appCtx, launcher, showAddDialog, showTimerResource)

    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                (showAddDialog as MutableState<Boolean>).value = false
                val data = (uiState as StopwatchTimerViewModel).currentData!!
                // A stopwatch item sets showTimerResource to true. Any other item clears
                // isDebugModeEnabled and opens AddOrEditTimerActivity through the launcher.
                if (data.isStopwatch()) {
                    (showTimerResource as MutableState<Boolean>).value = true
                } else {
                    isDebugModeEnabled = false
                    val intent = Intent(appCtx, AddOrEditTimerActivity::class.java)
                    (permissionLauncher as f.i_2).a(intent)
                }
                return Unit
            }
            1 -> {
                // Stores the chosen precision and refreshes the running stopwatches
                val precision = showTimerResource as G0
                // The callback receives the value read before the shared precisionPosition is
                // updated.
                val selected: Int = precision.j()
                (permissionLauncher as (Int) -> Unit).invoke(selected)
                precisionPosition = precision.j()
                val prefs = preferenceManager
                val position = precisionPosition
                prefs.ensurePreferences(appCtx)
                // The position is written under "PRECISION_POS" after ensurePreferences, so
                // prefs.preferences is in place.
                com.google.android.gms.internal.ads.PrefAndAnalyticsHelpers.putInt(prefs.preferences, "PRECISION_POS", position)
                for (stopwatch in (uiState as StopwatchTimerViewModel)._dataFlow.value) {
                    // Stopped stopwatches are skipped. Each running one gets its display text
                    // rebuilt with the new setting and is refreshed.
                    if (stopwatch.stopwatchData.isRunning()) {
                        val text = stopwatch.formatDisplayTime(false)
                        stopwatch.displayText.value = text
                        stopwatch.refresh()
                    }
                }
                (showAddDialog as Function0<*>).invoke()
                return Unit
            }
            else -> {
                // Only durations of at least 10 seconds are accepted
                val hours = permissionLauncher as G0
                val hourSeconds = hours.j().toLong() * 3600
                val millis = 1000L
                val minutes = showAddDialog as G0
                // The minimum check converts everything to milliseconds. For 0 h, 0 min and 9 s
                // the sum is 9000 and is rejected.
                val partial = minutes.j().toLong() * 60 * millis + hourSeconds * millis
                val seconds = showTimerResource as G0
                if (seconds.j() * 1000L + partial >= 10000L) {
                    val hourMillis = hours.j() * 3600000L
                    val minuteMillis = minutes.j() * 60000L + hourMillis
                    // For 0 h, 1 min and 5 s the total is 65000 ms, which reaches onSave. Both
                    // sums use Long arithmetic, so large hour values do not overflow Int.
                    val total = seconds.j() * 1000L + minuteMillis
                    (uiState as (Long) -> Unit).invoke(total)
                } else {
                    // A too-short duration shows the toast and does not call onSave.
                    Toast.makeText(appCtx, appCtx.resources.getString(R.string.toast_timer_too_short), Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
        }
    }
}
