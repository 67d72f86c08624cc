/*
 * Stand-in (Compose foundation shapes, short R8 names): d_2 = CornerBasedShape (here a rounded
 * rectangle: corner in dp, or in percent of the smaller side), e_2 = RoundedCornerShapeKt
 * (a() = the 50 % pill shape, b(size) = RoundedCornerShape(size.dp)). The renderer draws them as the
 * corner radius of a GradientDrawable; there is no drawing here.
 */
package J

import android.graphics.drawable.GradientDrawable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.ShapeSource

open class d_2(@JvmField val corner: Float, @JvmField val percent: Boolean) : Shape, ShapeSource {
    override fun applyTo(drawable: GradientDrawable, density: Float) {
        // Without measuring, 50 % of the smaller side is a radius large enough to round the short sides fully.
        drawable.cornerRadius = if (percent) (if (corner >= 50f) 10000f else corner * density) else corner * density
    }
}

object e_2 {
    @JvmStatic fun a(): d_2 = d_2(50f, true)
    @JvmStatic fun b(size: Float): d_2 = d_2(size, false)
    @JvmStatic fun b(size: Int): d_2 = d_2(size.toFloat(), false)
}
