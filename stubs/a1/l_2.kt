/* Stand-in (Compose UI text style, short R8 name): l_2 = TextDecoration (c = Underline). */
package a1

open class l_2 private constructor(@JvmField val mask: Int) {
    companion object {
        @JvmField val c = l_2(1)
    }
}
