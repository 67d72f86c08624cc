/* Stand-in (Compose UI, short R8 name): l_2 = StringResources_androidKt merged with others; R = stringResource(id), s = clip(modifier, shape), K = Size.center. */
package o4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

object l_2 {
    @JvmStatic fun R(id: Int, composer: Composer): String = composer.consume(LocalContext).getString(id)
    @JvmStatic fun s(modifier: Modifier, shape: Any?): f0.p_2 = modifier.then(Mod.Other(shape))
    /** Size.center: the middle of a packed size as a packed offset. */
    @JvmStatic fun K(size: Long): Long {
        val w = java.lang.Float.intBitsToFloat((size ushr 32).toInt()) / 2f
        val h = java.lang.Float.intBitsToFloat(size.toInt()) / 2f
        return (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
