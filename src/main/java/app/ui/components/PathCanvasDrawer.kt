/*
 * Builds a path from the canvas size and the ordinal of shape, measures it with PathMeasure and
 * hands g0 the leading fraction set by progressState, with a stroke style from strokeWidth,
 * strokeCap and an optional dash. When progress is above 0, v() gets the fraction's end point
 * minus half the head size and t() the tangent angle before the TriangleShape outline goes to
 * m0.o_2.n; finally blocks reverse v() and pair e() with o().
 */
package app.ui.components

import android.graphics.DashPathEffect
import android.graphics.PathMeasure
import app.stopwatch.helpers.ArrowPathType
import kotlin.NoWhenBranchMatchedException

class PathCanvasDrawer(
    val shape: ArrowPathType,
    val reversed: Boolean,
    val progressState: w.c_2<Float, *>,
    val color: Long,
    val strokeWidth: Float,
    val strokeCap: Int,
    val dashWidth: b1.f_2?,
    val cornerRadius: Float,
    val pathProvider: TriangleShape
) : (o0.d_2) -> Unit {
    override fun invoke(
        canvasScope: o0.d_2
    ) {
        val width = Float.fromBits((canvasScope.e() shr 32).toInt())
        val height = Float.fromBits((canvasScope.e() and 0xFFFFFFFFL).toInt())

        val path = m0.k.a()
        path.e(0f, 0f)

        // The path type's position selects the curve drawn from the top edge to the bottom edge
        when (shape.ordinal) {
            0 -> {
                path.b(0.25f, 0f, 0f, height * 0.5f, width * 0.5f, height * 0.5f)
                path.b(width * 0.5f, height * 0.5f, width, height * 0.5f, width, height)
            }
            // Mirrors ordinal 0: every x becomes width minus x, so the first control x 0.25
            // becomes width - 0.25 and the start moves from (0, 0) to (width, 0).
            1 -> {
                path.e(width, 0f)
                path.b(width - 0.25f, 0f, width, height * 0.5f, width * 0.5f, height * 0.5f)
                path.b(width * 0.5f, height * 0.5f, 0f, height * 0.5f, 0f, height)
            }
            2 -> {
                // Both points share x = width / 2, so this path has no sideways bend; its first y
                // is 0.5, not 0.
                path.e(width * 0.5f, 0.5f)
                path.d(width * 0.5f, height)
            }
            3 -> {
                // Ordinal 3 reuses ordinal 0's points when reversed and ordinal 1's otherwise;
                // ordinal 4 always matches ordinal 1.
                if (reversed) {
                    path.b(0.25f, 0f, 0f, height * 0.5f, width * 0.5f, height * 0.5f)
                    path.b(width * 0.5f, height * 0.5f, width, height * 0.5f, width, height)
                } else {
                    path.e(width, 0f)
                    path.b(width - 0.25f, 0f, width, height * 0.5f, width * 0.5f, height * 0.5f)
                    path.b(width * 0.5f, height * 0.5f, 0f, height * 0.5f, 0f, height)
                }
            }
            4 -> {
                path.e(width, 0f)
                path.b(width - 0.25f, 0f, width, height * 0.5f, width * 0.5f, height * 0.5f)
                path.b(width * 0.5f, height * 0.5f, 0f, height * 0.5f, 0f, height)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        val measure = PathMeasure()
        measure.setPath(path.a, false)

        val segment = m0.k.a()

        val progressVal = (progressState.d() as Number).toFloat()
        // Example: a contour 200 long at progress 0.25 gives 50, so getSegment copies the first 50
        // into segment; progress 0 copies nothing.
        val length = measure.getLength() * progressVal

        measure.getSegment(0f, length, segment.a, true)

        val strokePx = canvasScope.Z(strokeWidth)
        val cap = strokeCap

        // With no dashWidth the effect stays null; otherwise on and off intervals are both
        // Z(it.c), e.g. 6 gives dash 6, gap 6, phase 0.
        val pathEffect = dashWidth?.let {
            val dashLen = canvasScope.Z(it.c)
            m0.i_2(DashPathEffect(floatArrayOf(dashLen, dashLen), 0f))
        }

        val strokeStyle = o0.g_2(strokePx, 0f, cap, 0, pathEffect, 10)

        canvasScope.g0(segment, color, strokeStyle)

        if ((progressState.d() as Number).toFloat() > 0f) {
            val pos = FloatArray(2)
            val tan = FloatArray(2)
            // Offsets are packed as x in the high and y in the low 32 bits
            val currentPos = if (measure.getPosTan(length, pos, tan)) {
                (pos[0].toRawBits().toLong() shl 32) or (pos[1].toRawBits().toLong() and 0xFFFFFFFFL)
            } else 9205357640488583168L

            val tangent = if (measure.getPosTan(length, pos, tan)) {
                (tan[0].toRawBits().toLong() shl 32) or (tan[1].toRawBits().toLong() and 0xFFFFFFFFL)
            } else 9205357640488583168L

            // atan2 takes y from the low half and x from the high half, then converts to degrees:
            // tangent (0, 1) gives 90, (1, 0) gives 0, (-1, 0) gives 180.
            val angleDeg = Math.atan2(
                Float.fromBits((tangent and 0xFFFFFFFFL).toInt()).toDouble(),
                Float.fromBits((tangent shr 32).toInt()).toDouble()
            ).toFloat() * 180f / Math.PI.toFloat()

            // Z(cornerRadius) fills both halves, so the head is square: 12 gives a 12 by 12 size.
            val headSize = (canvasScope.Z(cornerRadius).toRawBits().toLong() shl 32) or
                (canvasScope.Z(cornerRadius).toRawBits().toLong() and 0xFFFFFFFFL)

            val layoutDirection = canvasScope.layoutDirection
            // pathProvider is the TriangleShape object, so this returns its four-point outline
            // scaled to headSize; it ignores layoutDirection and the scope.
            val triangleOutline = pathProvider.b(headSize, layoutDirection, canvasScope)

            (canvasScope.a0().c as A1.n_2).v(
                Float.fromBits((currentPos shr 32).toInt()) - Float.fromBits((headSize shr 32).toInt()) / 2f,
                Float.fromBits((currentPos and 0xFFFFFFFFL).toInt()) - Float.fromBits((headSize and 0xFFFFFFFFL).toInt()) / 2f
            )

            // The outer finally calls v() with the negated amounts: an end point (100, 40) and a
            // 12 by 12 head give (94, 34) going in and (-94, -34) after.
            try {
                val center = o4.l_2.K(headSize)
                val drawContext: A2.C_2 = canvasScope.a0()
                val previousSize = drawContext.y()
                // y() is read before e() and handed back to M() in the inner finally, after o(),
                // even if t() or the outline call throws.
                drawContext.t().e()
                try {
                    (drawContext.c as A1.n_2).t(center, angleDeg)
                    m0.o_2.n(canvasScope, triangleOutline, color)
                } finally {
                    drawContext.t().o()
                    drawContext.M(previousSize)
                }
            } finally {
                (canvasScope.a0().c as A1.n_2).v(
                    -(Float.fromBits((currentPos shr 32).toInt()) - Float.fromBits((headSize shr 32).toInt()) / 2f),
                    -(Float.fromBits((currentPos and 0xFFFFFFFFL).toInt()) - Float.fromBits((headSize and 0xFFFFFFFFL).toInt()) / 2f)
                )
            }
        }
    }
}
