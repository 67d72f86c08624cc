/*
 * Stand-in for Compose UI's fonts: a Font is a font resource, a FontFamily the fonts it may use; the
 * renderer loads the first one with ResourcesCompat.
 */
package androidx.compose.ui.text.font

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.platform.FontSource
import androidx.core.content.res.ResourcesCompat

open class FontWeight(@JvmField val weight: Int) {
    companion object {
        @JvmField val Normal = FontWeight(400)
        @JvmField val Medium = FontWeight(500)
        @JvmField val SemiBold = FontWeight(600)
        @JvmField val Bold = FontWeight(700)
    }
}

open class Font(@JvmField val resId: Int, @JvmField val weight: FontWeight = FontWeight.Normal, @JvmField val style: Int = 0) : FontSource {
    override fun typeface(context: Context): Typeface? = runCatching { ResourcesCompat.getFont(context, resId) }.getOrNull()
}

open class FontFamily(@JvmField val fonts: List<Font>) : FontSource, typeface.BorderSpec, text.BorderSpec, app.style.BorderSpec {
    constructor(vararg fonts: Font) : this(fonts.toList())
    override fun typeface(context: Context): Typeface? = fonts.firstNotNullOfOrNull { it.typeface(context) }
}

fun Font.toFontFamily(): FontFamily = FontFamily(this)
