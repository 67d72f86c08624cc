/* Stand-in (Compose UI, short R8 name): a_2 = PainterResources_androidKt; P = painterResource(id). */
package N3

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.ResourcePainter

object a_2 {
    @JvmStatic fun P(id: Int, composer: Composer, changed: Int): r0.c_2 = r0.c_2(id)
}
