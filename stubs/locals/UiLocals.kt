/* Stand-in (Compose UI composition locals under an invented name): DENSITY = LocalDensity. */
package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

object UiLocals {
    @JvmField val DENSITY: ProvidableCompositionLocal<Density> = LocalDensity
}
