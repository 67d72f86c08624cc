/* Stand-in (Compose UI graphics drawscope, short R8 name): C_2 = DrawContext: c and t() = its canvas, y()/M(size) = its packed size. */
package A2

class C_2(@JvmField val c: A1.n_2, private var size: Long) {
    fun t(): A1.n_2 = c
    fun y(): Long = size
    fun M(newSize: Long) { size = newSize }
}
