/* Stand-in (Compose UI text under an invented name): TextAlignments.of(n) = TextAlign(n). */
package textstyle

object TextAlignments {
    @JvmStatic fun of(value: Int): a1.k = a1.k(value)
}
