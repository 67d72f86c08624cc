/* Stand-in (Compose material3, invented name): render = CircularProgressIndicator() with its defaults (material.Indicators). */
package content

import androidx.compose.runtime.Composer

object BoxContent {
    @JvmStatic fun render(changed: Int, composer: Composer) =
        material.Indicators.progressIndicator(null, null, 0L, 0, 0L, 0, 0f, composer, changed)
}
