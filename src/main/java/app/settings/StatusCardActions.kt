package app.settings

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import app.stopwatch.helpers.TimerState
import app.stopwatch.helpers.isAddingTimer
import app.stopwatch2.StopwatchViewModel
import app.viewmodel.StopwatchTimerViewModel
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.AddOrEditTimerActivity

/** The list card's (StatusCard's) reads of an item and its two actions. */

/** The item's stored data. */
val StopwatchViewModel.data: StopwatchAndTimerData get() = stopwatchData

/** The item runs now: its card shows the live lap or set count. */
val StopwatchViewModel.isAutoRun: Boolean get() = stopwatchData.isRunning()

/** The count an idle card shows: a timer's sets (a stopwatch has none). */
val StopwatchAndTimerData.count: Int get() = if (isTimer()) totalSets else 0

/** No item is changed in place: every card's corner action opens the item's options (onDelete). */
fun StopwatchAndTimerData.isEditable(): Boolean = false

/** Opens the timer editor on [item] (the options' Edit of a timer); [runState] is the card's state. */
fun editTimer(runState: MutableState<TimerState>, item: StopwatchViewModel, context: Context) {
    StopwatchTimerViewModel.instance?.currentData = item.stopwatchData.copy()
    // The editor edits currentData when it is not adding.
    isAddingTimer = false
    context.startActivity(Intent(context, AddOrEditTimerActivity::class.java))
}

/** The card's round button: [onToggle] picks the item (it becomes the main screen's and runs there). */
fun toggleTimer(runState: MutableState<TimerState>, item: StopwatchViewModel, context: Context, onToggle: () -> Unit) = onToggle()

/** The card's icons. */
object AdUtils {
    fun loadDrawable(id: Int) = painterResource(id)
}
