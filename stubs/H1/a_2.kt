/* Stand-in (Compose foundation, short R8 name): a_2 = LazyGridDslKt; g = LazyVerticalGrid in the app's compiled form. */
package H1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.emitLazyItems
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    /** LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content). */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun g(columns: Any?, modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, reverseLayout: Any?, verticalArrangement: Any?,
          horizontalArrangement: Any?, flingBehavior: Boolean, userScroll: Any?, content: Function1<*, *>, composer: Composer, changed: Int, default: Int) {
        val scope = G.j_2()
        (content as Function1<Any?, Any?>).invoke(scope)
        val cols = (columns as? androidx.compose.foundation.lazy.grid.GridCells)?.columns() ?: 1
        emitLazyItems(composer, modifier, contentPadding, true, cols, scope)
    }
}
