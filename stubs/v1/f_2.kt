/* Stand-in (Compose foundation, short R8 name): f_2 = ImageKt; a = Image(painter, contentDescription, modifier, alignment, contentScale, alpha). */
package v1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ImageSpec
import androidx.compose.ui.node.Layouts

object f_2 {
    @JvmStatic fun a(painter: Any?, contentDescription: String?, modifier: Modifier?, alignment: Any?, contentScale: Any?, alpha: Float,
                     composer: Composer, changed: Int, default: Int) {
        var m: Modifier = if (default and 4 != 0) Modifier else modifier ?: Modifier
        if (default and 32 == 0 && alpha != 1f) m = m.then(Mod.Alpha(alpha))
        Layouts.emit(composer, m, ImageSpec(painter, contentDescription))
    }
}
