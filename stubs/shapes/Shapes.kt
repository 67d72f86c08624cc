/*
 * Stand-in for Compose foundation shapes under invented names: RoundedShape = RoundedCornerShape
 * (see stubs/J/Shapes.kt), Corners/ShapesKt.rounded(dp), Shapes.CIRCLE and ShapesKt.pill = CircleShape,
 * Shapes.defaultShape() = the button's default (a pill).
 */
package shapes

open class RoundedShape(corner: Float, percent: Boolean) : J.d_2(corner, percent)

object Corners {
    @JvmStatic fun rounded(size: Float): RoundedShape = RoundedShape(size, false)
    @JvmStatic fun rounded(size: Int): RoundedShape = RoundedShape(size.toFloat(), false)
}

object Shapes {
    @JvmField val CIRCLE: RoundedShape = RoundedShape(50f, true)
    @JvmStatic fun defaultShape(): RoundedShape = CIRCLE
    @JvmStatic fun rounded(size: Float): RoundedShape = RoundedShape(size, false)
    @JvmStatic fun rounded(size: Int): RoundedShape = RoundedShape(size.toFloat(), false)
}

object ShapesKt {
    @JvmField val pill: RoundedShape = Shapes.CIRCLE
    @JvmStatic fun rounded(size: Float): RoundedShape = RoundedShape(size, false)
}
