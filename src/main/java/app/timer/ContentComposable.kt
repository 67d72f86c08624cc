package app.timer

import android.os.Handler
import android.os.Looper
import activityui.ActivityUiKt
import androidx.fragment.app.T_2
import app.ui.util.TimerPickerDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.X_2
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import app.screens.ScreenContentLambda
import app.screens.TimePickerContent
import app.settings.ActivityEventHandler
import app.stopwatch.helpers.preferenceManager
import app.stopwatch.helpers.isAddingTimer
import app.viewmodel.StopwatchTimerViewModel
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.AddOrEditTimerActivity
import picker.HmsSplit
import app.theme.LocalAppColors

/**
 * The timer editor of AddOrEditTimerActivity: name, work time, rest time and sets. It adds a new
 * timer (isAddingTimer) or edits the timer in StopwatchTimerViewModel.currentData. Times are
 * picked with TimePickerContent, whose confirm (TimerSaveAction) accepts 10 seconds or more.
 */
object ContentComposable {

    private val hourItems = (0..23).map { "%02d".format(it) }
    private val minuteItems = (0..59).map { "%02d".format(it) }

    @JvmStatic
    fun AddOrEditTimerScreen(activity: AddOrEditTimerActivity, composer: Composer, changed: Int) {
        val context = LocalContext.current
        val viewModel = StopwatchTimerViewModel.instance
            ?: viewModel<StopwatchTimerViewModel>().also { StopwatchTimerViewModel.instance = it }
        val scheme = LocalAppColors.current
        val editing = remember { viewModel.currentData?.takeIf { !isAddingTimer && it.isTimer() } }
        val name: X_2<String> = remember {
            mutableStateOf(editing?.name ?: defaultName(context))
        }
        val workMillis = remember { mutableLongStateOf(editing?.workTimeInMillis ?: 60_000L) }
        val restMillis = remember { mutableLongStateOf(editing?.restTimeInMillis ?: 10_000L) }
        val sets = remember { mutableIntStateOf(editing?.totalSets?.coerceAtLeast(1) ?: 1) }
        // 0: no picker, 1: work time, 2: rest time, 3: sets.
        val picking = remember { mutableIntStateOf(0) }
        val editingName: X_2<Boolean> = remember { mutableStateOf(false) }
        val closing: X_2<Boolean> = remember { mutableStateOf(false) }
        val launcher = ActivityUiKt.rememberLauncher(T_2(3), { _: Any? -> }, composer, 0)
        val finish = ActivityEventHandler(closing, activity, launcher, context.applicationContext)

        Column(Modifier.fillMaxSize().background(Color(scheme.background))) {
            Row(Modifier.fillMaxWidth().padding(12f)) {
                Text(stringResource(R.string.label_back), Modifier.padding(8f).clickable { finish.invoke(null) })
                Text(stringResource(if (editing != null) R.string.sheet_edit else R.string.add_timer), Modifier.padding(8f))
            }
            EditorRow(stringResource(R.string.timer_name), name.value) { editingName.value = true }
            EditorRow(stringResource(R.string.work_time), format(workMillis.longValue)) { picking.intValue = 1 }
            EditorRow(stringResource(R.string.break_time), format(restMillis.longValue)) { picking.intValue = 2 }
            EditorRow(stringResource(R.string.total_sets), sets.intValue.toString()) { picking.intValue = 3 }
            Text(stringResource(R.string.save), Modifier.fillMaxWidth().padding(16f).clickable {
                val appContext = context.applicationContext
                if (editing != null) {
                    val data = editing.copy()
                    data.name = name.value
                    data.workTimeInMillis = workMillis.longValue
                    data.restTimeInMillis = restMillis.longValue
                    data.totalSets = sets.intValue
                    viewModel.ensureRepository(appContext)
                    viewModel.updateData(appContext, data)
                    finish.invoke(null)
                } else {
                    viewModel.addTimer(appContext, name.value, workMillis.longValue, restMillis.longValue, sets.intValue) {
                        Handler(Looper.getMainLooper()).post { finish.invoke(null) }
                    }
                }
            })
        }

        if (picking.intValue == 3) {
            TimerPickerDialog(sets.intValue, { picking.intValue = 0 }) { value ->
                sets.intValue = value
                picking.intValue = 0
            }
        } else if (picking.intValue != 0) {
            val target = if (picking.intValue == 1) workMillis else restMillis
            val seconds = target.longValue / 1000
            val h = remember(picking.intValue) { mutableIntStateOf((seconds / 3600).toInt().coerceAtMost(23)) }
            val m = remember(picking.intValue) { mutableIntStateOf(((seconds / 60) % 60).toInt()) }
            val s = remember(picking.intValue) { mutableIntStateOf((seconds % 60).toInt()) }
            val wheels = HmsSplit(
                rememberLazyListState(h.intValue), rememberLazyListState(m.intValue), rememberLazyListState(s.intValue)
            )
            Dialog(onDismissRequest = { picking.intValue = 0 }) {
                TimePickerContent(
                    object : L3.a_2 { override fun invoke(): Any? { picking.intValue = 0; return Unit } },
                    h, m, s,
                    object : L3.c_2 {
                        override fun invoke(p1: Any?): Any? {
                            target.longValue = p1 as Long
                            picking.intValue = 0
                            return Unit
                        }
                    },
                    context, wheels, hourItems, minuteItems, minuteItems
                ).invoke(currentComposer, 0)
            }
        }
        if (editingName.value) {
            val text: X_2<Any?> = remember { mutableStateOf<Any?>(name.value) }
            val field: X_2<Any?> = remember { mutableStateOf(U0.x_2(name.value)) }
            val cursor = remember { mutableIntStateOf(name.value.length) }
            Dialog(onDismissRequest = { editingName.value = false }) {
                ScreenContentLambda(
                    false, true, scheme, field, scheme.primaryText, context, text, cursor,
                    object : L3.a_2 { override fun invoke(): Any? { editingName.value = false; return Unit } },
                    object : L3.c_2 {
                        override fun invoke(p1: Any?): Any? {
                            name.value = p1 as String
                            editingName.value = false
                            return Unit
                        }
                    },
                    name.value, 1
                ).invoke(currentComposer, 0)
            }
        }
    }

    private fun EditorRow(label: String, value: String, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(12f).clickable(onClick = onClick)) {
            Text(label, Modifier.weight(1f))
            Text(value)
        }
    }

    private fun defaultName(context: android.content.Context): String =
        context.getString(R.string.add_timer) + " " + (preferenceManager.getTimerCount(context) + 1)

    /** HH:MM:SS of a duration in milliseconds. */
    private fun format(millis: Long): String {
        val total = millis / 1000
        return "%02d:%02d:%02d".format(total / 3600, (total / 60) % 60, total % 60)
    }
}
