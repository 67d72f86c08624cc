/*
 * Stand-in for an image-loading library's Compose painter, under the invented names the native ad's icon
 * uses (app.image): the painter paints the model it is given when that is a Drawable; nothing is loaded.
 */
package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.DrawableSource

/** Maps an image model before it is painted. */
fun interface ListMapper {
    fun map(model: Any?): Any?
}

/** The painter of one image model. */
class Painter(@JvmField val model: Any?) : DrawableSource {
    override fun drawable(context: Context): Drawable? = model as? Drawable

    companion object {
        @JvmField val DEFAULT_MAPPER = ListMapper { it }
    }
}

/** The image loader that painters use by default. */
object PainterDefaults

object PainterUtils {
    @JvmStatic fun rememberDefault(defaults: PainterDefaults, composer: Composer): PainterDefaults = defaults

    @JvmStatic fun rememberPainter(model: Any?, loader: PainterDefaults, mapper: ListMapper, scale: app.scale.ContentScale, composer: Composer): Painter =
        Painter(mapper.map(model))
}
