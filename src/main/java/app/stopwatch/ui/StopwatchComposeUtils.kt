package app.stopwatch.ui

import android.app.Activity
import android.content.Context
import activityui.ActivityUiKt
import androidx.fragment.app.T_2
import app.ui.util.AddStopwatchOrTimerSheet
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.X_2
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.material3.ModalBottomSheet
import app.screens.ModalSheetContent2
import app.ui.components.SheetDragHandle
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
import app.viewmodel.NotificationSettingsViewModel
import app.viewmodel.StopwatchTimerViewModel
import app.viewmodel.ThemeViewModel
import app.settings.StatusCard
import app.settings.editTimer
import app.stopwatch.helpers.TimerState
import androidx.compose.runtime.MutableState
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
        // The notification-permission answer (ActionLambda kind 9), then on to the alarm permission.
        val permissionLauncher = ActivityUiKt.rememberLauncher(T_2(2),
            app.ui.ActionLambda(context, 9, NotificationSettingsViewModel.current(composer), activity), composer, 0)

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
            // The card's options (ModalSheetContent2): Edit (a timer in its editor, a stopwatch's
            // name in the name dialog), Share, and Delete while more than one item is listed.
            val current = viewModel.currentData
            val edit = {
                showItemOptions.value = false
                val item = items.value.firstOrNull { it.stopwatchData.id == current?.id }
                if (item != null && item.stopwatchData.isTimer()) {
                    editTimer(mutableStateOf(item.stopwatchData.status), item, context)
                } else {
                    nameAction.value = 1
                    showNameDialog.value = true
                }
            }
            ModalBottomSheet(
                onDismissRequest = { showItemOptions.value = false },
                containerColor = Color(0xFF202124),
                dragHandle = { SheetDragHandle() },
            ) {
                ModalSheetContent2(
                    edit, StopwatchDeleteAction(context, viewModel, showItemOptions), items.value.size,
                    StopwatchDeleteAction(viewModel, context, showItemOptions), false,
                ).invoke(D.x_2.a, androidx.compose.runtime.currentComposer, 0)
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
                    object : () -> Any? { override fun invoke(): Any? { showNameDialog.value = false; return Unit } },
                    object : (Any?) -> Any? {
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
    @Composable
    fun TitleCountEffect(flag: Any?) {
        LaunchedEffect(flag) { }
    }

    /**
     * One card of the list (StatusCard): the kind, the name, the time, the rest time and the count.
     * The round button picks the item (onClick; a running one asks for the notification permission
     * first, onNotify); the corner action opens its options (onEdit). Java (the restart lambda
     * ParameterizedComposable) calls it StopwatchCard, with the composer.
     */
    @JvmStatic
    @JvmName("StopwatchCard")
    fun StopwatchListItem(
        context: Context,
        flag: Any?,
        item: StopwatchViewModel,
        selected: Boolean,
        onEdit: () -> Unit,
        onClick: () -> Unit,
        onNotify: () -> Unit,
        composer: Composer = currentComposer,
        changed: Int = 0,
    ) {
        val variant = (ThemeViewModel.instance?.themePosFlow ?: return).collectAsState().value
        StatusCard(
            item.stopwatchData.isTimer(), item.stateState.collectAsState() as MutableState<TimerState>, variant, item, context,
            {
                if (item.stopwatchData.isRunning()) onNotify()
                onClick()
            },
            item.displayTimeState.collectAsState() as MutableState<String>, item.nameState.collectAsState() as MutableState<String>,
            onEdit, item.elapsedTimeState.collectAsState() as MutableState<String>, item.lapCountState.collectAsState() as MutableState<Int>,
        )
    }

    /** The notification permission is there: the running item's notification may show (SHOW_NOTIFICATION). */
    @JvmStatic
    fun onNotificationPermissionGranted(activity: Activity, context: Context) {
        createNotificationChannels(context)
        preferenceManager.ensurePrefs(context)
        preferenceManager.prefs!!.edit().putBoolean("SHOW_NOTIFICATION", true).apply()
    }
}
