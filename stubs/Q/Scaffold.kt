/*
 * Stand-in (Compose material3, short R8 names): y1_2 = ScaffoldKt (a = Scaffold in its compiled form),
 * H1_2 = SheetState (b = its current value), I1_2 = SheetValue. See androidx/compose/runtime/Composer.kt.
 */
package Q

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.UNSPECIFIED
import androidx.compose.ui.layout.BoxPolicy
import androidx.compose.ui.layout.ColumnPolicy
import androidx.compose.ui.node.Layouts

object y1_2 {
    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition,
     * containerColor, contentColor, contentWindowInsets, content): a column of the top bar, the
     * content (given zero padding) with the button over its bottom end, and the bottom bar.
     */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
          containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any?, composer: Composer, changed: Int, default: Int) {
        val bg = if (default and (1 shl 6) != 0) UNSPECIFIED else containerColor
        Layouts.emit(composer, decorated(modifier, bg, null, null, null, true), ColumnPolicy(null, null)) {
            withContentColor(composer, if (default and (1 shl 7) != 0) UNSPECIFIED else contentColor) {
                Layouts.call(topBar, null, composer)
                Layouts.emit(composer, Mod.Weight(1f, true).then(Mod.Fill(1, 1f)), BoxPolicy(null, false)) {
                    Layouts.call(content, D.V_2(0f, 0f, 0f, 0f), composer)
                    Layouts.emit(composer, Mod.Align(Alignment.BottomEnd), BoxPolicy(null, false)) { Layouts.call(floatingActionButton, null, composer) }
                }
                Layouts.call(bottomBar, null, composer)
                Layouts.call(snackbarHost, null, composer)
            }
        }
    }
}

enum class I1_2 { Hidden, Expanded, PartiallyExpanded }

/** SheetState: b() is the current value (a shown sheet is Expanded). */
open class H1_2(@JvmField var value: I1_2 = I1_2.Expanded) {
    fun b(): I1_2 = value
}
