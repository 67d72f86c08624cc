/*
 * Stand-in for Compose foundation lazy lists: every item is composed (nothing is lazy) into a ListSpec
 * node, which the renderer shows as a scrolling list. F.* and G.* hold the short (R8) names. See
 * androidx/compose/runtime/Composer.kt.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ListSpec
import androidx.compose.ui.node.Layouts

interface LazyItemScope

/** Collects the items a lazy list's or grid's content declares, each as a key and a composing thunk. */
open class LazyItems {
    internal val items = ArrayList<Pair<Any?, (Composer) -> Unit>>()
    fun add(key: Any?, content: (Composer) -> Unit) { items.add(key to content) }

    /** items(count, key, contentType, itemContent) in the app's form: itemContent takes (scope, index, composer, changed). */
    @Suppress("UNCHECKED_CAST")
    fun addCompiled(count: Int, key: Function1<*, *>?, itemScope: Any?, itemContent: Any?) {
        for (i in 0 until count) {
            val k = (key as Function1<Any?, Any?>?)?.invoke(i)
            add(k) { c ->
                if (itemContent is Function4<*, *, *, *, *>) (itemContent as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(itemScope, i, c, 0)
                else (itemContent as Function2<Any?, Any?, Any?>).invoke(itemScope, i)
            }
        }
    }
}

open class LazyListScope : LazyItems() {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit) {
        add(key) { F.c_2.Instance.content() }
    }
    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: LazyItemScope.(Int) -> Unit) {
        for (i in 0 until count) add(key?.invoke(i)) { F.c_2.Instance.itemContent(i) }
    }
}

fun <T> LazyListScope.items(items: List<T>, key: ((T) -> Any)? = null, contentType: (T) -> Any? = { null }, itemContent: LazyItemScope.(T) -> Unit) =
    items(items.size, key?.let { k -> { i: Int -> k(items[i]) } }) { itemContent(items[it]) }

fun <T> LazyListScope.itemsIndexed(items: List<T>, key: ((Int, T) -> Any)? = null, itemContent: LazyItemScope.(Int, T) -> Unit) =
    items(items.size, key?.let { k -> { i: Int -> k(i, items[i]) } }) { itemContent(it, items[it]) }

/** The list's scroll position (kept; the renderer does not scroll to it). */
open class LazyListState(var firstVisibleItemIndex: Int = 0, var firstVisibleItemScrollOffset: Int = 0) {
    open suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) { firstVisibleItemIndex = index }
    open suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) { firstVisibleItemIndex = index }
}

fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    androidx.compose.runtime.remember { F.B_2(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

/** Emits a ListSpec node holding one group per item (keyed by the item key, else its index). */
fun emitLazyItems(composer: Composer, modifier: Modifier?, contentPadding: PaddingValues?, vertical: Boolean, columns: Int, scope: LazyItems) {
    var m: Modifier = modifier ?: Modifier
    if (contentPadding != null) m = m.then(Mod.Padding(contentPadding.start, contentPadding.top, contentPadding.end, contentPadding.bottom))
    val c = composer as ComposerImpl
    Layouts.emit(c, m, ListSpec(vertical, columns)) {
        scope.items.forEachIndexed { i, (key, content) ->
            c.startMovableGroup(0x1a2b, key ?: i)
            content(c)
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
    val scope = F.g_2().apply(content)
    emitLazyItems(currentComposer, modifier, contentPadding, true, 1, scope)
}

fun LazyRow(
    modifier: Modifier = Modifier, state: LazyListState? = null, contentPadding: PaddingValues = PaddingValues(0f),
    reverseLayout: Boolean = false, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top, flingBehavior: Any? = null, userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit
) {
    val scope = F.g_2().apply(content)
    emitLazyItems(currentComposer, modifier, contentPadding, false, 1, scope)
}
