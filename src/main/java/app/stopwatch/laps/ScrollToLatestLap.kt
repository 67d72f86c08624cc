/*
 * Animates the list to the item index equal to the lap count (three laps gives item 3); no laps,
 * no scroll.
 */
package app.stopwatch.laps

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData

suspend fun scrollToLatestLap(laps: State<List<StopwatchLapData?>>, listState: LazyListState) {
    if (laps.value.isNotEmpty()) {
        listState.animateScrollToItem(laps.value.size)
    }
}
