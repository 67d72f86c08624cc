/* Stand-in for Compose UI's TextAlign under an invented name (a1.k); the app hands it to Text as the alignment. */
package alignment

open class AlignValue(value: Int) : a1.k(value)
