/*
 * Stand-in (Compose UI text style, short R8 names): k = TextAlign (its Int value: 1 Left, 2 Right,
 * 3 Center, 4 Justify, 5 Start, 6 End; a Number so Text reads it as the alignment value),
 * l_2 = TextDecoration (c = Underline).
 */
package a1

open class k(@JvmField val a: Int) : Number() {
    override fun toInt() = a
    override fun toLong() = a.toLong()
    override fun toFloat() = a.toFloat()
    override fun toDouble() = a.toDouble()
    override fun toShort() = a.toShort()
    override fun toByte() = a.toByte()
    override fun equals(other: Any?) = other is k && other.a == a
    override fun hashCode() = a
}

class l_2 private constructor(@JvmField val mask: Int) {
    companion object {
        @JvmField val b = l_2(0)
        @JvmField val c = l_2(1)
        @JvmField val d = l_2(2)
    }
}
