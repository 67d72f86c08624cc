/* Stand-in (Compose UI layout, short R8 name): a_2.e = onSizeChanged/onGloballyPositioned; the stand-in measures nothing, so the callback is kept unused. */
package androidx.compose.ui.layout

import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun e(modifier: Modifier, callback: Function1<*, *>): f0.p_2 = modifier.then(Mod.Other(callback))
}
