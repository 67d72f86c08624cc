/* Stand-in (Compose, short R8 name): a_2 merged helpers; J = rememberSaveable in its compiled form, x = dimensionResource (dp). */
package a

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object a_2 {
    /** rememberSaveable(inputs, saver, init): saveable.SaveableKt.rememberSaveable. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun J(inputs: Array<out Any?>, saver: Any?, init: Function0<*>, composer: Composer, changed: Int, default: Int): Any? =
        saveable.SaveableKt.rememberSaveable(inputs as Array<Any?>, saver, { init.invoke() }, composer, changed, default)

    @JvmStatic fun x(id: Int, composer: Composer): Float {
        val res = composer.consume(LocalContext).resources
        return res.getDimension(id) / res.displayMetrics.density
    }
}
