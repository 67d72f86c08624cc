/*
 * Stand-in (Compose foundation lazy lists, short R8 names): B_2 = LazyListState (i(index) =
 * scrollToItem, a(priority, block) = scroll, running an animateScrollToItem block w_2 at once),
 * c_2 = LazyItemScope, g_2 = LazyListScope (companion p(scope, count, itemContent) = items(count)),
 * w_2 = the animateScrollToItem block. Every item is composed; the renderer shows them in a scrolling list.
 */
package F

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

open class B_2(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) :
    androidx.compose.foundation.lazy.LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset) {
    /** scrollToItem(index). */
    fun i(index: Int) { firstVisibleItemIndex = index }
    /** scroll(priority, block): a scroll-to-item block moves at once. */
    fun a(priority: Any?, block: Any?): Any? {
        if (block is w_2) firstVisibleItemIndex = block.index
        return Unit
    }
}

/** animateScrollToItem(index)'s block for state (no animation: the state moves to index). */
class w_2(@JvmField val state: B_2, @JvmField val index: Int, @JvmField val continuation: Any?)

interface c_2 : androidx.compose.foundation.lazy.LazyItemScope {
    companion object {
        @JvmField val instance: c_2 = object : c_2 {}
    }
}

open class g_2 : LazyListScope() {
    companion object {
        /** items(count) with the item content (c_2 scope, index, composer, changed). */
        @JvmStatic fun p(scope: LazyListScope, count: Int, itemContent: Any?) {
            scope.items(count) { index -> callItem(itemContent, c_2.instance, index) }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun callItem(itemContent: Any?, scope: Any?, index: Int) {
            (itemContent as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(scope, index, currentComposer, 0)
        }
    }
}
