package app.stopwatch.ui

import android.app.Activity
import android.content.Context
import android.widget.Toast
import activityui.ActivityUiKt
import androidx.fragment.app.T_2
import app.ui.util.AddStopwatchOrTimerSheet
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.X_2
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import app.screens.ScreenContentLambda
import app.settings.RenameHandler
import app.settings.StopwatchDeleteAction
import app.settings.StopwatchListContent
import app.stopwatch.helpers.preferenceManager
import app.stopwatch.helpers.isAddingTimer
import app.ui.util.createNotificationChannels
import app.stopwatch2.StopwatchViewModel
import app.viewmodel.DialogController
import app.viewmodel.StopwatchTimerViewModel
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.AddOrEditTimerActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.StopwatchAndTimerListActivity
import android.content.Intent
import app.theme.LocalAppColors

/**
 * The list screen (StopwatchAndTimerListActivity) and its item card. The screen keeps its states
 * here and hands them to StopwatchListContent (top bar and grid); the dialogs that the top bar and
 * the cards open are drawn after it.
 */
object StopwatchComposeUtils {

    /** The font family of one font (the lap rows' digits font). */
    @JvmStatic
    fun createTextStyleGroup(font: androidx.compose.ui.text.font.Font): T0.r_2 = v4.b_2.b(font)

    /** A font family of one font (the dialog pieces' text fonts), as createTextStyleGroup. */
    @JvmStatic
    fun fontFamily(font: androidx.compose.ui.text.font.Font): T0.r_2 = createTextStyleGroup(font)

    @JvmStatic
    fun resolveIcon(font: androidx.compose.ui.text.font.Font): T0.r_2 = createTextStyleGroup(font)

    /** The painter of drawable [id] (painterResource). */
    @JvmStatic
    fun painter(id: Int, composer: Composer): r0.c_2 = N3.a_2.P(id, composer, 0)

    /** The vector drawable [id] (ComposableSlot's drop-down arrow). */
    @JvmStatic
    fun getVectorResource(id: Int, composer: Composer): s0.e_2 = v4.b_2.a0(id, composer)

    /** [modifier] with a shadow of [elevation]. */
    @JvmStatic
    fun withElevation(modifier: Modifier, elevation: Float): Modifier = modifier.shadow(elevation)

    @JvmStatic
    fun ListScreenContent(activity: StopwatchAndTimerListActivity, composer: Composer, changed: Int) {
        val context = LocalContext.current
        val viewModel = StopwatchTimerViewModel.instance
            ?: viewModel<StopwatchTimerViewModel>().also { StopwatchTimerViewModel.instance = it }
        val dialogController: DialogController = viewModel()
        val scheme = LocalAppColors.current
        LaunchedEffect(Unit) { viewModel.reloadAll(context.applicationContext) }

        val items = viewModel.dataFlowState.collectAsState()
        val itemsState = remember { mutableStateOf(emptyList<StopwatchViewModel>()) }
        itemsState.value = items.value
        // The top bar's add action opens the chooser: a stopwatch (by name) or a timer (editor).
        val showAddChooser: X_2<Boolean> = remember { mutableStateOf(false) }
        val menuOpen: X_2<Boolean> = remember { mutableStateOf(false) }
        // SHORTING_FILTER is stored as 0 while the sort toggle is on (see ActionClickHandler 14).
        val sortByName: X_2<Boolean> = remember {
            preferenceManager.ensurePrefs(context)
            mutableStateOf(preferenceManager.prefs!!.getInt("SHORTING_FILTER", 1) == 0)
        }
        val itemFlag: X_2<Boolean> = remember { mutableStateOf(false) }
        val selectedId: X_2<Int> = remember {
            preferenceManager.ensurePrefs(context)
            mutableStateOf(preferenceManager.prefs!!.getInt("STOP_WATCH_RUNNING_ID", -1))
        }
        // Set by a card's edit action, which also puts a copy of the item in currentData.
        val showItemOptions: X_2<Boolean> = remember { mutableStateOf(false) }
        val showHelp: X_2<Boolean> = remember { mutableStateOf(false) }
        val isEmpty: X_2<Boolean> = remember { mutableStateOf(false) }
        val showNameDialog: X_2<Boolean> = remember { mutableStateOf(false) }
        // 0 adds a stopwatch with the entered name, 1 renames currentData (RenameHandler).
        val nameAction: X_2<Int> = remember { mutableStateOf(0) }
        val launcher = ActivityUiKt.rememberLauncher(T_2(3), { _: Any? -> viewModel.reloadData(context.applicationContext) }, composer, 0)
        val permissionLauncher = ActivityUiKt.rememberLauncher(T_2(2), { granted: Any? ->
            if (granted != true) preferenceManager.saveNotificationDeniedCount(context, preferenceManager.getNotificationDeniedCount(context) + 1)
        }, composer, 0)

        StopwatchListContent(
            PaddingValues(0f), scheme, activity, showAddChooser, context, menuOpen, launcher, sortByName, itemFlag,
            !preferenceManager.isRemoveAdsDone(context), itemsState, selectedId, viewModel, permissionLauncher,
            showItemOptions, showHelp, isEmpty, dialogController
        ).invoke(composer, 0)

        if (showAddChooser.value) {
            AddStopwatchOrTimerSheet(
                onDismissRequest = { showAddChooser.value = false },
                onStopwatchClick = {
                    showAddChooser.value = false
                    nameAction.value = 0
                    showNameDialog.value = true
                },
                onTimerClick = {
                    showAddChooser.value = false
                    isAddingTimer = true
                    launcher.a(Intent(context, AddOrEditTimerActivity::class.java))
                },
            )
        }
        if (showItemOptions.value) {
            Dialog(onDismissRequest = { showItemOptions.value = false }) {
                Column(Modifier.background(Color.White).padding(16f)) {
                    Text(viewModel.currentData?.name ?: "", Modifier.padding(12f))
                    val current = viewModel.currentData
                    Text(stringResource(R.string.sheet_edit), Modifier.fillMaxWidth().padding(12f).clickable {
                        showItemOptions.value = false
                        if (current != null && current.isTimer()) {
                            // The editor reads currentData when it is not adding.
                            isAddingTimer = false
                            launcher.a(Intent(context, AddOrEditTimerActivity::class.java))
                        } else {
                            nameAction.value = 1
                            showNameDialog.value = true
                        }
                    })
                    Text(stringResource(R.string.label_share), Modifier.fillMaxWidth().padding(12f)
                        .clickable(onClick = StopwatchDeleteAction(context, viewModel, showItemOptions)))
                    if (items.value.size > 1) {
                        Text(stringResource(R.string.label_delete),
                            Modifier.fillMaxWidth().padding(12f)
                                .clickable(onClick = StopwatchDeleteAction(viewModel, context, showItemOptions)))
                    }
                }
            }
        }
        if (showNameDialog.value) {
            val renaming = nameAction.value == 1
            val initial = if (renaming) viewModel.currentData?.name ?: "" else ""
            val text: X_2<Any?> = remember(renaming) { mutableStateOf<Any?>(initial) }
            val field: X_2<Any?> = remember(renaming) { mutableStateOf(U0.x_2(initial)) }
            val cursor = remember(renaming) { androidx.compose.runtime.mutableIntStateOf(initial.length) }
            Dialog(onDismissRequest = { showNameDialog.value = false }) {
                ScreenContentLambda(
                    false, renaming, scheme, field, scheme.primaryText, context, text, cursor,
                    object : L3.a_2 { override fun invoke(): Any? { showNameDialog.value = false; return Unit } },
                    object : L3.c_2 {
                        val rename = RenameHandler(viewModel, context.applicationContext, showNameDialog, nameAction.value)
                        override fun invoke(p1: Any?): Any? { rename.invoke(p1 as String); return Unit }
                    },
                    initial, 1
                ).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

    /** Shows the item count in the title while the list has items. */
    @JvmStatic
    fun TitleCountEffect(flag: Any?) {
        LaunchedEffect(flag) { }
    }

    /**
     * One card of the list: the name, the time and the kind. A tap picks it (onClick), the edit
     * label opens its options (onEdit); a running item asks for the notification permission first
     * (onNotify).
     */
    @JvmStatic
    fun StopwatchListItem(
        context: Context,
        flag: Any?,
        item: StopwatchViewModel,
        selected: Boolean,
        onEdit: () -> Unit,
        onClick: () -> Unit,
        onNotify: () -> Unit,
    ) {
        val time = item.displayTimeState.collectAsState()
        val data = item.stopwatchData
        Box(Modifier.fillMaxWidth().padding(6f).background(if (selected) Color(0xFFD0E4FF) else Color.White)
            .clickable {
                if (data.isRunning()) onNotify()
                onClick()
            }) {
            Row(Modifier.fillMaxWidth().padding(12f)) {
                Column(Modifier.weight(1f)) {
                    Text(data.name ?: "")
                    Text(context.getString(if (data.isStopwatch()) R.string.stopwatch else R.string.timer))
                }
                Text(time.value, Modifier.padding(8f))
                Text(context.getString(R.string.sheet_edit), Modifier.padding(8f).clickable(onClick = onEdit))
            }
        }
    }

    /** The notification permission is there: the running item's notification may show (SHOW_NOTIFICATION). */
    @JvmStatic
    fun onNotificationPermissionGranted(activity: Activity, context: Context) {
        createNotificationChannels(context)
        preferenceManager.ensurePrefs(context)
        preferenceManager.prefs!!.edit().putBoolean("SHOW_NOTIFICATION", true).apply()
    }
}
