/*
 * Calls s() with trackColor and half the shorter canvas side, then k() with color, start -90 and
 * the remaining sweep over a square of that side centered in the canvas.
 */
package app.ui.components

class ProgressCanvasDrawer(
    val progress: Float,
    val trackColor: Long,
    val strokeWidth: Float,
    val color: Long
) : (o0.d_2) -> Unit {
    override fun invoke(canvasScope: o0.d_2) {
        val minDimension = l0.e_2.c(canvasScope.e())
        val startAngle = -90f
        // Progress 0.25 gives 270, 1 gives 0 and 0 a full 360.
        val sweepAngle = (1f - progress) * 360f

        val strokePx = canvasScope.Z(strokeWidth)
        val stroke = o0.g_2(strokePx, 0f, 0, 0, null, 30)

        o0.d_2.s(canvasScope, trackColor, minDimension / 2f, 0L, stroke, 108)

        val trackStroke = o0.g_2(canvasScope.Z(strokeWidth), 0f, 1, 0, null, 26)

        val sizeVal = (minDimension.toRawBits().toLong() shl 32) or (minDimension.toRawBits().toLong() and 0xFFFFFFFFL)

        val canvasWidth = Float.fromBits((canvasScope.e() shr 32).toInt())
        val canvasHeight = Float.fromBits((canvasScope.e() and 0xFFFFFFFFL).toInt())

        // Center the square arc bounds inside the canvas
        val offsetX = (canvasWidth - minDimension) / 2f
        // Example: a 300 by 200 canvas has side 200 and offset (50, 0).
        val offsetY = (canvasHeight - minDimension) / 2f
        val offsetVal = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xFFFFFFFFL)

        canvasScope.k(color, startAngle, sweepAngle, offsetVal, sizeVal, trackStroke)
    }
}
