/*
 * Stand-in (Compose foundation, short R8 name): a_2 = LazyGridDslKt; g = LazyVerticalGrid(columns,
 * modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
 * userScrollEnabled, flingBehavior, content). All items are composed into a grid node.
 */
package H1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.emitLazyItems
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun g(columns: G.c_2, modifier: Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Any?, verticalArrangement: Any?,
                     horizontalArrangement: Any?, userScrollEnabled: Boolean, flingBehavior: Any?, content: Any?,
                     composer: Composer, changed: Int, default: Int) {
        val scope = G.j_2()
        (content as Function1<Any?, Any?>).invoke(scope)
        emitLazyItems(modifier ?: Modifier, contentPadding as? PaddingValues, true, columns.columns(), scope)
    }
}
