/*
 * Derives a bar from scrollState after b() and passes it to A: its height falls as f() grows, and
 * its top offset follows g() over f().
 */
package app.ui.components

import E0.N_2
import x.w0_2

class ScrollFadeDrawer(
    val scrollState: w0_2,
    val color: Long,
    val fadeStart: Float,
    val fadeEnd: Float
) : (N_2) -> Unit {
    override fun invoke(contentDrawScope: N_2) {
        contentDrawScope.b()

        val canvasHeight = Float.fromBits((contentDrawScope.c.e() and 0xFFFFFFFFL).toInt())

        val heightMinusMax = canvasHeight - scrollState.f()
        // Example: height 1000 and f() 500 give 500 - 250000/1000 = 250; with g() 250 the ratio is
        // 0.5 and the offset 0.5 × 750 = 375.
        val initialThumbHeight = (heightMinusMax - (scrollState.f() * heightMinusMax) / canvasHeight).toFloat()
        val scrollRatio = (scrollState.g().toFloat() / scrollState.f()).toFloat()
        val thumbOffset = scrollRatio * (canvasHeight - initialThumbHeight)

        // The bar is Z(fadeStart) wide, so its right edge sits 2 in from the canvas right edge.
        val rightMargin = Float.fromBits((contentDrawScope.c.e() shr 32).toInt()) - contentDrawScope.Z(fadeStart) - 2f
        val topOffset = thumbOffset

        val offsetVal = (rightMargin.toRawBits().toLong() shl 32) or (topOffset.toRawBits().toLong() and 0xFFFFFFFFL)

        val topPadding = contentDrawScope.Z(fadeStart)
        val sizeVal = (topPadding.toRawBits().toLong() shl 32) or (initialThumbHeight.toRawBits().toLong() and 0xFFFFFFFFL)

        val width = contentDrawScope.Z(fadeEnd)
        val cornerVal = (width.toRawBits().toLong() shl 32) or (width.toRawBits().toLong() and 0xFFFFFFFFL)

        contentDrawScope.A(color, offsetVal, sizeVal, cornerVal, o0.f_2.b)
    }
}
