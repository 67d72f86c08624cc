/*
 * Stand-in (Compose foundation, short R8 name): Y_2 = a merged lambda class. Kinds 9 and 12 are the
 * key lambda of items(list, key) (index -> key(list[index])); kind 13 is a DisposableEffect body whose
 * result does nothing (the stand-in runs no animations to remove).
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.DisposableEffectResult

class Y_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        13 -> object : DisposableEffectResult { override fun dispose() {} }
        else -> {
            val list = second as List<Any?>
            (first as Function1<Any?, Any?>).invoke(list[(p1 as Number).toInt()])
        }
    }
}
