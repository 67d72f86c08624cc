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
import app.screens.StopwatchButtonContent
import app.screens.StopwatchStateSync
import app.settings.ActionClickHandler
import app.stopwatch.helpers.StopwatchAction
import com.briletia.timer.multiple.alarm.stopwatch.R
import kotlinx.coroutines.launch
import androidx.compose.runtime.o_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.state.AppState
import app.stopwatch.helpers.TimerState
import app.ui.components.AppButton
import app.ui.components.AppIcon
import app.ui.components.AppText
import app.ui.util.StopwatchTimerScreen
import app.ui2.FabMenu
import app.ui2.FabMenuItem
import app.ui2.MainTopBar
import app.ui2.SettingRow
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
     * The usage tips (job 20) over the screen: the step's tip; a tap on it moves to the next step
     * (a tap on the TOP2 tip also starts the item), Skip closes them and stores that they were seen.
     */
    private fun UsageTips(composer: Composer) {
        val step = remember { mutableStateOf(StopwatchAction.TOP1) }
        val visible = remember { mutableStateOf(true) }
        val scope = rememberCoroutineScope()
        LaunchedEffect(step.value) { visible.value = true }
        Column(Modifier.fillMaxWidth().background(Color(0xE6000000)).clickable {
            scope.launch { StopwatchStateSync({ toggleTimer(context, activity, requestLauncher) }, step, visible) }
        }.padding(16f)) {
            a_2.c(visible.value, null, null, null, "tip", StopwatchButtonContent(8 + step.value.ordinal), composer, 0, 0)
            AppButton(composer, stringResource(R.string.label_skip), Color.White.packed, Color.Black.packed, onClick = ActionClickHandler(context, showHelp, 4))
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

/** A FAB menu entry's content: its icon and, when it has one, its label. */
class FabItemContent(@JvmField val iconRes: Int, @JvmField val labelRes: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && (composer as o_2).B()) {
            composer.R()
            return
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            AppIcon(composer, iconRes, null)
            if (labelRes != 0) AppText(composer, stringResource(labelRes), 12, androidx.compose.ui.graphics.Color.White.packed)
        }
    }
}

/** The top bar's title. */
class TitleLambda(@JvmField val title: String?, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && (composer as o_2).B()) {
            composer.R()
            return
        }
        val colors = composer.consume(theme.ThemeKt.LocalTheme)
        AppText(composer, title ?: "", 20, colors.iconColor, bold = true)
    }
}

/** The top bar's navigation button: Back when [showBack], else the list of stopwatches and timers. */
class NavIconLambda(
    @JvmField val showBack: Boolean,
    @JvmField val onBackClick: () -> Unit,
    @JvmField val onListClick: () -> Unit,
    @JvmField val theme: AppTheme,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && (composer as o_2).B()) {
            composer.R()
            return
        }
        if (showBack) {
            AppIcon(composer, com.briletia.timer.multiple.alarm.stopwatch.R.drawable.ic_arrow_back, stringResource(com.briletia.timer.multiple.alarm.stopwatch.R.string.label_back),
                Modifier.size(40f).padding(8f).clickable(onClick = onBackClick), theme.iconColor)
        } else {
            AppButton(composer, stringResource(com.briletia.timer.multiple.alarm.stopwatch.R.string.stopwatch_list), theme.topBarColor, theme.iconColor, onClick = onListClick)
        }
    }
}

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

/**
 * Content of two app cards. With a dialog state (first constructor) the panel's body: a row that
 * opens the panel's message. With a click (second constructor) a settings row's
 * label, clicking through.
 */
class ContentLambda private constructor(
    @JvmField val theme: AppTheme,
    @JvmField val context: Context?,
    @JvmField val dialogState: X_2<Any?>?,
    @JvmField val onClick: (() -> Unit)?,
    @JvmField val kind: Int,
    @JvmField val label: String?,
) : Function3<Any?, Composer, Int, Unit> {
    constructor(theme: AppTheme, context: Context, dialogState: X_2<Any?>) : this(theme, context, dialogState, null, 0, null)
    constructor(onClick: () -> Unit, kind: Int, theme: AppTheme, label: String) : this(theme, null, null, onClick, kind, label)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (dialogState != null) {
            Column(Modifier.fillMaxWidth().padding(16f), verticalArrangement = Arrangement.spacedBy(10f)) {
                SettingRow(theme, context!!.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.remove_ads), {
                    dialogState.value = true
                }, composer as androidx.compose.runtime.k, 0)
            }
        } else {
            Row(Modifier.fillMaxWidth().clickable(onClick = onClick!!).padding(16f), verticalAlignment = Alignment.CenterVertically) {
                AppText(composer, label ?: "", 16, theme.primaryText)
            }
        }
    }
}
