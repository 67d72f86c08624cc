package runner

import android.content.Context
import androidx.compose.runtime.k
import app.stopwatch.StopwatchScreenPanels

/**
 * The stopwatch panels (app.stopwatch.StopwatchScreenPanels) under the names the laps' restart
 * lambdas (ContextFlagAction, ContextIntAction, DialogAction) call.
 */
object CoroutineRunner {

    /** The compact panel: stopwatch or timer over its laps and buttons. */
    @JvmStatic
    fun launchTimerCoroutine(
        context: Context, show: Boolean, screenSize: Int, onStartStopClick: () -> Unit, onLapClick: () -> Unit,
        composer: k, changed: Int,
    ) = StopwatchScreenPanels.PortraitScreen(context, show, screenSize, onStartStopClick, onLapClick, composer, changed)

    /** The side-by-side panel. */
    @JvmStatic
    fun launchStopwatchCoroutine(
        context: Context, show: Boolean, screenHeight: Int, screenWidth: Int, onStartStopClick: () -> Unit, onLapClick: () -> Unit,
        composer: k, changed: Int,
    ) = StopwatchScreenPanels.LandscapeScreen(context, show, screenHeight, screenWidth, onStartStopClick, onLapClick, composer, changed)

    /** The whole stopwatch screen: top bar, panel and floating button. */
    @JvmStatic
    fun launchCoroutine(
        floatingButton: b0.d_2?, onListClick: () -> Unit, onAddClick: () -> Unit, onThemeClick: () -> Unit, onSettingClick: () -> Unit,
        onStartOrPauseClick: () -> Unit, onLapOrEditClick: () -> Unit, composer: k, changed: Int,
    ) = StopwatchScreenPanels.stopwatchScreen(
        floatingButton, onListClick, onAddClick, onThemeClick, onSettingClick, onStartOrPauseClick, onLapOrEditClick, composer, changed,
    )
}
