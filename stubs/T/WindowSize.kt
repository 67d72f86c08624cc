/*
 * Stand-in (material3-window-size-class, short R8 names): b_2 = WindowSizeClass (a = width class,
 * b = height class; 0 Compact, 1 Medium, 2 Expanded), a_2 = WindowHeightSizeClass
 * (a(x, y) = equals; c_2, the width class, is in c_2.kt). calculate() reads the activity's window in dp.
 */
package T

open class b_2(@JvmField val a: Int, @JvmField val b: Int) {
    companion object {
        /** The size class of a window of the given size in dp (breakpoints 600/840 wide, 480/900 high). */
        @JvmStatic fun calculate(widthDp: Float, heightDp: Float): b_2 = b_2(
            if (widthDp < 600f) 0 else if (widthDp < 840f) 1 else 2,
            if (heightDp < 480f) 0 else if (heightDp < 900f) 1 else 2)
        @JvmStatic fun of(context: android.content.Context): b_2 {
            val c = context.resources.configuration
            return calculate(c.screenWidthDp.toFloat(), c.screenHeightDp.toFloat())
        }
    }
}

object a_2 {
    @JvmStatic fun a(value: Int, other: Int): Boolean = value == other
}
