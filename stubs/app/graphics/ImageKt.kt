/* Stand-in for Compose foundation's Image under an invented name (see stubs/v1/f_2.kt). */
package app.graphics

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ImageKt {
    @JvmStatic fun Image(painter: Any?, contentDescription: String?, modifier: Modifier?, alignment: Any?, contentScale: Any?, alpha: Float,
                         composer: Composer, changed: Int, default: Int) =
        v1.f_2.a(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, default)
}
