/*
 * Renders one grid cell of the stopwatch list. For an index, it looks up the item and marks it
 * selected when its stopwatch id equals selectedId. It then reads the current sort flag and passes
 * these values, with three remembered action callbacks, to StopwatchListItem.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.permissions.PermissionRequester
import app.stopwatch.ui.StopwatchComposeUtils
import app.stopwatch2.StopwatchViewModel
import app.viewmodel.StopwatchTimerViewModel
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.StopwatchAndTimerListActivity

internal class StopwatchListItemRenderer(
    private val items: List<StopwatchViewModel>,
    private val selectedId: MutableState<Int>,
    private val context: Context,
    private val listModel: StopwatchTimerViewModel,
    private val activity: StopwatchAndTimerListActivity,
    private val listener: PermissionRequester,
    private val sortOrder: MutableState<Boolean>,
    private val filterState: MutableState<Boolean>,
) : Function2<LazyGridItemScope, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        itemIndex: Int,
    ) {
        // itemIndex must be a valid index into items, because list access throws otherwise.
        val id = items[itemIndex]
        val selected = selectedId.value == id.stopwatchData.id
        val sort = sortOrder.value
        // Each callback is a StopwatchActions built with a different kind number (0, 1 or 2). Each
        // is remembered, so recomposition reuses it until its keys change.
        val onEdit: () -> Unit = remember(listModel, id) {
            StopwatchActions(listModel, 0, id, filterState)
        }
        val onDelete: () -> Unit = remember(context, id, activity) {
            StopwatchActions(context, 1, id, activity)
        }
        val onAdjust: () -> Unit = remember(activity, context, listener) {
            StopwatchActions(activity, 2, context, listener)
        }
        StopwatchComposeUtils.StopwatchListItem(context, sort, id, selected, onEdit, onDelete, onAdjust)
    }
}
