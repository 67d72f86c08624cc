/* Stand-in (Compose foundation Image under an invented name): Images.image = v1.f_2.a. */
package images

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Images {
    @JvmStatic fun image(painter: Any?, contentDescription: String?, modifier: Modifier?, alignment: Any?, contentScale: Any?, alpha: Float,
                         composer: Composer, changed: Int, default: Int) =
        v1.f_2.a(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, default)
}
