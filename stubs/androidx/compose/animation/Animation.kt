/*
 * Stand-in for Compose animation's AnimatedVisibility (real name; a_2.c is its compiled short form):
 * there is no animation timing, so the content shows at once while visible and leaves when not.
 */
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ColumnPolicy
import androidx.compose.ui.node.Layouts

interface AnimatedVisibilityScope

fun AnimatedVisibility(visible: Boolean, modifier: Modifier = Modifier, enter: Any? = null, exit: Any? = null, label: String = "AnimatedVisibility",
                       content: AnimatedVisibilityScope.() -> Unit) {
    if (visible) Layouts.emit(currentComposer, modifier, ColumnPolicy(null, null)) { v.j_2.instance.content() }
}

object a_2 {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content(scope, composer, changed)). */
    @JvmStatic fun c(visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?, content: Any?,
                     composer: Composer, changed: Int, default: Int) {
        if (visible) Layouts.emit(composer, modifier, ColumnPolicy(null, null)) { Q.Slots.call(content, v.j_2.instance, composer) }
    }
}
