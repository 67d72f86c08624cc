/* Stand-in (Compose pieces under an invented name): fontFamily = FontFamily(font), lazyList = LazyColumn in a compiled form, rotate = rotate(modifier). */
package widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.emitLazyItems
import androidx.compose.runtime.Composer
import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object Widgets {
    @JvmStatic fun fontFamily(font: Font): FontFamily = FontFamily(font)
    @JvmStatic fun rotate(modifier: Modifier, degrees: Float): f0.p_2 = modifier.then(Mod.Other("rotate"))
    /** LazyColumn(changed, default, verticalArrangement, contentPadding, state, content, composer, ..., modifier, ..., flingBehavior, userScrollEnabled, reverseLayout). */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun lazyList(changed: Int, default: Int, arrangement: Any?, contentPadding: PaddingValues?, state: Any?, content: Function1<*, *>,
                 composer: Composer, horizontalAlignment: Any?, modifier: Modifier?, extra: Any?, fling: Any?, userScrollEnabled: Boolean,
                 reverseLayout: Boolean) {
        val scope = F.g_2()
        (content as Function1<Any?, Any?>).invoke(scope)
        emitLazyItems(composer, modifier, contentPadding, true, 1, scope)
    }
}
