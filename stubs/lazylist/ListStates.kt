/* Stand-in for Compose foundation's rememberLazyListState under an invented name: remember(index, composer, changed, default mask). */
package lazylist

import androidx.compose.runtime.Composer

object ListStates {
    @JvmStatic fun remember(initialIndex: Int, composer: Composer, changed: Int, default: Int): F.B_2 {
        val v = composer.rememberedValue()
        if (v is F.B_2) return v
        return F.B_2(if (default and 1 != 0) 0 else initialIndex).also { composer.updateRememberedValue(it) }
    }
}
