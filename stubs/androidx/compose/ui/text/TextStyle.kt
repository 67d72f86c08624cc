/* Stand-in for Compose UI's TextStyle: the few attributes the renderer uses. */
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

open class PlatformTextStyle(val includeFontPadding: Boolean = false)

/**
 * Unlike Compose's TextStyle, this class defines no equals, so two styles with the same attributes
 * are still unequal.
 */
open class TextStyle(
    val color: Color = Color.Unspecified, val fontSize: TextUnit = TextUnit.Unspecified, val fontWeight: FontWeight? = null,
    val fontStyle: Any? = null, val fontFamily: FontFamily? = null, val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textAlign: TextAlign? = null, val lineHeight: TextUnit = TextUnit.Unspecified, val platformStyle: PlatformTextStyle? = null
) {
    fun merge(other: TextStyle?): TextStyle = if (other == null) this else TextStyle(
        if (other.color.packed != androidx.compose.ui.graphics.UNSPECIFIED) other.color else color,
        if (other.fontSize.packedValue != 0L) other.fontSize else fontSize,
        other.fontWeight ?: fontWeight, other.fontStyle ?: fontStyle, other.fontFamily ?: fontFamily,
        if (other.letterSpacing.packedValue != 0L) other.letterSpacing else letterSpacing,
        other.textAlign ?: textAlign, if (other.lineHeight.packedValue != 0L) other.lineHeight else lineHeight,
        other.platformStyle ?: platformStyle)
}
