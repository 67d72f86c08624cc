/*
 * Builds the body of the list screen from the scaffold's padding. It reports the title flag to
 * TitleCountEffect, then lays out a weighted area and an optional banner strip below it. The
 * weighted area shows either an empty-screen placeholder or an adaptive grid of stopwatch items.
 * The grid's item content comes from ListContentBuilder2, which receives the shared list, sort,
 * filter and selection states so that item actions can change them. The banner strip depends on
 * three state flags plus the accessor flag given at construction.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.permissions.PermissionRequester
import app.stopwatch.ui.StopwatchComposeUtils
import app.viewmodel.DialogController
import app.stopwatch2.StopwatchViewModel
import app.viewmodel.StopwatchTimerViewModel
import app.ui.components.BannerAd as BottomBanner
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.StopwatchAndTimerListActivity

internal class ListScaffoldContent(
    private val titleCount: MutableState<Boolean>,
    private val accessor: Boolean,
    private val itemsState: MutableState<List<StopwatchViewModel>>,
    private val filterState: MutableState<Int>,
    private val context: Context,
    private val listModel: StopwatchTimerViewModel,
    private val listActivity: StopwatchAndTimerListActivity,
    private val listener: PermissionRequester,
    private val sortState: MutableState<Boolean>,
    private val selectionState: MutableState<Boolean>,
    private val showHelpState: MutableState<Boolean>,
    private val helpDismissedState: MutableState<Boolean>,
    private val isEmptyState: MutableState<Boolean>,
    private val viewModel: DialogController,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        StopwatchComposeUtils.TitleCountEffect(titleCount.value)
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Weight 1 lets this box take all the height left after the banner strip, which keeps
            // the banner at the bottom.
            Box(modifier = Modifier.weight(1f)) {
                if (itemsState.value.isEmpty()) {
                    EmptyStopwatchScreen(0)
                } else {
                    // The keys are the state holder objects rather than their values, so a change
                    // to a value inside a holder keeps the same builder instance.
                    val content = remember(itemsState, filterState, context, titleCount, listModel, listActivity, listener) {
                        ListContentBuilder2(
                            itemsState,
                            sortState,
                            filterState,
                            context,
                            listModel,
                            listActivity,
                            listener,
                            titleCount,
                            selectionState,
                        )
                    }
                    // Adaptive(500.dp) fits as many columns as leave each at least 500 dp wide.
                    // For example, 1,020 dp of width minus 10 dp of padding on each side leaves
                    // 1,000 dp, which is room for two columns.
                    LazyVerticalGrid(
                        columns = GridCells.Adaptive(500.dp),
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(10.dp),
                        horizontalArrangement = Arrangement.Center,
                        content = content,
                    )
                }
            }
            // The strip appears only while help is flagged on, help has not been dismissed, and
            // the accessor flag is true.
            if (showHelpState.value && !helpDismissedState.value && accessor) {
                Box(
                    modifier = Modifier.fillMaxWidth(1f).height(dimensionResource(R.dimen.banner_height)),
                    contentAlignment = Alignment.Center,
                ) {
                    // When the empty flag is set, no banner is drawn and bannerVisible is cleared
                    // instead. This write happens during composition, each time this branch
                    // recomposes.
                    if (!isEmptyState.value) {
                        BottomBanner(null, context, listActivity)
                    } else {
                        viewModel.bannerVisible.value = false
                    }
                }
            }
        }
    }
}
