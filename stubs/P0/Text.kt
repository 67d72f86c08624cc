/*
 * Stand-in (Compose UI text, short R8 names):
 * I_2 = TextLayoutResult (b: the layout input's width, c: packed size),
 * K_2 = TextRange's companion (c = TextRange.Zero). Text is laid out by TextView; these only carry values.
 */
package P0

/** A text layout result: c packs the laid-out width (high 32 bits) and height; b.d is the width it was given. */
class I_2(@JvmField val c: Long, @JvmField val b: Constraints) {
    class Constraints(@JvmField val d: Int)
}

object K_2 {
    @JvmField val c: Long = 0L
}
