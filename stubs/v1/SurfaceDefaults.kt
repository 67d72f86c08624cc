/* Stand-in (Compose foundation, invented name): current = rememberScrollState() (as v1.k.c). */
package v1

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer

object SurfaceDefaults {
    @JvmStatic fun current(composer: Composer): ScrollState = k.c(composer)
}
