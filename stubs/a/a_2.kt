/* Stand-in (Compose, short R8 name): a_2 merged helpers; J = rememberSaveable in its compiled form, x = dimensionResource (dp). */
package a

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object a_2 {
    /** rememberSaveable(inputs, saver, init): remembered for the composition; new inputs make a new value. */
    @JvmStatic
    fun J(inputs: Array<out Any?>, saver: Any?, init: Function0<*>, composer: Composer, changed: Int, default: Int): Any? {
        val keys = inputs.toList()
        val v = composer.rememberedValue()
        if (v is Saved && v.keys == keys) return v.value
        val nv = init.invoke()
        composer.updateRememberedValue(Saved(keys, nv))
        return nv
    }

    @JvmStatic fun x(id: Int, composer: Composer): Float {
        val res = composer.consume(LocalContext).resources
        return res.getDimension(id) / res.displayMetrics.density
    }

    private class Saved(val keys: List<Any?>, val value: Any?)
}
