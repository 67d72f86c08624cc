/* Stand-in for Compose UI fonts under invented names: FontFactory.create = Font(resId, weight, style), FontWeight.emphasis = FontWeight.Bold, FontResolver = a font family resolver (type only). */
package fonts

import androidx.compose.ui.text.font.Font

object FontFactory {
    /** Font(resId, weight, default mask). */
    @JvmStatic fun create(resId: Int, weight: androidx.compose.ui.text.font.FontWeight?, mask: Int): Font =
        Font(resId, weight ?: androidx.compose.ui.text.font.FontWeight.Normal)
}

object FontWeight {
    @JvmField val emphasis: T0.z_2 = T0.z_2.j
}

interface FontResolver
