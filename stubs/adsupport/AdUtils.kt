/* Stands in for adsupport.AdUtils, an invented short name of Compose's painterResource as app.settings.ComposeHelpers calls it. */
package adsupport

object AdUtils {
    @JvmStatic
    fun painter(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): painter.ImagePainter =
        androidx.compose.ui.res.painterResource(id)
}
