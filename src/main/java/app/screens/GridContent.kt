/*
 * Supplies the lazy grid's content as one cell per option. Each cell is built as a GridItemContent
 * that shares the same selection state, palette, label array and flag.
 */
package app.screens

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import app.theme.CustomColorScheme

internal class GridContent(
    private val options: Array<String>,
    private val selectedState: MutableState<String>,
    private val palette: CustomColorScheme,
    private val labels: Array<String>,
    private val enabled: Boolean,
) : (LazyGridScope) -> Unit {
    override fun invoke(grid: LazyGridScope) {
        // The cell count is options.size. The enabled flag is passed to every cell as its
        // `selected` argument, so all cells get the same label size.
        grid.items(options.size) { index ->
            GridItemContent(
                names = options,
                selectedState = selectedState,
                palette = palette,
                names2 = labels,
                selected = enabled,
            ).Content(item = this, index = index)
        }
    }
}
