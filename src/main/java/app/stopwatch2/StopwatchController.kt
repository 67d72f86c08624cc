/*
 * Holds one process-wide state for the loaded stopwatch or interval timer and drives its
 * lifecycle. start2 selects an item by id. play, pause and stop then change stopwatchData's status
 * and timestamps and call notifyChanged, which redraws silently and starts or cancels the
 * background tick job. updateDisplay turns the item's time into pieces on the MutableStateFlows,
 * rewrites the ongoing notification while NotificationService runs, picks sound cues through
 * onUpdate, and resets and saves a finished timer. Saving runs on IO coroutines through the
 * StopwatchTimerStore that ensureRepository creates. Until a store exists, persistData calls
 * onFinished instead.
 */
package app.stopwatch2

import android.content.Context
import android.media.MediaPlayer
import android.os.SystemClock
import app.stopwatch.helpers.TimerState
import app.stopwatch.helpers.*
import app.timer.store.StopwatchTimerStore
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData
import com.briletia.timer.multiple.alarm.stopwatch.service.NotificationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Locale

object StopwatchController {

    /**
     * Refers to the object itself, so getInstance hands every caller the same shared state.
     */
    private val instance: StopwatchController = this
    internal var stopwatchId: Int = 0
    /**
     * Set together with stopwatchId in start2 so collectors see the requested id.
     */
    internal val idState = MutableStateFlow(0)
    fun getInstance(): StopwatchController = instance
    internal var context: Context? = null
    internal val stateFlow = MutableStateFlow(TimerState.RESET)
    internal val activeFlow = MutableStateFlow(true)
    internal val inactiveFlow = MutableStateFlow(false)
    internal val nameFlow = MutableStateFlow<String?>(null)
    internal val timerStateFlow = MutableStateFlow(emptyList<StopwatchLapData>())
    /**
     * Filled only for stopwatches; splitFlow and millisFlow take the timer's pieces instead.
     */
    internal val timeFlow = MutableStateFlow(HmsTriple(0, 0, 0, 0))
    internal val splitFlow = MutableStateFlow(HmsSplit(0, 0, 0))
    internal val millisFlow = MutableStateFlow(MillisPair(0, 0))
    internal val countFlow = MutableStateFlow(0)
    internal val lapNumberFlow = MutableStateFlow(0)
    /**
     * Two-digit seconds text for the final countdown or the pre-start countdown, or null when
     * nothing should show.
     */
    internal val displayFlow = MutableStateFlow<String?>(null)
    internal var stopwatchData: StopwatchAndTimerData? = null
    /**
     * The last getNextTickState result for timers. It is cleared to null whenever a stopwatch is
     * drawn.
     */
    internal var lastTick: Pair<Pair<Long, Long>, Boolean>? = null
    internal var alarmRunning = false
    internal var repository: StopwatchTimerStore? = null

    internal var onCompleted: (() -> Unit)? = null
    internal var onFinished: (() -> Unit)? = null
    /**
     * Called with a number and an optional R.raw sound id. The id is null when no sound should
     * play.
     */
    internal var onUpdate: ((Long, Int?) -> Unit)? = null
    @JvmField var callback: CallbackAlias? = null
    /**
     * At most one tick job is kept, because startTicking cancels the old one before launching.
     */
    internal var tickJob: Job? = null
    /**
     * While this is non-null, startCountdown falls through to play instead of starting a second
     * countdown.
     */
    internal var countdownTimer: AlarmCountdown? = null
    internal var player: MediaPlayer? = null

    fun getInactiveFlow() = inactiveFlow

    fun getActiveFlow()= activeFlow

    fun getCountFlow()= countFlow

    fun getSplitFlow()= splitFlow

    fun getTimerStateFlow()= timerStateFlow

    fun getTimeFlow()= timeFlow

    fun getStopwatchData() = stopwatchData

    fun getMillisFlow()= millisFlow

    /**
     * Stores the context, creates the store if needed and stops any tick job. Preferences then
     * load on IO without waiting.
     */
    fun initialize(context: Context) {
        this.context = context
        ensureRepository(context)
        cancelTick()
        CoroutineScope(Dispatchers.IO).launch {
            loadPreferences(context)
        }
    }

    fun getLapNumberFlow()= lapNumberFlow

    /**
     * The store is created once; later calls keep the first instance even when given another
     * context.
     */
    fun ensureRepository(context: Context) {
        if (repository == null) {
            repository = StopwatchTimerStore(context)
        }
    }

    fun startTicking() {
        // Cancelling first keeps two tick loops from driving the display at the same time.
        cancelTick()
        tickJob = CoroutineScope(Dispatchers.IO).launch {
            tickLoop()
        }
    }

    fun pause(context: Context) {
        this.context = context
        ensureRepository(context)
        // With no loaded item, nothing changes and no notification is shown.
        val data = stopwatchData ?: return
        // Items that are not PAUSED or COMPLETED have their elapsed time frozen into
        // accumulatedTime and both start stamps zeroed. A paused or completed item keeps its
        // fields.
        if (data.status != TimerState.PAUSED && data.status != TimerState.COMPLETED) {
            data.accumulatedTime = data.getElapsedTime()
            data.status = TimerState.PAUSED
            data.lastStartTime = 0L
            data.lastStartWallClockTime = 0L
        }
        cancelTick()
        // The status is no longer RUNNING here, so notifyChanged cancels ticking unless the item
        // counts as completed.
        notifyChanged()
        callback?.invoke(data)
        onUpdate?.invoke(200, null)
        showNotification(context, true)
        if (NotificationService.isRunning) {
            NotificationService().refreshRemoteViews(context)
        }
    }

    /** Redraws the ongoing notification from the loaded item, e.g. once notifications are allowed. */
    fun refresh(context: Context) {
        this.context = context
        if (NotificationService.isRunning) {
            NotificationService().refreshRemoteViews(context)
        }
    }

    fun stop(context: Context) {
        this.context = context
        ensureRepository(context)
        val data = stopwatchData ?: return
        // Clears the item's own fields; the list cleared below empties the laps shown by
        // collectors.
        data.reset()
        cancelTick()
        notifyChanged()
        callback?.invoke(data)
        onUpdate?.invoke(200, null)
        timerStateFlow.value = emptyList()
        showNotification(context, false)
        if (NotificationService.isRunning) {
            NotificationService().refreshRemoteViews(context)
        }
    }

    /**
     * Needs both a loaded item and a store. startStop then runs on IO, with isPause telling it
     * which state to reflect.
     */
    fun showNotification(context: Context, isPause: Boolean) {
        this.context = context
        ensureRepository(context)
        val data = stopwatchData ?: return
        val repo = repository ?: return
        CoroutineScope(Dispatchers.IO).launch {
            startStop(data, isPause, repo, context)
        }
    }

    fun updateDisplay(silent: Boolean = false) {
        val data = stopwatchData ?: return
        // Stopwatches publish hours, minutes, seconds and millis through timeFlow. The
        // notification shows only HH:MM:SS.
        if (data.isStopwatch()) {
            lastTick = null
            inactiveFlow.value = false
            val elapsedTime = data.getElapsedTime()
            val hms = splitHmsMillis(elapsedTime)
            timeFlow.value = hms
            if (NotificationService.isRunning) {
                com.briletia.timer.multiple.alarm.stopwatch.service.NotificationService().apply {
                    val formattedTime = String.format(
                        Locale.ENGLISH,
                        "%02d:%02d:%02d",
                        hms.hours,
                        hms.minutes,
                        hms.seconds
                    )
                    NotificationService.remoteViews?.setTextViewText(R.id.tv_stopwatch_time, formattedTime)

                    updateNotification()
                }
            }
        } else {
            // For timers, the result is ((main time, rest time), finished). The two times feed
            // splitFlow and millisFlow.
            val next = data.getNextTickState()
            lastTick = next
            val (timePair, finished) = next
            val (timeMillis, restMillis) = timePair

            val hms = splitHoursMinutesSeconds(timeMillis)
            val ms = splitMinutesSeconds(restMillis)

            splitFlow.value = hms
            millisFlow.value = ms

            // True only while the rest value has moved off its full length and is not zero. For
            // example, with a 30000 ms rest, 12000 gives true, while 30000 or 0 give false.
            inactiveFlow.value =
                data.restTimeInMillis != timePair.second &&
                        timePair.second != 0L

            countFlow.value = data.totalSets
            lapNumberFlow.value = data.currentSet
            stateFlow.value = data.status

            // The big two-digit count shows only while running, under 11000 ms remain and the work
            // phase itself is at least 11000 ms. For example, 9500 ms left shows "09"; an 8000 ms
            // work phase never shows it.
            if (
                data.isRunning() &&
                timePair.first < 11000 &&
                data.workTimeInMillis >= 11000
            ) {
                val secondsLeft = timePair.first / 1000
                displayFlow.value =
                    String.format(Locale.ENGLISH, "%02d", secondsLeft)
            } else {
                displayFlow.value = null
            }

            if (NotificationService.isRunning) {
                com.briletia.timer.multiple.alarm.stopwatch.service.NotificationService().apply {
                    var title = data.name!!.uppercase(Locale.ROOT)
                    val workTime = data.workTimeInMillis
                    val restTime = data.restTimeInMillis
                    val (mainTime, infoTime) = timePair

                    try {
                        // If the rest value is untouched or zero, the main time is shown. If the
                        // main time is full or zero, the rest time is shown and the title becomes
                        // the rest label. Otherwise the main time is shown.
                        val time = if (restTime == infoTime || infoTime == 0L) {
                            mainTime.formatHoursMinutesSeconds()
                        } else if (workTime == mainTime || mainTime == 0L) {
                            title = context?.resources?.getString(R.string.rest) ?: "REST"
                            infoTime.formatHoursMinutesSeconds()
                        } else {
                            mainTime.formatHoursMinutesSeconds()
                        }

                        NotificationService.remoteViews?.setTextViewText(R.id.tv_stopwatch_time, time)
                        NotificationService.remoteViews?.setTextViewText(R.id.tv_time_info, title)
                        updateNotification()

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Sound cues; the ids are raw sound resources (R.raw)
            if (!silent &&
                (data.status == TimerState.RUNNING || data.status == TimerState.COMPLETED || data.status == TimerState.RESET) &&
                (isRatingPromptEnabled || isAnalyticsEnabled)
            ) {
                val newTime = timeMillis
                val restLeft = restMillis

                // The start sound in the last branch plays only when every condition here fails.
                // That means the rest is untouched or zero, at least workTimeInMillis - 1000
                // remains, 1000 ms have elapsed, the status is RUNNING and isRatingPromptEnabled
                // is set.
                if (data.restTimeInMillis != restLeft && restLeft != 0L ||
                    newTime < data.workTimeInMillis - 1000 ||
                    data.getElapsedTime() < 1000L ||
                    data.status != TimerState.RUNNING ||
                    !isRatingPromptEnabled
                ) {
                    // cue as the rest phase nears its end
                    val needRestReminder =
                        if (data.workTimeInMillis == newTime || newTime == 0L) {
                            // For rest of at least 20000 ms, the reminder fires at 10000 ms; from
                            // 5000 ms up, at 5000 ms; otherwise for the whole rest. For example,
                            // rest 30000 with 10800 left gives 10000 >= 9800, so the reminder is
                            // due.
                            val reminderTime = when {
                                data.restTimeInMillis >= 20000 -> 10000L
                                data.restTimeInMillis >= 5000 -> 5000L
                                else -> data.restTimeInMillis
                            }
                            reminderTime >= restLeft - 1000 &&
                                    data.status == TimerState.RUNNING &&
                                    isRatingPromptEnabled
                        } else false

                    if (needRestReminder) {
                        // When isAdsLoaded is set, the cue still goes out but with no sound id.
                        onUpdate?.invoke(50L, if (isAdsLoaded) null else R.raw.sound_rest_reminder)
                    } else if ((data.restTimeInMillis == restLeft || restLeft == 0L) &&
                        newTime < 990L &&
                        isAnalyticsEnabled
                    ) {
                        onUpdate?.invoke(200L, if (isAdsLoaded) null else R.raw.sound_timer_complete)
                    }
                } else {
                    onUpdate?.invoke(200L, if (isAdsLoaded) null else R.raw.sound_timer_start)
                }
            }

            if (!silent &&
                (data.status == TimerState.COMPLETED || data.status == TimerState.RESET)
            ) {
                // Exceptions from onCompleted are printed so the rest of the redraw still runs.
                try {
                    onCompleted?.invoke()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A completed item is reset before its state is republished; callback fires only once
            // the status is RESET. The follow-up redraw passes silent = true, so it plays no cues
            // and does not call onCompleted again.
            if (finished || data.status == TimerState.COMPLETED) {
                if (data.isCompleted()) {
                    data.reset()
                }
                stateFlow.value = data.status
                if (data.status == TimerState.RESET) {
                    callback?.invoke(data)
                }
                persistData(data)
                updateDisplay(true)
            }
        }
    }

    fun cancelTick() {
        try {
            // Cancellation only asks the coroutine to stop; tickLoop ends at its next suspension
            // point.
            tickJob?.cancel()
            tickJob = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun notifyChanged() {
        val data = stopwatchData ?: return
        // The redraw is silent, so changing state never triggers sound cues by itself.
        updateDisplay(true)
        stateFlow.value = data.status
        activeFlow.value = data.isStopwatch()
        callback?.invoke(data)
        // Ticking continues for running or completed items and stops for every other status.
        if (data.status == TimerState.RUNNING || data.isCompleted()) {
            startTicking()
        } else {
            cancelTick()
        }
    }

    fun start2(
        id: Int, callback: (() -> Any?)?, context: Context
    ) {
        this.context = context
        stopwatchId = id
        idState.value = id

        ensureRepository(context)
        preferenceManager.ensurePrefs(context)
        // Records the chosen id in preferences under "STOP_WATCH_RUNNING_ID" before anything is
        // loaded.
        com.google.android.gms.internal.ads.PrefAndAnalyticsHelpers.putInt(preferenceManager.prefs, "STOP_WATCH_RUNNING_ID", id)

        val current = stopwatchData

        // Selecting the item that is already loaded only runs the callback, without reloading or
        // clearing the display.
        if (current != null && current.id == id) {
            callback?.invoke()
            return
        }

        cancelTick()

        nameFlow.value = stopwatchData?.name
        // Zeroes the display pieces so old times do not show while refreshState loads the new
        // item.
        timeFlow.value = HmsTriple(0, 0, 0, 0)
        splitFlow.value = HmsSplit(0, 0, 0)
        millisFlow.value = MillisPair(0, 0)

        CoroutineScope(Dispatchers.IO).launch {
            refreshState()
            // The callback runs on the IO thread, after refreshState has finished.
            callback?.invoke()
        }
    }

    fun play(context: Context?) {
        if (context != null) {
            this.context = context
            ensureRepository(context)
        }

        val data = stopwatchData ?: return

        // Only a non-running item gets new start stamps, so repeated play calls leave a running
        // item untouched.
        if (data.status != TimerState.RUNNING) {
            data.status = TimerState.RUNNING
            data.lastStartTime = SystemClock.elapsedRealtime()
            data.lastStartWallClockTime = System.currentTimeMillis()
            data.accumulatedTime = data.getElapsedTime()
        }


        startTicking()
        notifyChanged()

        var sound: Int? = null
        // Alarms are scheduled only when a context and a store are present.
        if (context != null && stopwatchData != null && repository != null) {
            CoroutineScope(Dispatchers.IO).launch {
                scheduleAlarm(context)
            }
        }
        callback?.invoke(data)
        try {
            // A start sound is chosen only for a fresh start under 100 ms. It is skipped when
            // isAdsLoaded is set, and it depends on isFirstLaunch for stopwatches or
            // isRatingPromptEnabled for timers.
            if (data.getElapsedTime() < 100L && !isAdsLoaded) {
                if (isFirstLaunch && data.isStopwatch()) {
                    sound = R.raw.sound_stopwatch_start
                } else if (isRatingPromptEnabled && data.isTimer()) {
                    sound = R.raw.sound_timer_start
                }
            }
            onUpdate?.invoke(200, sound)

            // Without a context, nothing is saved and onFinished is called instead.
            if (context != null) {
                persistAsync(context)
            } else {
                onFinished?.invoke()
            }
            if (NotificationService.isRunning) {
                NotificationService().refreshRemoteViews(context)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Saves the loaded item on IO without waiting; it does nothing when no item is loaded.
     */
    fun persistAsync(context: Context) {
        this.context = context
        ensureRepository(context)
        val data = stopwatchData ?: return
        CoroutineScope(Dispatchers.IO).launch {
            repository?.updateTimer(data)
        }
    }

    fun persistData(data: StopwatchAndTimerData) {
        // The store is read once so the launched coroutine uses the same instance that was
        // checked.
        val store = repository
        if (store != null) {
            CoroutineScope(Dispatchers.IO).launch {
                store.updateTimer(data)
            }
        } else {
            onFinished?.invoke()
        }
    }

    fun startCountdown(context: Context) {
        this.context = context
        ensureRepository(context)
        val data = stopwatchData ?: return

        // Stopwatches take their pre-start seconds from vibrationRepeatCount, timers from
        // lapCounter.
        val countdownSeconds =
            if (data.isStopwatch()) vibrationRepeatCount else lapCounter

        // The countdown runs only for a positive count, an item with no elapsed time and no
        // countdown already active. In every other case the item starts at once through play.
        if (countdownSeconds > 0 && data.getElapsedTime() == 0L && countdownTimer == null) {
            // Any earlier player is stopped and released before a new one may be created.
            player?.stop()
            player?.release()
            player = null
            if (!isAdsLoaded) {
                if (isFirstLaunch && data.isStopwatch()) {
                    player = MediaPlayer.create(context, R.raw.countdown_audio)
                    player!!.isLooping = true
                } else if (isRatingPromptEnabled && data.isTimer()) {
                    player = MediaPlayer.create(context, R.raw.countdown_audio)
                    player!!.isLooping = true
                }
            }

            // For example, 3 seconds gives 3 * 1000 + 75 = 3075 ms, and the display first shows
            // "03".
            val durationMillis = countdownSeconds * 1000L + 75L
            alarmRunning = true
            displayFlow.value = String.format(Locale.ENGLISH, "%02d", countdownSeconds)
            if (NotificationService.isRunning) {
                NotificationService().refreshRemoteViews(context)
            }

            // AlarmCountdown receives this controller and the context, and the looping player
            // starts together with it.
            countdownTimer = AlarmCountdown(durationMillis, this, context)
            countdownTimer?.start()
            player?.start()
        } else {
            play(context)
        }
    }

}
