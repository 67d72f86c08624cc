/* Stand-in (Compose UI graphics, short R8 name): n_2 = AndroidCanvas over an Android Canvas: v = translate, t = rotate about a packed pivot, e = save, o = restore. */
package A1

import android.graphics.Canvas

class n_2(@JvmField val canvas: Canvas) {
    fun v(dx: Float, dy: Float) { canvas.translate(dx, dy) }
    fun t(pivot: Long, degrees: Float) {
        canvas.rotate(degrees, java.lang.Float.intBitsToFloat((pivot ushr 32).toInt()), java.lang.Float.intBitsToFloat(pivot.toInt()))
    }
    fun e() { canvas.save() }
    fun o() { canvas.restore() }
}
