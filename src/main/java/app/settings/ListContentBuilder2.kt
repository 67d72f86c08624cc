/*
 * Rebuilds the grid contents on every invocation from the current state values. The list is sorted
 * into a new list, and that same sorted list feeds the keys, the index accessor and the item
 * renderer, so all three agree on the row at each index.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import app.mappers.ListMapper
import app.stopwatch2.StopwatchViewModel
import app.viewmodel.StopwatchTimerViewModel
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.StopwatchAndTimerListActivity

// Fills the stopwatch grid, sorted by the selected order
class ListContentBuilder2(
    val stopwatchList: MutableState<List<StopwatchViewModel>>,
    val sortByName: MutableState<Boolean>,
    val selectedAction: MutableState<Int>,
    val appCtx: Context,
    val uiState: StopwatchTimerViewModel,
    val context: StopwatchAndTimerListActivity,
    val permissionLauncher: f.i_2,
    val canDismissBottomSheet: MutableState<Boolean>,
    val showRenameDialog: MutableState<Boolean>,
) : Function1<G.j_2, Unit> {
    override fun invoke(gridScope: G.j_2) {
        // sortByName true picks TimeComparator(0), and false picks TimeComparator(1).
        val byName: Boolean = sortByName.value
        val sortedRows: List<StopwatchViewModel> =
            if (byName) stopwatchList.value.sortedWith(TimeComparator(0))
            else stopwatchList.value.sortedWith(TimeComparator(1))
        // Item keys come from ListMapper(13) applied to the sorted rows through Y_2.
        val keyMapper = ListMapper(13)
        val count = sortedRows.size
        val keys = androidx.compose.foundation.lazy.layout.Y_2(9, keyMapper, sortedRows)
        val accessor = ListIndexAccessor(sortedRows, 0)
        // The renderer gets the dialog and sheet states, so item actions can change them.
        val renderer = StopwatchListItemRenderer(
            sortedRows,
            selectedAction,
            appCtx,
            uiState,
            context,
            permissionLauncher,
            canDismissBottomSheet,
            showRenameDialog
        )
        // The row count and the three per-index helpers all derive from sortedRows.
        gridScope.p(
            count,
            keys,
            accessor,
            b0.d_2(699646206, renderer, true)
        )
    }
}
