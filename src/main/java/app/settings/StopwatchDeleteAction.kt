/*
 * Handles the two confirm actions on the current stopwatch. Code 0 shares a copy of it. Code 1
 * removes it from the live list, moves the active stopwatch if needed, and saves the change on an
 * IO coroutine. Both codes close the dialog first and need currentData to be non-null.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import app.providers.ConstantProvider
import app.stopwatch.helpers.lapStore
import app.stopwatch.helpers.shareStopwatchData
import app.viewmodel.SaveStopwatchDataCoroutine
import app.viewmodel.StopwatchTimerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StopwatchDeleteAction private constructor(
    val selectedAction: Int,
    val appCtx: Context,
    val viewModel: StopwatchTimerViewModel,
    val showDeleteDialog: MutableState<Boolean>,
) : Function0<Unit> {

    constructor(
        appCtx: Context,
        viewModel: StopwatchTimerViewModel,
        showDeleteDialog: MutableState<Boolean>,
    ) : this(0, appCtx, viewModel, showDeleteDialog)

    constructor(
        viewModel: StopwatchTimerViewModel,
        appCtx: Context,
        showDeleteDialog: MutableState<Boolean>,
    ) : this(1, appCtx, viewModel, showDeleteDialog)

    override fun invoke() {
        when (selectedAction) {
            0 -> {
                showDeleteDialog.value = false
                // The copy is taken before any list change, so later steps use the data as it was
                // at confirm time.
                val data = viewModel.currentData!!.copy()
                shareStopwatchData(appCtx, data)
            }
            else -> {
                showDeleteDialog.value = false

                val data = viewModel.currentData!!.copy()

                viewModel.ensureRepository(appCtx)
                val dataFlow = viewModel._dataFlow
                // The last remaining stopwatch is never deleted
                if (dataFlow.value.size > 1) {
                    val repository = viewModel.repository
                    // Without a repository, the dialog closes but the list is left as it was.
                    if (repository != null) {
                        val targetId = data.id
                        // Filtering by id removes every entry with that id. Since the list had
                        // more than one entry before, index 0 below still exists.
                        dataFlow.value = dataFlow.value.filter { sw -> sw.stopwatchData.id != targetId }

                        // When the deleted stopwatch was the active one in lapStore, the new first
                        // stopwatch is started in its place.
                        if (targetId == lapStore.stopwatchId) {
                            lapStore.start2(
                                dataFlow.value[0].stopwatchData.id,
                                ConstantProvider(6),
                                appCtx
                            )
                        }

                        // Saving runs on Dispatchers.IO after the in-memory list is already
                        // updated, so the UI changes without waiting for storage.
                        @Suppress("UNCHECKED_CAST")
                        CoroutineScope(Dispatchers.IO).launch(
                            block = SaveStopwatchDataCoroutine(repository, appCtx, data, null)
                                as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
            }
        }
    }
}
