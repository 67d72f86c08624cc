/*
 * Stand-in (Compose UI graphics drawscope, short R8 names): d_2 = DrawScope over an Android Canvas
 * (Z = toPx, e = size, a0 = drawContext, layoutDirection; k = drawArc, g0 = drawPath, s = drawCircle,
 * C = drawLine, A = drawRoundRect), g_2 = Stroke, f_2 = Fill. Sizes, offsets and corner radii are
 * packed longs (x/width in the high float bits). The renderer runs draw blocks on the view's overlay.
 */
package o0

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.ui.graphics.argbOf

/** A draw style: Fill or a Stroke. */
abstract class DrawStyle {
    internal abstract fun applyTo(paint: Paint)
}

/** Stroke(width, miter, cap (0 butt, 1 round, 2 square), join, pathEffect, $default mask). */
class g_2(@JvmField val width: Float, @JvmField val miter: Float, @JvmField val cap: Int, @JvmField val join: Int,
          @JvmField val pathEffect: m0.i_2?, mask: Int) : DrawStyle() {
    override fun applyTo(paint: Paint) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = width
        paint.strokeCap = when (cap) { 1 -> Paint.Cap.ROUND; 2 -> Paint.Cap.SQUARE; else -> Paint.Cap.BUTT }
        paint.pathEffect = pathEffect?.effect
    }
}

/** Fill; b is its instance. */
class f_2 private constructor() : DrawStyle() {
    override fun applyTo(paint: Paint) { paint.style = Paint.Style.FILL }
    companion object {
        @JvmField val b = f_2()
    }
}

internal fun x(packed: Long): Float = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())
internal fun y(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt())
internal fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/** DrawScope: draws on canvas, which is width x height px. */
open class d_2(canvas: Canvas, width: Float, height: Float, density: Float,
               @JvmField val layoutDirection: b1.m_2 = b1.m_2.Ltr) : b1.c_2(density) {
    private val context = A2.C_2(A1.n_2(canvas), pack(width, height))
    private val canvas: Canvas get() = context.c.canvas

    /** dp.toPx(). */
    fun Z(dp: Float): Float = dp * density
    fun Z(dp: Int): Float = dp * density
    /** size. */
    fun e(): Long = context.y()
    fun a0(): A2.C_2 = context

    private fun paint(color: Long, style: DrawStyle): Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = argbOf(color); style.applyTo(it) }

    /** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, style). */
    fun k(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle) {
        val l = x(topLeft); val t = y(topLeft)
        canvas.drawArc(RectF(l, t, l + x(size), t + y(size)), startAngle, sweepAngle, false, paint(color, style))
    }

    /** drawPath(path, color, style). */
    fun g0(path: m0.AndroidPath, color: Long, style: DrawStyle) { canvas.drawPath(path.a, paint(color, style)) }

    /** drawLine(color, start, end, strokeWidth). */
    fun C(color: Long, start: Long, end: Long, strokeWidth: Float) {
        canvas.drawLine(x(start), y(start), x(end), y(end), paint(color, g_2(strokeWidth, 4f, 0, 0, null, 0)))
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style). */
    fun A(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle) {
        val l = x(topLeft); val t = y(topLeft)
        canvas.drawRoundRect(RectF(l, t, l + x(size), t + y(size)), x(cornerRadius), y(cornerRadius), paint(color, style))
    }

    companion object {
        /** drawCircle(color, radius, center, style) with its $default mask (bit 2: center = the middle). */
        @JvmStatic fun s(scope: d_2, color: Long, radius: Float, center: Long, style: DrawStyle, mask: Int) {
            val size = scope.e()
            val cx = if (mask and 4 != 0) x(size) / 2f else x(center)
            val cy = if (mask and 4 != 0) y(size) / 2f else y(center)
            scope.canvas.drawCircle(cx, cy, radius, scope.paint(color, style))
        }
    }
}
