/* Stand-in for Compose material3 Text and Icon, and ui-text's Font, under invented names (see stubs/Q and stubs/material). */
package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object AdSurface {
    @JvmStatic fun Icon(image: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        Q.j0_2.a(image, contentDescription, modifier, tint, composer, changed, default)
}

