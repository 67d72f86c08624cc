/*
 * Calls listState.i with the lap count only when laps.value is non-empty.
 */
package app.stopwatch.laps

import F.B_2
import androidx.compose.runtime.X_2

suspend fun ScrollToLatestLap2(laps: X_2<Any?>, listState: B_2) {
    if (!(laps.value as Collection<*>).isEmpty()) {
        listState.i((laps.value as List<*>).size)
    }
}
