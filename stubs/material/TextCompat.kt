/* Stand-in (material3 Text under an invented name): TextCompat.Text/text = Q.d2_2.b (Text in its compiled form). */
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object TextCompat {
    @JvmStatic
    fun Text(text: String?, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Any?, icon: Any?,
             iconLeft: Long, iconRight: Any?, iconGap: Any?, overflowTop: Long, maxLines: Int, truncate: Boolean,
             minLines: Int, fadeDuration: Int, textAlign: Any?, textStyle: Any?, composer: Composer, changed: Int, changed1: Int, flags: Int) =
        // Parameter names as SheetButtonContent passes them by name; positions as Text's (fontWeight, fontFamily, letterSpacing, …).
        Q.d2_2.b(text, modifier, color, fontSize, letterSpacing, icon, iconLeft, iconRight, iconGap, overflowTop, maxLines,
            truncate, minLines, fadeDuration, textAlign, textStyle, composer, changed, changed1, flags)

    @JvmStatic
    fun text(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
             letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
             maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) =
        Q.d2_2.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
            softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
}
