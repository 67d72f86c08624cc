/* Stand-in for Compose UI's AndroidView: a ViewSpec node; the renderer makes the view once per node and updates it each pass. a_2.b is its compiled form. */
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ViewSpec
import androidx.compose.ui.node.Layouts

fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    @Suppress("UNCHECKED_CAST")
    Layouts.emit(currentComposer, modifier, ViewSpec(factory, { v -> update(v as T) }))
}

object a_2 {
    /** AndroidView(factory, modifier, update). */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun b(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>?, composer: Composer, changed: Int) {
        val f = factory as Function1<Any?, Any?>
        val u = update as Function1<Any?, Any?>?
        Layouts.emit(composer, modifier, ViewSpec({ ctx -> f.invoke(ctx) as View }, u?.let { fn -> { v: View -> fn.invoke(v); Unit } }))
    }
}
