/*
 * Stand-in for Compose foundation lazy lists: every item is composed (nothing is lazy) into a ListSpec
 * node, which the renderer shows as a scrolling list. See androidx/compose/runtime/Composer.kt.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ListSpec
import androidx.compose.ui.node.Layouts

interface LazyItemScope
private object LazyItemScopeInstance : LazyItemScope

/** Collects the items a lazy list's content declares. */
open class LazyListScope {
    internal val items = ArrayList<Pair<Any?, () -> Unit>>()
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit) {
        items.add(key to { LazyItemScopeInstance.content() })
    }
    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: LazyItemScope.(Int) -> Unit) {
        for (i in 0 until count) items.add(key?.invoke(i) to { LazyItemScopeInstance.itemContent(i) })
    }
}

fun <T> LazyListScope.items(items: List<T>, key: ((T) -> Any)? = null, contentType: (T) -> Any? = { null }, itemContent: LazyItemScope.(T) -> Unit) =
    items(items.size, key?.let { k -> { i: Int -> k(items[i]) } }) { itemContent(items[it]) }

fun <T> LazyListScope.itemsIndexed(items: List<T>, key: ((Int, T) -> Any)? = null, itemContent: LazyItemScope.(Int, T) -> Unit) =
    items(items.size, key?.let { k -> { i: Int -> k(i, items[i]) } }) { itemContent(it, items[it]) }

/** The list's scroll position (kept; the renderer does not scroll to it). */
open class LazyListState(var firstVisibleItemIndex: Int = 0, var firstVisibleItemScrollOffset: Int = 0) {
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) { firstVisibleItemIndex = index }
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) { firstVisibleItemIndex = index }
}

fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    androidx.compose.runtime.remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

/** Emits a ListSpec node holding one group per item (keyed by the item key, else its index). */
fun emitLazyItems(modifier: Modifier, contentPadding: PaddingValues?, vertical: Boolean, columns: Int, scope: LazyListScope) {
    var m = modifier
    if (contentPadding != null) m = m.then(Mod.Padding(contentPadding.start, contentPadding.top, contentPadding.end, contentPadding.bottom))
    val c = currentComposer as ComposerImpl
    Layouts.emit(c, m, ListSpec(vertical, columns)) {
        scope.items.forEachIndexed { i, (key, content) ->
            c.startMovableGroup(0x1a2b, key ?: i)
            content()
            c.endMovableGroup()
        }
    }
}

fun LazyColumn(
    modifier: Modifier = Modifier, state: LazyListState? = null, contentPadding: PaddingValues = PaddingValues(0f),
    reverseLayout: Boolean = false, verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start, flingBehavior: Any? = null, userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit
) {
    val scope = LazyListScope().apply(content)
    emitLazyItems(modifier, contentPadding, true, 1, scope)
}

fun LazyRow(
    modifier: Modifier = Modifier, state: LazyListState? = null, contentPadding: PaddingValues = PaddingValues(0f),
    reverseLayout: Boolean = false, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top, flingBehavior: Any? = null, userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit
) {
    val scope = LazyListScope().apply(content)
    emitLazyItems(modifier, contentPadding, false, 1, scope)
}
