/* Stand-in (Compose foundation, invented name): current = rememberScrollState() (as v1.k.c), the dialog body's scroll. */
package style

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer

object ThemeSizes {
    @JvmStatic fun current(composer: Composer): ScrollState = v1.k.c(composer)
}
