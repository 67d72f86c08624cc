/* Stand-in for Compose UI text values under invented names: KeyboardOptions = PlatformTextStyle (P0.x_2). */
package app.text

open class KeyboardOptions(includeFontPadding: Boolean) : P0.x_2(includeFontPadding)
