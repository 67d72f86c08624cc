/* Stand-in for Compose foundation lazy grids: all items composed into a ListSpec grid node (see androidx/compose/foundation/lazy/Lazy.kt). */
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItems
import androidx.compose.foundation.lazy.emitLazyItems
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

interface LazyGridItemScope

/** Grid cells: Fixed(count) gives count columns; Adaptive(minSize) one column per minSize dp of a 360 dp-wide screen, at least one. */
abstract class GridCells {
    abstract fun columns(): Int
    class Fixed(val count: Int) : G.c_2() { override fun columns() = count }
    class Adaptive(val minSize: Float) : G.c_2() { override fun columns() = maxOf(1, (360f / minSize).toInt()) }
}

open class LazyGridScope : LazyItems() {
    fun item(key: Any? = null, span: Any? = null, contentType: Any? = null, content: LazyGridItemScope.() -> Unit) {
        add(key) { G.l_2.Instance.content() }
    }
    fun items(count: Int, key: ((Int) -> Any)? = null, span: Any? = null, contentType: (Int) -> Any? = { null },
              itemContent: LazyGridItemScope.(Int) -> Unit) {
        for (i in 0 until count) add(key?.invoke(i)) { G.l_2.Instance.itemContent(i) }
    }
}

fun <T> LazyGridScope.items(items: List<T>, key: ((T) -> Any)? = null, span: Any? = null, contentType: (T) -> Any? = { null },
                            itemContent: LazyGridItemScope.(T) -> Unit) =
    items(items.size, key?.let { k -> { i: Int -> k(items[i]) } }) { itemContent(items[it]) }

open class LazyGridState(var firstVisibleItemIndex: Int = 0) {
    /**
     * Both scroll calls only store the index and ignore scrollOffset; Compose's LazyGridState
     * actually scrolls the grid.
     */
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) { firstVisibleItemIndex = index }
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) { firstVisibleItemIndex = index }
}

fun rememberLazyGridState(initialFirstVisibleItemIndex: Int = 0): LazyGridState =
    androidx.compose.runtime.remember { LazyGridState(initialFirstVisibleItemIndex) }

/**
 * The state, reverseLayout, both arrangements, flingBehavior and userScrollEnabled are ignored
 * here, unlike Compose.
 */
fun LazyVerticalGrid(
    columns: GridCells, modifier: Modifier = Modifier, state: LazyGridState? = null, contentPadding: PaddingValues = PaddingValues(0f),
    reverseLayout: Boolean = false, verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start, flingBehavior: Any? = null, userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit
) {
    val scope = G.j_2().apply(content)
    emitLazyItems(currentComposer, modifier, contentPadding, true, columns.columns(), scope)
}

/** LazyVerticalGrid whose content is a function of the grid scope under its short name. */
@JvmName("LazyVerticalGridShort")
fun LazyVerticalGrid(
    columns: GridCells, modifier: Modifier = Modifier, state: LazyGridState? = null, contentPadding: PaddingValues = PaddingValues(0f),
    reverseLayout: Boolean = false, verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start, flingBehavior: Any? = null, userScrollEnabled: Boolean = true,
    content: Function1<G.j_2, Unit>
) {
    val scope = G.j_2().also { content(it) }
    emitLazyItems(currentComposer, modifier, contentPadding, true, columns.columns(), scope)
}
