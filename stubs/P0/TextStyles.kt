/* Stand-in (Compose UI text, short R8 names): L_2 = TextStyle in its compiled constructor form, x_2 = PlatformTextStyle. */
package P0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

open class x_2(includeFontPadding: Boolean) : PlatformTextStyle(includeFontPadding)

/** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, platformStyle) with its $default mask. */
open class L_2(color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textAlign: Int, lineHeight: Long,
          platformStyle: Any?, mask: Int) : TextStyle(
    Color(color.toULong()), TextUnit(fontSize), fontWeight as? androidx.compose.ui.text.font.FontWeight, null,
    fontFamily as? androidx.compose.ui.text.font.FontFamily, TextUnit(letterSpacing),
    if (textAlign != 0) androidx.compose.ui.text.style.TextAlign.of(textAlign) else null, TextUnit(lineHeight), platformStyle as? PlatformTextStyle)
