/* Stand-in (material3 window size class, short R8 name): c_2 = WindowWidthSizeClass; a = equals. */
package T

object c_2 {
    @JvmStatic fun a(value: Int, other: Int): Boolean = value == other
}
