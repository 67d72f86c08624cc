/* Stand-in (Compose foundation, short R8 name): e_2 = RoundedCornerShapeKt; b(dp) = RoundedCornerShape(dp), a() = the circle shape. */
package J

import androidx.compose.ui.graphics.RoundedShape
import androidx.compose.ui.graphics.Shape

object e_2 {
    @JvmStatic fun b(size: Float): d_2 = d_2(size)
    @JvmStatic fun b(size: Int): d_2 = d_2(size.toFloat())
    @JvmStatic fun a(): Shape = RoundedShape(50f, true)
}

/** RoundedCornerShape. */
open class d_2(size: Float, percent: Boolean = false) : RoundedShape(size, percent)
