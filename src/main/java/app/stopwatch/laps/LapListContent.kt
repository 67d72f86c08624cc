/*
 * Adds the stopwatch panel's lap rows to a lazy list: called with the list's scope, it reads the
 * laps' current value and passes it, with the screen width and context, to lapListItems.
 */
package app.stopwatch.laps

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.X_2
import app.ui.components.lapListItems
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData

/** The stopwatch panel's lap rows (StopwatchScreenPanels.LandscapeScreen), newest first. */
class LapListContent(
    @JvmField val screenWidth: Int,
    @JvmField val kind: Int,
    @JvmField val context: Context,
    @JvmField val laps: X_2<Any?>,
) : (Any?) -> Any? {
    /**
     * Precondition: the argument must be a LazyListScope and laps must hold a list of
     * StopwatchLapData, because both casts are unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).lapListItems(screenWidth, context, laps.value as List<StopwatchLapData>)
        return Unit
    }
}
