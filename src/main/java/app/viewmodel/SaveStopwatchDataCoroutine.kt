/*
 * Runs the store's alarm update for one record as a suspend function. A Function2 object starts
 * that call as a coroutine, so the call can be passed where a coroutine block is expected.
 */
package app.viewmodel

import android.content.Context
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.timer.store.StopwatchTimerStore
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData

suspend fun saveStopwatchData(
    store: StopwatchTimerStore,
    context: Context,
    data: StopwatchAndTimerData
) {
    store.handleAlarmUpdate(context, data)
}

/** The coroutine that a delete launches: saveStopwatchData on the copied item. */
class SaveStopwatchDataCoroutine(
    private val store: StopwatchTimerStore,
    private val context: Context,
    private val data: StopwatchAndTimerData,
    private val continuation: Any?,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { saveStopwatchData(store, context, data) }
        // The block starts at once on the calling thread with no dispatcher. If it suspends, this
        // returns COROUTINE_SUSPENDED and completion is resumed later; otherwise it returns the
        // block's result.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
