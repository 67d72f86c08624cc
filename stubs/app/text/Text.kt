/* Stand-in for Compose UI text values under invented names: TextStyleSpec = TextStyle (P0.L_2), KeyboardOptions = PlatformTextStyle (P0.x_2). */
package app.text

open class TextStyleSpec(color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, textAlign: Int,
                         lineHeight: Long, extra: Any?, mask: Int) :
    P0.L_2(color, fontSize, fontWeight, fontStyle, letterSpacing, textAlign, lineHeight, extra, mask)

open class KeyboardOptions(includeFontPadding: Boolean) : P0.x_2(includeFontPadding)
