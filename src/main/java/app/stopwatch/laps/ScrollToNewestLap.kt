/*
 * Same as scrollToLatestLap: scrolls to the index matching the lap count, for example item 2 for
 * two laps, and skips an empty list.
 */
package app.stopwatch.laps

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData

suspend fun scrollToNewestLap(laps: State<List<StopwatchLapData?>>, listState: LazyListState) {
    if (laps.value.isNotEmpty()) {
        listState.animateScrollToItem(laps.value.size)
    }
}
