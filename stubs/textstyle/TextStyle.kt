/* Stand-in for Compose UI text style values under invented names: TextAlignValue/TextAlignments.of = TextAlign (a1.k), TextStyleSpec/TextStyle = TextStyle (P0.L_2), Direction = ResolvedTextDirection. */
package textstyle

open class TextAlignValue(value: Int) : a1.k(value)

typealias TextStyle = P0.L_2

enum class Direction { Ltr, Rtl }
