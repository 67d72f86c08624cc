package app.screens

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Scrolls the grid to the position of the currently selected option.
internal class IndexLookupRoutine(
    private val viewModel: LazyGridState,
    private val options: Array<String>,
    private val selectedState: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = options.indexOf(selectedState.value)
        // indexOf returns the first match, so when options repeat a value the grid scrolls to its
        // earliest occurrence.
        viewModel.scrollToItem(index)
    }
}
