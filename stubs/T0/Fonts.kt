/*
 * Stand-in (Compose UI fonts, short R8 names): r_2 = FontFamily, z_2 = FontWeight (j = Bold).
 * They are the stand-in's FontFamily and FontWeight, which the renderer loads and applies.
 */
package T0

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

open class r_2(fonts: List<Font>) : FontFamily(fonts), typography.Family {
    constructor(vararg fonts: Font) : this(fonts.toList())
}

open class z_2(weight: Int) : FontWeight(weight) {
    companion object {
        @JvmField val f = z_2(400)
        @JvmField val h = z_2(500)
        @JvmField val i = z_2(600)
        @JvmField val j = z_2(700)
    }
}
