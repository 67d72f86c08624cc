/* Stand-in for Compose UI colour helpers under invented names: ColorUtils.fromArgb = Color(argb); ColorPalette.describe = Color.toString. */
package color

import androidx.compose.ui.graphics.UNSPECIFIED
import androidx.compose.ui.graphics.argbOf
import androidx.compose.ui.graphics.packArgb

object ColorUtils {
    @JvmStatic fun fromArgb(argb: Long): Long = packArgb(argb.toInt())
}

object ColorPalette {
    @JvmField val UNSPECIFIED: Long = androidx.compose.ui.graphics.UNSPECIFIED
    /** The colour as Compose prints it. */
    @JvmStatic fun describe(color: Long): String =
        if (color == UNSPECIFIED) "Color.Unspecified" else "Color(#%08X)".format(argbOf(color))
}
