package app.ui.components

import app.state.runState
import app.state.isStopwatch
import app.state.reset
import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import app.state.AppState
import app.stopwatch.helpers.TimerState
import app.stopwatch.helpers.formatFractionSuffix
import app.stopwatch.helpers.formatHoursMinutesSeconds
import app.theme.CustomColorScheme
import app.stopwatch.laps.ComposeLambda
import androidx.compose.runtime.X_2
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData

/**
 * The main screen's top bar (the current item's name, the list, add, themes and settings): the
 * first commit's top-bar content, app.stopwatch.laps.ComposeLambda, which draws app.ui2.MainTopBar.
 */
@Suppress("UNCHECKED_CAST")
fun MainTopBar(
    titleState: State<String?>,
    colors: CustomColorScheme,
    onListClick: () -> Unit,
    onAddStopwatchOrTimerClick: () -> Unit,
    onThemeClick: () -> Unit,
    onSettingClick: () -> Unit,
) = ComposeLambda(titleState as X_2<Any?>, colors, onListClick, onAddStopwatchOrTimerClick, onThemeClick, onSettingClick, 0)
    .invoke(currentComposer, 0)

/** True in landscape. */
fun isLandscape(): Boolean = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * The stopwatch's (or timer's) buttons: Reset, Start/Pause/Resume and Lap (Edit for a timer).
 * Reset shows while the item is paused or finished; Lap while a stopwatch runs.
 */
fun StopwatchControls(
    isLand: Boolean,
    large: Boolean,
    spacing: Int,
    onStartStopClick: () -> Unit,
    onLapClick: () -> Unit,
) {
    val composer = currentComposer
    val colors = composer.consume(app.theme.LocalAppColors)
    val context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as Context
    val runState = AppState.timerService.runState.collectAsState().value
    val isStopwatch = AppState.timerService.isStopwatch.collectAsState().value
    val startLabel = when (runState) {
        TimerState.RUNNING -> R.string.pause
        TimerState.PAUSED -> R.string.resume
        else -> R.string.start
    }
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16f, vertical = if (large) 16f else 8f),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (runState == TimerState.PAUSED || runState == TimerState.COMPLETED) {
            AppButton(composer, stringResource(R.string.reset), colors.themeResetButton, colors.themeResetButtonIconTint) {
                AppState.timerService.reset(context)
            }
        }
        AppButton(composer, stringResource(startLabel), colors.themeStartOrPauseButtonBG, colors.themeStartOrPauseButtonIconTint, onClick = onStartStopClick)
        if (!isStopwatch) {
            AppButton(composer, stringResource(R.string.edit), colors.themeLapButton, colors.themeLapButtonIconTint, onClick = onLapClick)
        } else if (runState == TimerState.RUNNING) {
            AppButton(composer, stringResource(R.string.lap_str), colors.themeLapButton, colors.themeLapButtonIconTint, onClick = onLapClick)
        }
    }
}

/** The laps, newest first: "Lap n", the lap's own time and the total at the lap. */
fun LazyListScope.lapListItems(screenSizeDp: Int, context: Context, laps: List<StopwatchLapData>, isLand: Boolean = false) {
    val textSize = if (screenSizeDp > 1000) 22 else 16
    items(laps.size) { index ->
        val position = laps.size - 1 - index
        val lap = laps[position]
        val previous = if (position > 0) laps[position - 1].lapTime else 0L
        val composer = currentComposer
        Row(Modifier.fillMaxWidth().padding(horizontal = 20f, vertical = 6f), horizontalArrangement = Arrangement.SpaceBetween) {
            AppText(composer, context.getString(R.string.lap_text, position + 1), textSize, Color.White.packed)
            AppText(composer, formatLapTime(lap.lapTime - previous), textSize, Color.White.packed)
            AppText(composer, formatLapTime(lap.lapTime), textSize, Color.White.packed)
        }
    }
}

/** HH:MM:SS and the fraction of a second with the chosen precision. */
fun formatLapTime(millis: Long): String = millis.formatHoursMinutesSeconds() + formatFractionSuffix((millis % 1000).toInt())

/**
 * The timer's ring, drawn by the first commit's ProgressCanvasDrawer: the track circle in [trackColor]
 * and, from the top, the arc still to run in [color] ([progress] of the way done); [onClick] on a tap.
 */
fun TimerProgressRing(progress: Float, modifier: Modifier, strokeWidth: Float, color: Color, trackColor: Color, onClick: () -> Unit) {
    Box(androidx.compose.ui.draw.a_2.c(modifier, ProgressCanvasDrawer(progress, trackColor.packed, strokeWidth, color.packed)).clickable(onClick = onClick)) {}
}
