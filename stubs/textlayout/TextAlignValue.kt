/* Stand-in for Compose UI's TextAlign under an invented name (a1.k). */
package textlayout

open class TextAlignValue(value: Int) : a1.k(value)
