/* Stand-in (Compose UI, short R8 name): a_2 = GraphicsLayerModifierKt; b = graphicsLayer(scaleX, scaleY, alpha, ...) keeps only alpha. */
package androidx.compose.ui.graphics

import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
                     shape: Any?, clip: Boolean, mask: Int): f0.p_2 =
        if (alpha == 1f) modifier.then(Modifier) else modifier.then(Mod.Alpha(alpha))
}
