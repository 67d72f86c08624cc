/*
 * Stand-in for Compose UI's resource functions (stringResource, painterResource, dimensionResource)
 * reading the real Android resources of LocalContext; o4.l_2 and N3.a_2 are their short names.
 */
package androidx.compose.ui.res

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.DrawableSource
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/** A painter showing a drawable resource. */
open class ResourcePainter(@JvmField val id: Int) : DrawableSource, painter.ImagePainter, painter.IconPainter {
    override fun drawable(context: Context): Drawable? = ContextCompat.getDrawable(context, id)
}

internal fun contextOf(composer: Composer): Context = composer.consume(LocalContext)

fun stringResource(id: Int): String = LocalContext.current.getString(id)
fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.getString(id, *formatArgs)
fun painterResource(id: Int): ResourcePainter = ResourcePainter(id)
fun dimensionResource(id: Int): Float = LocalContext.current.resources.let { it.getDimension(id) / it.displayMetrics.density }
