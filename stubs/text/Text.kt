/*
 * Stand-in for Compose UI text values under invented names: KeyboardOptions/PlatformSpec = PlatformTextStyle (P0.x_2), TextSizeMarker = TextAlign (a1.k). (TextStyleSpec and BorderSpec are in their own files.)
 */
package text

open class KeyboardOptions(includeFontPadding: Boolean) : P0.x_2(includeFontPadding)
open class PlatformSpec(includeFontPadding: Boolean) : P0.x_2(includeFontPadding)
open class TextSizeMarker(value: Int) : a1.k(value)
