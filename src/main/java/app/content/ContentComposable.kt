package app.content

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composer
import app.ui.util.StopwatchTimerContent
import app.ui.util.TimerContent

/**
 * The main screen's body under the names ResponsiveLayoutLambda calls: PortraitScreen is
 * TimerContent (portrait layout), LandscapeScreen is StopwatchTimerContent (side by side).
 */
object ContentComposable {

    @JvmStatic
    fun PortraitScreen(
        context: Context,
        activity: Activity?,
        isLand: Boolean,
        screenHeightDp: Int,
        onStartStopClick: () -> Unit,
        onLapClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = TimerContent(context, activity, isLand, screenHeightDp, onStartStopClick, onLapClick, composer, changed)

    @JvmStatic
    fun LandscapeScreen(
        screenHeightDp: Int,
        screenWidthDp: Int,
        changed: Int,
        onStartStopClick: () -> Unit,
        onLapClick: () -> Unit,
        activity: Activity?,
        context: Context,
        composer: Composer,
        isLand: Boolean,
    ) = StopwatchTimerContent(screenHeightDp, screenWidthDp, changed, onStartStopClick, onLapClick, activity, context, composer, isLand)
}
