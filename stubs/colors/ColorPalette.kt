/* Stand-in for the app theme's two text colours under the invented name colors.ColorPalette (packed Compose colours): primary for the usage tips' texts, secondary for the button labels beside them. */
package colors

import androidx.compose.ui.graphics.Color

object ColorPalette {
    @JvmField val primary: Long = Color.White.packed
    @JvmField val secondary: Long = Color(0xFFFFC107).packed
}
