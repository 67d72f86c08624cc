/*
 * Refreshes the display on the main thread while the state is running or completed, waiting
 * between refreshes for a time set by the display precision. The state is read again after each
 * wait, so a pause or reset ends the loop within one interval.
 */
package app.stopwatch2

import app.stopwatch.helpers.TimerState
import app.stopwatch.helpers.displayDigits
import com.briletia.timer.multiple.alarm.stopwatch.service.NotificationService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun StopwatchController.tickLoop() {
    try {
        val state = stateFlow.value
        if (state == TimerState.RUNNING || state == TimerState.COMPLETED) {
            withContext(Dispatchers.Main) { updateDisplay() }
            
            while (true) {
                val s = stateFlow.value
                if (s == TimerState.RESET || s == TimerState.PAUSED) break
                
                // For example, displayDigits 3 gives a 10 ms tick, but the tick is 999 ms when the
                // record is not active or while NotificationService.isRunning.
                val delayTime = if (!activeFlow.value || NotificationService.isRunning) {
                    999L
                } else {
                    when (displayDigits) {
                        2 -> 100L
                        3 -> 10L
                        4 -> 1L
                        else -> 999L
                    }
                }
                
                delay(delayTime)
                
                val s2 = stateFlow.value
                if (s2 == TimerState.RUNNING || s2 == TimerState.COMPLETED) {
                    withContext(Dispatchers.Main) { updateDisplay() }
                } else {
                    break
                }
            }
        }
    } catch (e: CancellationException) {
        // It is rethrown so that cancelling the coroutine still ends the loop instead of being
        // caught by the Exception handler below.
        throw e
    } catch (e: Exception) {
        // Cancellation is rethrown above; other failures are printed and the function returns normally.
        e.printStackTrace()
    }
}
