/*
 * Stand-in for Compose animation's AnimatedVisibility: no animation timing, the content shows while
 * visible. a_2.c is its compiled form. See androidx/compose/runtime/Composer.kt.
 */
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.BoxPolicy
import androidx.compose.ui.node.Layouts

interface AnimatedVisibilityScope

fun AnimatedVisibility(visible: Boolean, modifier: Modifier = Modifier, enter: Any? = null, exit: Any? = null, label: String = "",
                       content: AnimatedVisibilityScope.() -> Unit) {
    val c = currentComposer
    c.startReplaceGroup(if (visible) 1 else 0)
    if (visible) Layouts.emit(c, modifier, BoxPolicy(null, false)) { object : AnimatedVisibilityScope {}.content() }
    c.endReplaceGroup()
}

object a_2 {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    @JvmStatic fun c(visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?, content: Any?,
                     composer: Composer, changed: Int, default: Int) {
        composer.startReplaceGroup(if (visible) 1 else 0)
        if (visible) Layouts.emit(composer, if (default and 2 != 0) null else modifier, BoxPolicy(null, false)) { Layouts.call(content, v.j_2.Instance, composer) }
        composer.endReplaceGroup()
    }
}
