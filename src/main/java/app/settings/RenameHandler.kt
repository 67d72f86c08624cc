/*
 * Handles the name entered in the rename dialog. Code 0 adds a new stopwatch with that name, and
 * any other code renames the current item. Both paths close the dialog first.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import app.viewmodel.StopwatchTimerViewModel

class RenameHandler(
    val viewModel: StopwatchTimerViewModel,
    val appCtx: Context,
    val showRenameDialog: MutableState<Boolean>,
    val selectedAction: Int
) : (String) -> Unit {
    override fun invoke(newName: String) {
        when (selectedAction) {
            0 -> {
                showRenameDialog.value = false
                viewModel.addStopwatch(appCtx, newName)
            }

            else -> {
                showRenameDialog.value = false
                // The repository is ensured before the update, so updateData has one to write to.
                viewModel.ensureRepository(appCtx)
                val item = viewModel.currentData
                // With no current item, the dialog closes and nothing is renamed.
                if (item != null) {
                    item.name = newName
                    viewModel.updateData(appCtx, item)
                }
            }
        }
    }
}
