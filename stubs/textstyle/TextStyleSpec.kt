/* Stand-in (Compose UI text under an invented name): TextStyleSpec = TextStyle in its compiled constructor form (P0.L_2). */
package textstyle

class TextStyleSpec(color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textAlign: Int, lineHeight: Long,
                    platformStyle: Any?, mask: Int) : P0.L_2(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, platformStyle, mask)
