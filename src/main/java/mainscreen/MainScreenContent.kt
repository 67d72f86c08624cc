package mainscreen

import app.settings.DeferredActionThunk
import app.state.current
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.V0_2
import androidx.compose.runtime.X_2
import androidx.compose.runtime.b_2
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.animation.a_2
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import app.screens.ComposeLambdasK
import app.screens.StateChangeListener
import app.screens.StopwatchStateSync
import app.settings.ActionClickHandler
import app.stopwatch.helpers.StopwatchAction
import com.briletia.timer.multiple.alarm.stopwatch.R
import kotlinx.coroutines.launch
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.state.AppState
import app.stopwatch.helpers.TimerState
import app.ui.components.AppButton
import app.ui.components.AppIcon
import app.ui.util.StopwatchTimerScreen
import app.ui2.FabMenu
import app.ui2.FabMenuItem
import app.ui2.MainTopBar
import app.ui2.onDelayClick
import app.ui2.onMainAddClick
import app.ui2.onRemoveAdsClick
import app.ui2.onShareClick
import app.ui2.openSettings
import app.ui2.openThemes
import app.ui2.openWidgetCreator
import app.ui2.toggleTimer
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import launcher.Launcher
import models.ListModel
import models.ThemeDialogModel
import theme.AppTheme

/**
 * The main screen under its surface: the top bar (list, add, themes, settings), the stopwatch or
 * timer with its controls and laps, and, while the item is not running, the FAB menu (remove ads,
 * start delay, widgets, share).
 */
class MainContent(
    @JvmField val contentPadding: Any?,
    @JvmField val layoutDirection: Any?,
    @JvmField val themeDialog: ThemeDialogModel,
    @JvmField val activity: MainActivity,
    @JvmField val listModel: ListModel,
    @JvmField val context: Context,
    @JvmField val timerLauncher: Launcher,
    @JvmField val choiceDialog: X_2<Any?>,
    @JvmField val resultLauncher: Launcher,
    @JvmField val requestLauncher: Launcher,
    @JvmField val showHelp: X_2<Any?>,  // the usage tips show while it holds true
    @JvmField val selectedTab: V0_2<Any?>,
    @JvmField val runState: V0_2<Any?>,
    @JvmField val fabClicked: X_2<Any?>,
    @JvmField val confirmDialog: X_2<Any?>,
    @JvmField val stopwatchDelayDialog: X_2<Any?>,
    @JvmField val timerDelayDialog: X_2<Any?>,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && (composer as o_2).B()) {
            composer.R()
            return
        }
        // The screen reads the current item's times; until the engine has loaded one there is
        // nothing to show (the item's name, read here as state, composes the screen again once loaded).
        b_2.k(app.stopwatch2.StopwatchController.nameFlow, composer)
        if (AppState.timerService.current == null) return
        StopwatchTimerScreen(
            activity,
            { if (runState.value != TimerState.RUNNING) Fab(composer) },
            DeferredActionThunk(listModel, context, resultLauncher, 0) as () -> Unit,
            { onMainAddClick(context, choiceDialog) },
            { openThemes(context, activity, resultLauncher) },
            { openSettings(context, activity, resultLauncher) },
            { toggleTimer(context, activity, requestLauncher) },
            DeferredActionThunk(listModel, context, timerLauncher, 1) as () -> Unit,
        )
        if (showHelp.value == true) UsageTips(composer)
    }

    /**
     * The usage tips over the screen, one step at a time in StopwatchStateSync's order
     * (TOP1, TOP2, START, RESET, LAP): the step's words (the first commit's ComposeLambdasK) and its
     * arrow, which StateChangeListener turns on when the step's tip has come in (kind 0 for TOP2,
     * RESET and LAP, 1 for TOP1 and START; with no animation timing here the tip is in at once). A
     * tap on the tip moves to the next step (the TOP2 tip also starts the item); after the last
     * step, as after Skip, the tips close and are stored as seen.
     */
    private fun UsageTips(composer: Composer) {
        val step = remember { mutableStateOf(StopwatchAction.TOP1) }
        val visible = remember { mutableStateOf(true) }
        val arrows = listOf(remember { mutableStateOf(false) }, remember { mutableStateOf(false) })
        val scope = rememberCoroutineScope()
        val seen = ActionClickHandler(context, showHelp, 4)
        LaunchedEffect(step.value) {
            visible.value = true
            arrows.forEachIndexed { kind, arrow ->
                arrow.value = false
                StateChangeListener(step as X_2<Any?>, arrow as X_2<Any?>, kind).invoke(1f)
            }
        }
        Column(Modifier.fillMaxWidth().background(Color(0xE6000000)).clickable {
            scope.launch {
                StopwatchStateSync({ toggleTimer(context, activity, requestLauncher) }, step, visible)
                if (step.value == StopwatchAction.TOP1) seen.invoke()
            }
        }.padding(16f)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = if (arrows[1].value) Arrangement.Start else Arrangement.End) {
                if (arrows[0].value || arrows[1].value) AppIcon(composer, R.drawable.ic_drop_down_arrow, null, Modifier.size(24f), Color.White.packed)
            }
            val words = listOf(ComposeLambdasK.lambda1, ComposeLambdasK.lambda2, ComposeLambdasK.lambda3, ComposeLambdasK.lambda4, ComposeLambdasK.lambda5)
            a_2.c(visible.value, null, null, null, "tip", words[step.value.ordinal], composer, 0, 0)
            AppButton(composer, stringResource(R.string.label_skip), Color.White.packed, Color.Black.packed, onClick = seen)
        }
    }

    private fun Fab(composer: Composer) {
        FabMenu(
            fabClicked,
            { onRemoveAdsClick(context, fabClicked, confirmDialog) },
            { onDelayClick(fabClicked, context, stopwatchDelayDialog, timerDelayDialog) },
            { openWidgetCreator(fabClicked, resultLauncher, context, context.applicationContext) },
            { onShareClick(context, fabClicked) },
            composer as androidx.compose.runtime.k, 0,
        )
    }
}

/** A FAB menu entry's content: its icon, described by its label (the first commit's ComposeListLambda). */
typealias FabItemContent = app.settings.ComposeListLambda

/** The top bar's title (kind 0): the first commit's TextMessage. */
typealias TitleLambda = app.settings.TextMessage

/** The top bar's navigation button: Back when showBack, else the list of stopwatches and timers (the first commit's ConditionalContent). */
typealias NavIconLambda = app.settings.ConditionalContent

/** The top bar's actions: add, then (without Back) themes and settings, or (with Back) sorting. */
class ActionsLambda(
    @JvmField val theme: AppTheme,
    @JvmField val onAddStopwatchOrTimerClick: () -> Unit,
    @JvmField val showBack: Boolean,
    @JvmField val actionsEnabled: Boolean,  // the list passes its sort order here, the laps' bar false; it switches nothing
    @JvmField val onSortingClick: () -> Unit,
    @JvmField val onThemeClick: () -> Unit,
    @JvmField val onSettingClick: () -> Unit,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val bar = theme.topBarColor
        val tint = theme.iconColor
        AppButton(composer, "+", bar, tint, onClick = onAddStopwatchOrTimerClick)
        if (showBack) {
            AppIcon(composer, com.briletia.timer.multiple.alarm.stopwatch.R.drawable.ic_drop_down_arrow, null,
                Modifier.size(40f).padding(8f).clickable(onClick = onSortingClick), tint)
        } else {
            AppIcon(composer, com.briletia.timer.multiple.alarm.stopwatch.R.drawable.ic_palette,
                stringResource(com.briletia.timer.multiple.alarm.stopwatch.R.string.content_desc_themes),
                Modifier.size(40f).padding(8f).clickable(onClick = onThemeClick), tint)
            AppIcon(composer, com.briletia.timer.multiple.alarm.stopwatch.R.drawable.ic_fab_settings,
                stringResource(com.briletia.timer.multiple.alarm.stopwatch.R.string.settings_header),
                Modifier.size(40f).padding(8f).clickable(onClick = onSettingClick), tint)
        }
    }
}

/** The overlay panel's body (OverlayPanel): the first commit's ComposeContent (privacy, terms and the notice row). */
@Suppress("UNCHECKED_CAST")
fun ContentLambda(theme: AppTheme, context: Context, dialogState: X_2<Any?>) =
    app.settings.ComposeContent(theme, context, dialogState as androidx.compose.runtime.MutableState<Boolean>)

/** A settings row's card content (SettingRow): the first commit's settingsCardContent. */
fun ContentLambda(onClick: () -> Unit, kind: Int, theme: AppTheme, label: String) =
    app.settings.settingsCardContent(onClick, theme, label)
