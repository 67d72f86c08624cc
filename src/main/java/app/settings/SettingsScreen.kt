@file:JvmName("SettingsScreenKt")

package app.settings

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import activityui.ActivityUiKt
import androidx.fragment.app.T_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.X_2
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import app.stopwatch.helpers.SettingsAction
import app.stopwatch.helpers.SettingsToggle
import app.stopwatch.helpers.preferenceManager
import app.viewmodel.NotificationSettingsViewModel
import app.viewmodel.StopwatchTimerViewModel
import com.briletia.timer.multiple.alarm.stopwatch.R

/*
 * The settings screen (SettingsActivity): switches that write their preference keys, rows that open
 * dialogs or other screens (SettingsViewModel), and the rows' composables that the first commit's
 * settings pieces call (SettingsContent, SettingsPanelContent, SettingsDialogContent, SettingsComposable,
 * ParameterizedComposable, ToggleRowContent, SettingsItemsCardContent, SettingsItemsContent). The rows
 * draw their parts through ComposeDialogLambda.
 */

/** The whole screen: loads the switches (SettingsLoader), then draws SettingsContent and its dialogs. */
fun SettingsScreen(activity: Activity, composer: Composer, changed: Int) {
    val context = LocalContext.current
    val settings: NotificationSettingsViewModel = viewModel()
    val openDialog: X_2<SettingsAction?> = remember { mutableStateOf(null) }
    val menuState: X_2<Any?> = remember { mutableStateOf(false) }
    val width = remember { mutableFloatStateOf(0f) }
    val height = remember { mutableFloatStateOf(0f) }
    val launcher = ActivityUiKt.rememberLauncher(T_2(3), { _: Any? -> }, composer, 0)
    val permissionLauncher = ActivityUiKt.rememberLauncher(T_2(2), { granted: Any? ->
        if (granted == true) {
            settings.setNotificationsEnabled(context, true)
        } else {
            preferenceManager.saveNotificationDeniedCount(context, preferenceManager.getNotificationDeniedCount(context) + 1)
        }
    }, composer, 0)
    val actions = remember { SettingsViewModel(activity, launcher, openDialog, menuState) }
    LaunchedEffect(Unit) {
        SettingsLoader(settings, context, activity, context.resources.displayMetrics.density, width, height).invoke(this)
    }
    val onToggle = remember {
        object : (Any?) -> Any? {
            override fun invoke(p1: Any?): Any? {
                toggle(context, p1 as SettingsToggle, settings, permissionLauncher)
                return Unit
            }
        }
    }
    preferenceManager.ensurePrefs(context)
    val prefs = preferenceManager.prefs!!
    Column(Modifier.fillMaxSize()) {
        // The top bar: Back and the screen's title.
        ComposeDialogLambda(0, activity, true).invoke(composer, 0)
        SettingsPanelContent(
            context, rememberScrollState(), context.resources.configuration.orientation == 2,
            preferenceManager.isRemoveAdsDone(context),
            switchState(settings.vibrationOnFlow, composer), switchState(settings.soundOnFlow, composer), switchState(settings.flashOnFlow, composer),
            switchState(settings.autoStartOnFlow, composer), switchState(settings.keepScreenOnFlow, composer),
            switchState(settings.dailyReminderOnFlow, composer), switchState(settings.notificationsOnFlow, composer),
            prefs.getInt("PRECISION_POS", 2), prefs.getInt("Timer_Start_Delay", 0), prefs.getInt("Stopwatch_Start_Delay", 0),
            actions, onToggle, 0
        ).invoke(composer, 0)
    }
    // Back closes the premium panel; its back icon (ActivityFinisher 6 and 7) closes the screen with RESULT_CANCELED.
    support.Support.backHandler(openDialog.value == SettingsAction.REMOVE_ADS, { openDialog.value = null }, composer, 0)
    when (openDialog.value) {
        SettingsAction.REMOVE_ADS -> app.ui2.PremiumPanel({ openDialog.value = null }, composer as androidx.compose.runtime.k, 0)
        // Privacy policy and terms: the first commit's overlay panel, whose rows open each page.
        SettingsAction.LEGAL -> app.ui2.OverlayPanel({ openDialog.value = null }, composer as androidx.compose.runtime.k, 0)
        SettingsAction.STOPWATCH_PRECISION -> PrecisionDialog(openDialog)
        SettingsAction.TIMER_DELAY -> app.screens.OptionDialogs.Delay(1, { openDialog.value = null }, { }, composer)
        SettingsAction.STOPWATCH_DELAY -> app.screens.OptionDialogs.Delay(0, { openDialog.value = null }, { }, composer)
        SettingsAction.LANGUAGE ->
            app.stopwatch.StopwatchScreenPanels.selectionGridScreen(activity, { openDialog.value = null }, composer as androidx.compose.runtime.k, 0)
        else -> if (openDialog.value != null) openDialog.value = null
    }
}

/** A switch of the settings model as the rows read it (collectAsState). */
private fun switchState(flow: kotlinx.coroutines.flow.StateFlow<Boolean>, composer: Composer) = androidx.compose.runtime.b_2.k(flow, composer)

/** Flips a switch: its state and its preference key. Notifications also need the permission. */
private fun toggle(
    context: Context,
    toggle: SettingsToggle,
    settings: NotificationSettingsViewModel,
    permissionLauncher: f.i_2,
) {
    // Each switch's state and the preference key it writes (SettingsLoader reads the same keys).
    val (state, key) = when (toggle) {
        SettingsToggle.TIMER_SOUND -> settings.vibrationOn to "IS_TIMER_SOUND_ENABLE"
        SettingsToggle.TIMER_COMPLETE_SOUND -> settings.soundOn to "IS_TIMER_COMPLETED_SOUND_ENABLE"
        SettingsToggle.STOPWATCH_START_SOUND -> settings.flashOn to "IS_SOUND_ENABLE"
        SettingsToggle.VOLUME_FUNCTION -> settings.autoStartOn to "VOLUME_CONTROL"
        SettingsToggle.KEEP_SCREEN_ON -> settings.keepScreenOn to "KEEP_SCREEN_ON"
        SettingsToggle.VIBRATION -> settings.dailyReminderOn to "IS_VIBRATION_ENABLE"
        SettingsToggle.NOTIFICATION -> settings.notificationsOn to "SHOW_NOTIFICATION"
    }
    val enabled = !state.value
    if (toggle == SettingsToggle.NOTIFICATION) {
        if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.a("android.permission.POST_NOTIFICATIONS")
            return
        }
        settings.setNotificationsEnabled(context, enabled)
    } else {
        preferenceManager.ensurePrefs(context)
        preferenceManager.prefs!!.edit().putBoolean(key, enabled).apply()
        // The main screen's volume keys follow the switch at once.
        if (toggle == SettingsToggle.VOLUME_FUNCTION) app.stopwatch.helpers.setFeatureEnabled(enabled)
        // The engine reads the sound switches again (StringResources.refresh, as NotificationStopAction does).
        app.ui2.StringResources.refresh(context)
    }
    state.value = enabled
}

private fun PrecisionDialog(openDialog: X_2<SettingsAction?>) {
    val viewModel = StopwatchTimerViewModel.instance
        ?: viewModel<StopwatchTimerViewModel>().also { StopwatchTimerViewModel.instance = it }
    app.screens.OptionDialogs.Precision(viewModel, { openDialog.value = null }, androidx.compose.runtime.currentComposer)
}

/**
 * The list of the settings screen. The seven states are the settings model's switches (NotificationSettingsViewModel) in
 * SoundOptionSetter's order; onToggle receives a SettingsToggle; viewModel receives the row actions.
 * The first commit's cards (SettingsItemsCardContent, through ToggleRowContent) hold the usage tips,
 * Add widget and, while ads show, Remove Ads.
 */
fun SettingsContent(
    context: Context, scrollState: Any?, isLandscape: Boolean, adsRemoved: Boolean,
    timerSound: X_2<*>, timerCompletedSound: X_2<*>, stopwatchSound: X_2<*>, volumeKeys: X_2<*>,
    keepScreenOn: X_2<*>, vibration: X_2<*>, notifications: X_2<*>,
    precision: Int, timerDelay: Int, stopwatchDelay: Int,
    viewModel: SettingsViewModel, onToggle: (Any?) -> Any?, composer: Composer, changed: Int,
) {
    val switches = listOf(
        R.string.row_timer_sound to timerSound, R.string.row_timer_completed_sound to timerCompletedSound,
        R.string.row_stopwatch_sound to stopwatchSound, R.string.row_volume_keys to volumeKeys,
        R.string.str_keep_screen_on to keepScreenOn, R.string.row_vibration to vibration,
        R.string.row_show_notification to notifications,
    )
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        switches.forEachIndexed { index, (title, state) ->
            SettingsSwitchItem(null, context.getString(title), null, state.value == true, false,
                SoundOptionSetter(onToggle, index), null, composer, 0, 0)
        }
        ToggleRowContent(false, "", b0.d_2(-1, SettingsItemsCardContent(viewModel, context), true), 6).invoke(composer, 0)
        if (!adsRemoved) {
            ToggleRowContent(false, "", b0.d_2(-1, SettingsItemsCardContent(context, viewModel), true), 6).invoke(composer, 0)
        }
        val precisionLabel = when (precision) {
            3 -> R.string.precision_2_digits
            4 -> R.string.precision_3_digits
            else -> R.string.precision_1_digit
        }
        fun delayLabel(seconds: Int) = if (seconds == 0) context.getString(R.string.delay_off)
            else context.getString(R.string.text_lap_time, seconds)
        val rows = listOf(
            Triple(R.string.row_stopwatch_precision, context.getString(precisionLabel), 5),
            Triple(R.string.timer, delayLabel(timerDelay), 3),
            Triple(R.string.stopwatch, delayLabel(stopwatchDelay), 4),
            Triple(R.string.rate_us, null, 6),
            Triple(R.string.app_color, null, 7),
            Triple(R.string.language, null, 8),
            Triple(R.string.share_with_friends, null, 9),
            Triple(R.string.more_apps, null, 10),
            Triple(R.string.row_improve_ads, null, 11),
            Triple(R.string.link_legal, null, 12),
        )
        for ((title, subtitle, selector) in rows) {
            val label = if (selector == 3 || selector == 4) context.getString(R.string.settings_delay_title) + " · " + context.getString(title)
                else context.getString(title)
            SettingsTextItem(null, false, label, subtitle, ProDialogAction(viewModel, selector), null, composer, 0, 0)
        }
    }
}

/** SettingsContent with the banner below it (the banner itself is drawn by the ads code). */
fun SettingsContentWithBanner(
    context: Context, scrollState: Any?, isLandscape: Boolean, adsRemoved: Boolean, bannerVisible: Boolean, bannerState: Any?,
    timerSound: X_2<*>, timerCompletedSound: X_2<*>, stopwatchSound: X_2<*>, volumeKeys: X_2<*>,
    keepScreenOn: X_2<*>, vibration: X_2<*>, notifications: X_2<*>,
    precision: Int, timerDelay: Int, stopwatchDelay: Int,
    viewModel: SettingsViewModel, onToggle: (Any?) -> Any?, composer: Composer, changed: Int,
) = SettingsContent(context, scrollState, isLandscape, adsRemoved, timerSound, timerCompletedSound, stopwatchSound,
    volumeKeys, keepScreenOn, vibration, notifications, precision, timerDelay, stopwatchDelay, viewModel, onToggle, composer, changed)

/** A row with a title, an optional subtitle and a switch (ComposeDialogLambda kinds 1 and 2); a tap anywhere on it toggles. */
fun SettingsSwitchItem(
    modifier: Any?, title: String, subtitle: String?, checked: Boolean, showClose: Boolean,
    onAction: Function1<*, *>, onDismiss: Function0<*>?, composer: Composer, changed: Int, default: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val action = onAction as Function1<Any?, Any?>
    Row(((modifier as? Modifier) ?: Modifier).fillMaxWidth().padding(12f).clickable { action.invoke(!checked) },
        verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title)
            ComposeDialogLambda(subtitle, false).invoke(composer, 0)
        }
        ComposeDialogLambda(2, onAction, checked).invoke(composer, 0)
        if (showClose && onDismiss != null) Text("✕", Modifier.padding(8f).clickable { onDismiss.invoke() })
    }
}

/** SettingsSwitchItem in the named form of SettingsItemsContent. */
fun SettingsSwitchRow(
    title: String, subtitle: String? = null, checked: Boolean, onCheckedChange: (Boolean) -> Unit,
    composer: Composer, changed: Int,
) = SettingsSwitchItem(null, title, subtitle, checked, false, onCheckedChange, null, composer, changed, 0)

/** A row with a title and an optional subtitle (ComposeDialogLambda kind 1); a tap runs onClick. */
fun SettingsTextItem(
    modifier: Any? = null, enabled: Boolean = false, title: String, subtitle: String? = null,
    onClick: Function0<*>? = null, trailing: Function0<*>? = null, composer: Composer, changed: Int, default: Int = 0,
) {
    Column(((modifier as? Modifier) ?: Modifier).fillMaxWidth().padding(12f).clickable { onClick?.invoke() }) {
        Text(title)
        ComposeDialogLambda(subtitle, false).invoke(composer, 0)
    }
}

/** A group of rows, titled when showTitle; the content is a column-scoped composable lambda (SettingsItemsCardContent). */
fun SettingsSectionCard(showTitle: Boolean, label: String, content: b0.d_2, composer: Composer, changed: Int) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8f)) {
        if (showTitle) Text(label, Modifier.padding(8f))
        content.invoke(D.x_2.a, composer, 0)
    }
}
