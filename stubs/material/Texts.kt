/* Stand-in (material3 Text under an invented name): Texts.text is TextCompat.text (Q.d2_2.b). */
package material

typealias Texts = TextCompat
