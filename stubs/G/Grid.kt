/*
 * Stand-in (Compose foundation lazy grids, short R8 names): c_2 = GridCells (columns() of a
 * 360 dp-wide screen), j_2 = LazyGridScope (p(count, key, contentType, itemContent) = items(count)),
 * l_2 = LazyGridItemScope. Every item is composed; the renderer shows them as rows of a scrolling list.
 */
package G

import androidx.compose.foundation.lazy.LazyListScope

abstract class c_2 {
    abstract fun columns(): Int
}

open class j_2 : LazyListScope() {
    @Suppress("UNCHECKED_CAST")
    fun p(count: Int, key: Any?, contentType: Any?, itemContent: Any?) {
        val k = key as? Function1<Any?, Any?>
        items(count, k?.let { f -> { i: Int -> f(i) ?: i } }) { index -> F.g_2.callItem(itemContent, l_2.instance, index) }
    }
}

interface l_2 : androidx.compose.foundation.lazy.grid.LazyGridItemScope {
    companion object {
        @JvmField val instance: l_2 = object : l_2 {}
    }
}
