package app.widget.refresh

import app.stopwatch.helpers.lapStore
import com.telrerex.stopwatchdesign.widget.StopwatchWidget

/**
 * Throws if dataSource is null; loads data for lapStore.stopwatchId.
 */
suspend fun StopwatchWidget.tickStopwatch(): Any? {
    val repo = dataSource!!
    return repo.loadStopwatchData(stopwatchId = lapStore.stopwatchId)
}
