/*
 * Stand-in (Compose UI text input, short R8 name): x_2 = TextFieldValue: a = the text (its d is the
 * string), b = the selection as a packed TextRange (start in the high 32 bits, end in the low).
 */
package U0

class x_2(@JvmField val a: Text, @JvmField val b: Long) {
    constructor(text: String) : this(Text(text), (text.length.toLong() shl 32) or text.length.toLong())
    /** The annotated text; d is its string. */
    class Text(@JvmField val d: String) {
        override fun toString() = d
    }
    override fun equals(other: Any?) = other is x_2 && other.a.d == a.d && other.b == b
    override fun hashCode() = a.d.hashCode() * 31 + b.hashCode()
}
