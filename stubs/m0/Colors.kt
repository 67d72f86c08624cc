/*
 * Stand-in (Compose UI graphics, short R8 names): o_2 = Outline with ColorKt's functions (d = Color(long),
 * a = RectangleShape, n = drawOutline), E_2 = Outline.Generic, M_2 = Shape, i_2 = PathEffect, k.a() = Path(),
 * C_2 = Brush,
 * s_2 = Color.Companion (colour constants, c = copy(alpha)). Colours are packed longs.
 */
package m0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.argbOf
import androidx.compose.ui.graphics.packArgb
import androidx.compose.ui.graphics.withAlpha

abstract class o_2 {
    companion object {
        @JvmField val a: Shape = RectangleShape
        /** Color(argb as long). */
        @JvmStatic fun d(argb: Long): Long = packArgb(argb.toInt())
        /** Color(argb int). */
        @JvmStatic fun c(argb: Int): Long = packArgb(argb)
        /** toArgb(). */
        @JvmStatic fun K(color: Long): Int = argbOf(color)
        /** drawOutline(outline, color): fills the outline on the scope's canvas. */
        @JvmStatic fun n(scope: o0.d_2, outline: o_2, color: Long) {
            val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).also { it.color = argbOf(color) }
            if (outline is E_2) scope.a0().c.canvas.drawPath(outline.path.a, paint)
        }
    }
}

/** Outline.Generic: an outline given by a path. */
class E_2(@JvmField val path: AndroidPath) : o_2()

/** Shape: b = createOutline(size, layoutDirection, density). */
interface M_2 {
    fun b(size: Long, layoutDirection: b1.m_2, density: b1.c_2): o_2
}

/** A path effect (dashes) over Android's. */
class i_2(@JvmField val effect: android.graphics.PathEffect)

/** A path over Android's: e = moveTo, d = lineTo, b = cubicTo; a is the Android path. */
class AndroidPath {
    @JvmField val a = android.graphics.Path()
    fun e(x: Float, y: Float) { a.moveTo(x, y) }
    fun d(x: Float, y: Float) { a.lineTo(x, y) }
    fun b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { a.cubicTo(x1, y1, x2, y2, x3, y3) }
}

/** Path(). */
object k {
    @JvmStatic fun a(): AndroidPath = AndroidPath()
}

/** Brush. */
typealias C_2 = androidx.compose.ui.graphics.Brush

object s_2 {
    @JvmField val b: Long = packArgb(0xFF000000.toInt())
    @JvmField val d: Long = packArgb(0xFFFFFFFF.toInt())
    @JvmField val f: Long = packArgb(0xFFFFFFFF.toInt())
    @JvmField val i: Long = packArgb(0x00000000)
    @JvmField val j: Long = androidx.compose.ui.graphics.UNSPECIFIED
    /** Gray (the field beside the copy function c). */
    @JvmField val c: Long = packArgb(0xFF888888.toInt())
    /** copy(alpha). */
    @JvmStatic fun c(color: Long, alpha: Float): Long = withAlpha(color, alpha)
}
