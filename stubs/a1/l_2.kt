/* Stand-in (Compose UI text style, short R8 name): l_2 = TextDecoration (b = None, c = Underline, d = LineThrough). */
package a1

open class l_2 private constructor(@JvmField val mask: Int) {
    companion object {
        @JvmField val b = l_2(0)
        @JvmField val c = l_2(1)
        @JvmField val d = l_2(2)
    }
}
