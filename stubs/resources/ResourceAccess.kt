/* Stand-in (Compose UI's resources() under an invented name, beside core's WindowCompat): the Android resources of LocalContext, and edge-to-edge window setup handed on to androidx.core. */
package resources

import android.content.res.Resources
import android.view.Window
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat

object ResourceAccess {
    @JvmStatic fun resources(composer: Composer): Resources = composer.consume(LocalContext).resources
    @JvmStatic fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
