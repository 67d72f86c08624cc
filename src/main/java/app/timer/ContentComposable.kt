package app.timer

import activityui.ActivityUiKt
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.G0
import androidx.compose.runtime.I0_2
import androidx.compose.runtime.X_2
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.T_2
import androidx.lifecycle.viewmodel.compose.viewModel
import app.screens.TimePickerContent
import app.settings.LabelSupplier
import app.settings.LongValueAction
import app.settings.ScaffoldHost
import app.settings.StopwatchValueSupplier
import app.stopwatch.helpers.isAddingTimer
import app.stopwatch.helpers.preferenceManager
import app.ui.util.TimerPickerDialog
import app.ui.util.rememberLikeUsViewModel
import app.viewmodel.StopwatchTimerViewModel
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.AddOrEditTimerActivity
import picker.HmsSplit

/**
 * The timer editor of AddOrEditTimerActivity: it adds a new timer (isAddingTimer) or edits the timer
 * in StopwatchTimerViewModel.currentData. Its states (StopwatchValueSupplier: a new timer starts at
 * work 5:00, rest 0:10, 2 sets) go to ScaffoldHost, which draws the top bar, the rows and the saves;
 * the pickers that the rows open are drawn here. Times are picked with TimePickerContent, whose confirm
 * (TimerSaveAction) accepts 10 seconds or more; the sets with TimerPickerDialog.
 */
object ContentComposable {

    // The wheels' numbers: the first commit's wheel item (TwoDigitItemContent) shows each as two digits.
    // TimePickerContent types its lists as List<String> and only hands them on.
    @Suppress("UNCHECKED_CAST")
    private val hourItems = (0..23).toList() as List<String>
    @Suppress("UNCHECKED_CAST")
    private val minuteItems = (0..59).toList() as List<String>

    @JvmStatic
    fun AddOrEditTimerScreen(activity: AddOrEditTimerActivity, composer: Composer, changed: Int) {
        val context = LocalContext.current
        val configuration = LocalConfiguration.current
        val viewModel = StopwatchTimerViewModel.instance
            ?: viewModel<StopwatchTimerViewModel>().also { StopwatchTimerViewModel.instance = it }
        val likeUs = rememberLikeUsViewModel()
        val isEditing = remember { !isAddingTimer && viewModel.currentData?.isTimer() == true }
        // The name field's start: "Timer n" for a new timer, else the edited timer's name (the first commit's LabelSupplier).
        val name = remember(LabelSupplier(context, 4, viewModel, !isEditing)) as X_2<Any?>
        val work = remember(StopwatchValueSupplier(!isEditing, viewModel, 2)) as I0_2
        val sets = remember(StopwatchValueSupplier(!isEditing, viewModel, 1)) as G0
        val rest = remember(StopwatchValueSupplier(!isEditing, viewModel, 0)) as I0_2
        val pickingWork: X_2<Any?> = remember { mutableStateOf(false) }
        val pickingRest: X_2<Any?> = remember { mutableStateOf(false) }
        val pickingSets: X_2<Any?> = remember { mutableStateOf(false) }
        val saving: X_2<Any?> = remember { mutableStateOf(false) }
        // The answer to the save's permission request: a denial is counted, then the editor closes.
        val permission = ActivityUiKt.rememberLauncher(T_2(2), { granted: Any? ->
            if (granted != true) preferenceManager.saveNotificationDeniedCount(context, preferenceManager.getNotificationDeniedCount(context) + 1)
            activity.finish()
        }, composer, 0)
        val systemBars = D.b_2.e(composer)
        ScaffoldHost(
            D.e0_2(systemBars.g, systemBars.b), saving, isEditing, activity, configuration, context,
            configuration.screenWidthDp >= 600, name, work, sets, rest, pickingWork, pickingRest, pickingSets,
            viewModel, permission, likeUs, rememberScrollState(),
        ).invoke(composer, 0)

        if (pickingSets.value == true) {
            TimerPickerDialog(sets.intValue, { pickingSets.value = false }) { value ->
                sets.intValue = value
                pickingSets.value = false
            }
        }
        for ((picking, target) in listOf(pickingWork to work, pickingRest to rest)) {
            if (picking.value != true) continue
            val seconds = target.longValue / 1000
            val h = remember(picking) { mutableIntStateOf((seconds / 3600).toInt().coerceAtMost(23)) }
            val m = remember(picking) { mutableIntStateOf(((seconds / 60) % 60).toInt()) }
            val s = remember(picking) { mutableIntStateOf((seconds % 60).toInt()) }
            val wheels = HmsSplit(
                rememberLazyListState(h.intValue), rememberLazyListState(m.intValue), rememberLazyListState(s.intValue)
            )
            Dialog(onDismissRequest = { picking.value = false }) {
                TimePickerContent(
                    object : () -> Any? { override fun invoke(): Any? { picking.value = false; return Unit } },
                    h, m, s,
                    // The picked time goes to the work (kind 0) or rest (1) state, and the picker closes.
                    LongValueAction(target, picking, if (target === work) 0 else 1),
                    context, wheels, hourItems, minuteItems, minuteItems
                ).invoke(currentComposer, 0)
            }
        }
    }
}
