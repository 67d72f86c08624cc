/* Stand-in (Compose UI node, short R8 name): N_2 = ContentDrawScope: a DrawScope (c is its canvas scope) whose content the view has drawn already, so b() (drawContent) draws nothing more. */
package E0

import android.graphics.Canvas

open class N_2(canvas: Canvas, width: Float, height: Float, density: Float) : o0.d_2(canvas, width, height, density) {
    val c: o0.d_2 get() = this
    fun b() {}
    fun drawContent() = b()
}
