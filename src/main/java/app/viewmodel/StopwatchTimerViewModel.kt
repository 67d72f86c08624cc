/*
 * Keeps the list of stopwatch and timer item models in a StateFlow backed by the store's DAO.
 * addStopwatch and addTimer build new records under a companion Mutex, each taking the last
 * inserted id plus one. saveData appends the item to the list and then inserts the record.
 * reloadAll rebuilds the list in full only when it is empty, pausing and re-arming each record;
 * reloadData does a lighter rebuild that is skipped while the full one is running. updateData
 * swaps a changed record into the matching item. The add and reload methods call ensureRepository
 * first, while saveData returns silently when there is no store.
 */
package app.viewmodel

import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import app.stopwatch.helpers.adLoadJob
import app.stopwatch.helpers.lapStore
import app.stopwatch.helpers.preferenceManager
import app.stopwatch.helpers.shouldShowWidgetPrompt
import app.stopwatch2.StopwatchViewModel
import app.stopwatch2.saveStartState
import app.tasks.DelayedTask
import app.timer.store.StopwatchTimerStore
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.ui2.isEnabled

class StopwatchTimerViewModel : ViewModel() {
    companion object {

        var instance: StopwatchTimerViewModel? = null

        /**
         * Shared by all instances, so the id read and the insert happen as one step. Example: with
         * last id 7, two adds get 8 and then 9, because 8 is stored before the second add reads.
         */
        private val idLock = Mutex()
    }

    var repository: StopwatchTimerStore? = null
    private var stopwatchJob: Job? = null
    private var reloadJob: Job? = null
    /**
     * items is this same object, so clearing items empties dataFlowState and lets the next
     * reloadAll rebuild the list.
     */
    val _dataFlow = MutableStateFlow<List<StopwatchViewModel>>(emptyList())
    val dataFlowState: StateFlow<List<StopwatchViewModel>> = _dataFlow.asStateFlow()
    /** The list's items, as the launch screen clears them. */
    @JvmField val items: MutableStateFlow<List<StopwatchViewModel>> = _dataFlow
    var currentData: StopwatchAndTimerData? = null
    /**
     * One receiver per model; reloadAll registers it on every call.
     */
    val receiver = DataUpdatedReceiver(this )
    suspend fun saveData(context: Context, data: StopwatchAndTimerData, onComplete: (Int) -> Unit) {
        // With no store this returns without calling onComplete.
        val store = repository ?: return
        // The list is updated before the insert, so the new item appears even if the insert then
        // throws.
        _dataFlow.update { it + StopwatchViewModel(store,data) }
        store.dao.insert(data)
        // The id is stored before onComplete, which runs on the IO coroutine, not the main thread.
        preferenceManager.setLastInsertedDataId(context, data.id)
        onComplete(data.id)
    }

    fun addStopwatch(context: Context, stopwatchName: String, onComplete: (Int) -> Unit = {}) {
        ensureRepository(context)

        if (repository != null) {
            CoroutineScope(Dispatchers.IO).launch {
                idLock.withLock {
                    val data = StopwatchAndTimerData(
                        preferenceManager.getLastInsertedDataId(context) + 1, Date().time, stopwatchName
                    )

                    saveData(context,data,onComplete)
                }
                // This runs after the lock is released, so onComplete has already been called
                // before the count is written.
                val stopwatchCount = preferenceManager.getStopwatchCount(context) + 1
                preferenceManager.ensurePrefs(context);
                preferenceManager.prefs!!.edit { putInt("STOPWATCH_COUNT_NAME", stopwatchCount) }
            }
        }
    }

    /**
     * Works like addStopwatch, but the record also carries the initial span, the span and the
     * sound, and TIMER_COUNT_NAME is the counter that gets incremented.
     */
    fun addTimer(
        context: Context,
        timerName: String,
        initialTimerTimeSpan: Long,
        timerTimeSpan: Long,
        soundName: Int,
        onComplete: (Int) -> Unit
    ) {
        ensureRepository(context)

        if (repository != null) {
            CoroutineScope(Dispatchers.IO).launch {
                idLock.withLock {
                    val data = StopwatchAndTimerData(
                        preferenceManager.getLastInsertedDataId(context) + 1, Date().time, timerName, initialTimerTimeSpan, timerTimeSpan, soundName
                    )
                    saveData(context,data,onComplete)
                }
                val timerCount = preferenceManager.getTimerCount(context) + 1
                preferenceManager.ensurePrefs(context);
                preferenceManager.prefs!!.edit { putInt("TIMER_COUNT_NAME", timerCount) }

            }
        }
    }

    fun reloadAll(context: Context) {
        ensureRepository(context)
        registerDataReceiver(context)
        // A non-empty list makes this call only ensure the store and register the receiver.
        if(dataFlowState.value.isEmpty()){
            repository?.let { store ->
                adLoadJob?.cancel()
                adLoadJob = null
                stopwatchJob?.cancel()
                stopwatchJob = null
                reloadJob?.cancel()
                reloadJob = null
                stopwatchJob = CoroutineScope(Dispatchers.IO).launch {
                    isEnabled =true
                    val stonewatchDataList = mutableListOf<StopwatchViewModel>()
                    val stopwatchData = store.dao.getAll()

                    // For each record: pause it, update its accumulated time, mark it complete if
                    // finished, then restart its alarm.
                    stopwatchData.forEach { data ->
                        data.pause()
                        data.updateAccumulatedTime()
                        data.completeIfFinished()
                        store.startTimerAlarm(data)
                        stonewatchDataList.add(StopwatchViewModel(store,data));
                    }

                    lapStore.initialize(context)
                    // Exceptions from the prompt check are swallowed, so the list is still
                    // published.
                    try {
                        if (shouldShowWidgetPrompt(context)) {
                            // Both tasks are due after 200 ms; tasks due at the same time run in
                            // posting order, so 5 runs before 4.
                            Handler(Looper.getMainLooper()).postDelayed(DelayedTask(context,5), 200)
                            Handler(Looper.getMainLooper()).postDelayed(DelayedTask(context,4), 200)
                        }

                    } catch (e: Exception) {
                    }
                    store.notifyListeners(context)
                    // The list is published in one assignment, only after every record has been
                    // processed.
                    _dataFlow.value = stonewatchDataList.toList()
                    isEnabled = false

                }

            }
        }

    }

    /** The main screen's refresh (its start effect, and before the list opens): reloadAll. */
    fun refresh(context: Context) = reloadAll(context)

    fun reloadData(context: Context, ) {
        ensureRepository(context)

        // Skipped while reloadAll's job is still running, so a partial list cannot replace the
        // full rebuild.
        if (stopwatchJob == null || stopwatchJob?.isCompleted == true)
            repository?.let { store ->

                reloadJob = CoroutineScope(Dispatchers.IO).launch {
                    val stonewatchDataList = mutableListOf<StopwatchViewModel>()
                    val stopwatchData = store.dao.getAll()

                    stopwatchData.forEach { data ->

                        data.completeIfFinished()
                        store.updateTimer(data)
                        stonewatchDataList.add(StopwatchViewModel(store,data));
                    }
                    // Every item model is new, so references to earlier item models are no longer
                    // in the list.
                    _dataFlow.value = stonewatchDataList.toList()

                }

            }

    }

    fun ensureRepository(context: Context) {
        // Created once per model and reused by every later call.
        if (repository == null) {
            repository = StopwatchTimerStore(context)
        }
    }




   fun registerDataReceiver(context: Context) {
        try {
            // Only "Data Updated" broadcasts from inside the app reach the receiver; registration
            // failures are printed and ignored.
            ContextCompat.registerReceiver(context,receiver, IntentFilter("Data Updated"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )

        } catch (e : Exception) {
            e.printStackTrace()
        }
    }



    fun updateData(context: Context, androidxRoomStopwatchnew: StopwatchAndTimerData) {

        // Items are matched by id; each match gets the new record, a start-state save on IO and
        // reload(true) on the calling thread.
        _dataFlow.value.forEach(){
            if(it.stopwatchData.id == androidxRoomStopwatchnew.id){
                it.stopwatchData = androidxRoomStopwatchnew
                CoroutineScope(Dispatchers.IO).launch {
                    // The save is not awaited, so it may finish after reload(true) has run.
                    saveStartState(it, context)
                }

                it.reload(true)
            }
        }
        // This runs whether or not any item matched; if the lap store tracks this id, task 6 runs
        // after 100 ms.
        if(lapStore.stopwatchId == androidxRoomStopwatchnew.id){
            Handler(Looper.getMainLooper()).postDelayed(DelayedTask(context,6), 100)
        }

    }



}
