/* Stand-in for Compose foundation's RoundedCornerShape(dp) under an invented name. */
package shape

object Corners {
    @JvmStatic fun rounded(size: Float): shapes.RoundedShape = shapes.Corners.rounded(size)
    @JvmStatic fun rounded(size: Int): shapes.RoundedShape = shapes.Corners.rounded(size)
}
