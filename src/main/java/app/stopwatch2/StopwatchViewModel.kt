/*
 * Keeps the display state of one stopwatch or timer as StateFlows for name, status, main time
 * text, secondary text and lap or set count. The constructor and reload fill them from
 * stopwatchData. While the item is RUNNING or COMPLETED, they also start an IO coroutine that
 * reformats the main time and publishes it on Main until the status turns RESET or PAUSED. For a
 * stopwatch, the secondary text and count are handled by passing this object to updateMillis and
 * formatLapTime. A timer computes them here. For timers, formatDisplayTime may replace
 * stopwatchData with newer data from lapStore, and it resets and persists a finished timer.
 */
package app.stopwatch2

import app.stopwatch.helpers.TimerState
import app.stopwatch.helpers.displayDigits
import app.stopwatch.helpers.lapStore
import app.stopwatch.helpers.splitHmsMillis
import app.stopwatch.helpers.splitHoursMinutesSeconds
import app.stopwatch.helpers.splitMinutesSeconds
import app.timer.store.StopwatchTimerStore
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.Locale

class StopwatchViewModel(
    internal val databaseRepository: StopwatchTimerStore,
    var stopwatchData: StopwatchAndTimerData,
) {
  private val nameLiveData = MutableStateFlow("")
  val nameState = nameLiveData.asStateFlow()

  private val stateLiveData = MutableStateFlow(TimerState.RESET)
  val stateState = stateLiveData.asStateFlow()

  // Display the main time (HH:MM:SS for timer, HH:MM:SS.ms for stopwatch)
  private val displayTimeLiveData = MutableStateFlow("")
  val displayTimeState = displayTimeLiveData.asStateFlow()
  /** The display text under the name the precision setting writes. */
  internal val displayText get() = displayTimeLiveData

  // Secondary time text (rest time as MM:SS for a timer)
  internal val elapsedTimeLiveData = MutableStateFlow("")
  val elapsedTimeState = elapsedTimeLiveData.asStateFlow()

  // Display the lap count or set number
  internal val lapCountLiveData = MutableStateFlow(0)
  val lapCountState = lapCountLiveData.asStateFlow()

  private var updateJob: Job? = null
  /**
   * Fixed at construction. formatDisplayTime replaces stopwatchData only for a timer and only with
   * timer data, so this flag stays accurate.
   */
  private val isRunningInService = stopwatchData.isStopwatch()

  init {
    // Throws when the data has no name.
    nameLiveData.value = stopwatchData.name!!
    displayTimeLiveData.value = formatDisplayTime()
    stateLiveData.value = stopwatchData.status
    refreshElapsedTime()
    refreshLapCount()

    // Only a running or completed item gets a refresh loop. Otherwise the flows keep the values
    // set above.
    if (stopwatchData.isRunning() || stopwatchData.isCompleted()) {
      cancelUpdateJob()
      updateJob = CoroutineScope(Dispatchers.IO).launch {
        try {
          while (true) {
            val state = stopwatchData.status
            if (state == TimerState.RUNNING || state == TimerState.COMPLETED) {
              val displayTime = formatDisplayTime()
              withContext(Dispatchers.Main) { displayTimeLiveData.value = displayTime }
              val currentState = stopwatchData.status
              // Status is checked again after formatting, because formatting a completed timer can
              // reset it. This ends the loop without another sleep.
              if (currentState == TimerState.RESET || currentState == TimerState.PAUSED) break
              // A stopwatch refreshes every 100, 10 or 1 ms for 2, 3 or 4 digits. Timers, and any
              // other digit setting, wait 999 ms.
              val sleepTime =
                  when {
                    !stopwatchData.isStopwatch() -> 999L
                    displayDigits == 2 -> 100L
                    displayDigits == 3 -> 10L
                    displayDigits == 4 -> 1L
                    else -> 999L
                  }
              kotlinx.coroutines.delay(sleepTime)
            } else break
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }
  }

  /**
   * A timer shows totalSets directly. A stopwatch sets the count asynchronously on IO, so the
   * value may arrive after this returns.
   */
  fun refreshLapCount() {
    if (isRunningInService) {
      CoroutineScope(Dispatchers.IO).launch {
        updateMillis(this@StopwatchViewModel)
      }
    } else {
      lapCountLiveData.value = stopwatchData.totalSets
    }
  }

  fun refreshElapsedTime() {
    if (isRunningInService) {
      CoroutineScope(Dispatchers.IO).launch {
        formatLapTime(this@StopwatchViewModel)
      }
    } else {
      val restTimeInMillis = stopwatchData.restTimeInMillis
      val (minutes, seconds) = splitMinutesSeconds(restTimeInMillis)
      // For example, 1 minute and 5 seconds appear as "01:05".
      elapsedTimeLiveData.value = String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
    }
  }

  /** Rebuilds the secondary text (the last lap) after a precision change. */
  fun refresh() = refreshElapsedTime()

  fun formatDisplayTime(isService: Boolean = false): String {
    return if (stopwatchData.isStopwatch()) {
      val (h, m, s, ms) = splitHmsMillis(stopwatchData.getElapsedTime())
      // Example: components 0 h, 1 m, 5 s, 456 ms with displayDigits 3 give 456 / 10 = 45. The
      // text is "01:05.45", and the hours field appears only when h > 0. Unknown digit settings
      // fall back to one digit.
      val divisor = when (displayDigits) {
        2 -> 100
        3 -> 10
        4 -> 1
        else -> 100
      }
      val format = when (displayDigits) {
        2 -> ".%d"
        3 -> ".%02d"
        4 -> ".%03d"
        else -> ".%d"
      }
      if (h > 0) String.format(Locale.ENGLISH, "%02d:%02d:%02d$format", h, m, s, ms / divisor)
      else String.format(Locale.ENGLISH, "%02d:%02d$format", m, s, ms / divisor)
    } else {
      val (hr, min, sec) = run {
        // Outside the service, the timer that lapStore tracks takes its time from the store's
        // lastTick instead of advancing its own tick.
        if (!isService && (stopwatchData.id == lapStore.stopwatchId) &&
          lapStore.lastTick != null) {
          lapStore.lastTick!!.let { (pair, isDone) ->
            val result = splitHoursMinutesSeconds(pair.first.toLong())
            // When the store's tick is done or its status differs, a timer from the store replaces
            // stopwatchData and its status is published. The time shown still comes from the
            // store's tick.
            if (isDone || (stopwatchData.status != lapStore.stateFlow.value)) {
              // The shared store holds newer data for this timer
              lapStore.stopwatchData?.let { serviceData ->
                if (serviceData.isTimer()) {
                  stopwatchData = serviceData
                  stateLiveData.value = serviceData.status
                }
              }
            }
            return@run result
          }
        }
        val (pair, isDone) = stopwatchData.getNextTickState()
        var result = splitHoursMinutesSeconds(pair.first.toLong())
        // A completed timer is reset. A reset timer then shows the first tick of the fresh cycle
        // rather than the finished one, and the changed data is saved on IO without waiting.
        if (isDone || stopwatchData.isCompleted()) {
          if (stopwatchData.isCompleted()) stopwatchData.reset()
          if (stopwatchData.status == TimerState.RESET) {
            result = splitHoursMinutesSeconds(stopwatchData.getNextTickState().first.first
                .toLong())
          }
          CoroutineScope(Dispatchers.IO).launch { databaseRepository.updateTimer(stopwatchData) }
        }
        return@run result
      }
      String.format(Locale.ENGLISH, "%02d:%02d:%02d", hr, min, sec)
    }
  }

  /**
   * Cancelling stops the loop at its next suspension point. A delay or the switch to Main both
   * count.
   */
  fun cancelUpdateJob() {
    try {
      updateJob?.cancel()
      updateJob = null
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * isService affects only the first formatting; the refresh loop always passes false. Unlike the
   * constructor, this also cancels any earlier loop when the item is neither running nor
   * completed.
   */
  fun reload(isService: Boolean = false) {
    // Update all StateFlows with current stopwatchData
    nameLiveData.value = stopwatchData.name!!
    displayTimeLiveData.value = formatDisplayTime(isService)
    stateLiveData.value = stopwatchData.status
    refreshElapsedTime()
    refreshLapCount()

    if (stopwatchData.isRunning() || stopwatchData.isCompleted()) {
      cancelUpdateJob()
      updateJob = CoroutineScope(Dispatchers.IO).launch {
        try {
          while (true) {
            val state = stopwatchData.status
            if (state == TimerState.RUNNING || state == TimerState.COMPLETED) {
              val displayTime = formatDisplayTime(false)
              withContext(Dispatchers.Main) { displayTimeLiveData.value = displayTime }
              val currentState = stopwatchData.status
              if (currentState == TimerState.RESET || currentState == TimerState.PAUSED) break
              val sleepTime =
                  when {
                    !stopwatchData.isStopwatch() -> 999L
                    displayDigits == 2 -> 100L
                    displayDigits == 3 -> 10L
                    displayDigits == 4 -> 1L
                    else -> 999L
                  }
              kotlinx.coroutines.delay(sleepTime)
            } else break
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    } else {
      cancelUpdateJob()
    }
  }
}
