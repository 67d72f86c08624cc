/* Stand-in (Compose, short R8 name): x_2 = merged unit/math helpers; L(n)/K(n) = n.sp as a packed TextUnit, s = minOf;
   a = a dialog about a promoted app (the more-apps card's). */
package B2

import androidx.compose.ui.unit.packTextUnit

object x_2 {
    /**
     * Composes content in a box and hands the box's view to bind after each render (the app binds
     * ad views this way).
     */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun c(modifier: androidx.compose.ui.Modifier?, bind: Function1<*, *>, content: Any?, composer: androidx.compose.runtime.Composer,
          changed: Int, default: Int) {
        val m = (modifier ?: androidx.compose.ui.Modifier).then(androidx.compose.ui.Mod.OnView { v -> (bind as Function1<Any?, Any?>).invoke(v) })
        androidx.compose.ui.node.Layouts.emit(composer, m, androidx.compose.ui.layout.BoxPolicy(null, false)) {
            androidx.compose.ui.node.Layouts.call(content, null, composer)
        }
    }

    /** A dialog with the promoted app's name and description; [onDismiss] when it is dismissed. */
    @JvmStatic fun a(ad: app.ads.LocalAppData, onDismiss: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss) {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(ad.appName))
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(ad.appDescription))
            }
        }
    }

    @JvmStatic fun L(value: Int): Long = packTextUnit(1, value.toFloat())
    @JvmStatic fun L(value: Float): Long = packTextUnit(1, value)
    @JvmStatic fun K(value: Double): Long = packTextUnit(1, value.toFloat())
    /** coerceAtMost. */
    @JvmStatic fun s(value: Float, max: Float): Float = if (value > max) max else value
}
