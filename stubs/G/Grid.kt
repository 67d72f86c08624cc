/* Stand-in (Compose foundation lazy grids, short R8 names): c_2 = GridCells, j_2 = LazyGridScope (p = items), l_2 = LazyGridItemScope. */
package G

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope

abstract class c_2 : GridCells()

interface l_2 : LazyGridItemScope {
    companion object Instance : l_2
}

open class j_2 : LazyGridScope() {
    /** items(count, key, contentType, itemContent) with itemContent taking (scope, index, composer, changed). */
    fun p(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, itemContent: Any?) = addCompiled(count, key, l_2.Instance, itemContent)
}
