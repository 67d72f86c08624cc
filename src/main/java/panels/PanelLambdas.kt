package panels

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.X_2
import app.ui.components.MainTopBar
import app.ui.components.lapListItems
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData
import app.stopwatch.laps.ScrollToLatestLap2
import app.stopwatch.laps.ScrollToLatestLapOnChange
import kotlinx.coroutines.CoroutineScope

/**
 * The stopwatch panels' (app.stopwatch.StopwatchScreenPanels) effects, item lists, card contents
 * and restart lambdas.
 */

/**
 * On a new lap the panel's lap list scrolls to the lap count (the first commit's
 * app.stopwatch.laps.ScrollToLatestLap2), as the effect the panel launches.
 */
class ScrollToEndEffect(
    @JvmField val laps: X_2<Any?>,
    @JvmField val listState: F.B_2,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ScrollToLatestLap2(laps, listState)
}

/** The compact panel's effect: the first commit's app.stopwatch.laps.ScrollToLatestLapOnChange. */
class CompactScrollToEndEffect(
    @JvmField val laps: X_2<Any?>,
    @JvmField val listState: F.B_2,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ScrollToLatestLapOnChange(laps, listState)
}

/** The compact panel's lap rows, newest first ([show] is the landscape flag the rows are laid out for). */
class CompactLapListContent(
    @JvmField val screenSize: Int,
    @JvmField val kind: Int,
    @JvmField val context: Context,
    @JvmField val laps: X_2<Any?>,
    @JvmField val show: Boolean,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).lapListItems(screenSize, context, laps.value as List<StopwatchLapData>, show)
        return Unit
    }
}

/**
 * One of the timer's two cards (variants 16 and 17 in the side-by-side panel, 18 and 19 in the compact
 * one): the rest time left, lit while the rest runs, or the set out of the sets; the first commit's
 * app.stopwatch.laps.CardContentLambda.
 */
typealias TimerButtonContent = app.stopwatch.laps.CardContentLambda

/** Composes LandscapeScreen (the side-by-side panel) again with the same arguments (kind 1): the first commit's ContextIntAction. */
typealias StopwatchPanelRestart = app.stopwatch.laps.ContextIntAction

/** Composes PortraitScreen (the compact panel) again with the same arguments (kind 1): the first commit's ContextFlagAction. */
typealias CompactPanelRestart = app.stopwatch.laps.ContextFlagAction

/** The stopwatch screen's top bar: the current item's name, the list, add, themes and settings. */
class TopBarContent(
    @JvmField val colors: theme.AppColors,
    @JvmField val titleState: State<*>,  // TimerStore.settings.themeFlow: the current item's name
    @JvmField val onListClick: () -> Unit,
    @JvmField val onAddClick: () -> Unit,
    @JvmField val onThemeClick: () -> Unit,
    @JvmField val onSettingClick: () -> Unit,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        MainTopBar(titleState as State<String?>, colors, onListClick, onAddClick, onThemeClick, onSettingClick)
}

/** Composes stopwatchScreen again with the same arguments (kind 1): the first commit's DialogAction. */
typealias ScreenRestart = app.stopwatch.laps.DialogAction
