/* Stand-in (Compose foundation lazy lists, short R8 names): B_2 = LazyListState (i = scrollToItem, a = animateScrollToItem or scroll), w_2 = the animateScrollToItem block, c_2 = LazyItemScope, g_2 = LazyListScope (p = items). */
package F

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState

open class B_2(index: Int = 0, offset: Int = 0) : LazyListState(index, offset) {
    suspend fun i(index: Int) = scrollToItem(index)
    suspend fun a(index: Int) = animateScrollToItem(index)
    /** scroll(priority, block): an animateScrollToItem block (w_2) moves the state at once. */
    fun a(priority: Any?, block: Any?): Any? {
        if (block is w_2) firstVisibleItemIndex = block.index
        return Unit
    }
}

/** animateScrollToItem(index)'s scroll block for state (no animation: the state moves to index). */
class w_2(@JvmField val state: B_2, @JvmField val index: Int, @JvmField val continuation: Any?)

interface c_2 : LazyItemScope {
    companion object Instance : c_2
}

open class g_2 : LazyListScope() {
    companion object {
        /** items(count, itemContent) with itemContent taking (scope, index, composer, changed). */
        @JvmStatic fun p(scope: g_2, count: Int, itemContent: Any?) = scope.addCompiled(count, null, c_2.Instance, itemContent)
    }
}
