/*
 * Stand-in (Compose material3, short R8 name): d2_2 = TextKt; b = Text(...) in its compiled form.
 * Text emits a TextSpec node (a TextView). See androidx/compose/runtime/Composer.kt.
 */
package Q

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.TextSpec
import androidx.compose.ui.node.Layouts

object d2_2 {
    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer,
     * changed, changed1, default). Bit n of default: parameter n takes its default.
     */
    @JvmStatic
    fun b(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
          letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
          maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) {
        fun dflt(bit: Int) = default and (1 shl bit) != 0
        Layouts.emit(composer, if (dflt(1)) null else modifier, TextSpec(
            text ?: "",
            if (dflt(2) || color == androidx.compose.ui.graphics.UNSPECIFIED) composer.consume(androidx.compose.material3.LocalContentColor).packed else color,
            if (dflt(3)) 0L else fontSize,
            if (dflt(5)) null else fontFamily,
            if (dflt(8)) 0 else TextAligns.of(textAlign),
            if (dflt(12) || maxLines <= 0) Int.MAX_VALUE else maxLines,
            TextAligns.isBold(fontWeight)
        ))
    }
}

/** Reads text alignments and weights in whatever form the app hands them. */
object TextAligns {
    @JvmStatic fun of(align: Any?): Int = when (align) {
        is Int -> align
        is Number -> align.toInt()
        is androidx.compose.ui.text.style.TextAlign -> align.value
        is a1.k -> align.value
        else -> 0
    }
    @JvmStatic fun isBold(weight: Any?): Boolean = when (weight) {
        is androidx.compose.ui.text.font.FontWeight -> weight.weight >= 600
        else -> false
    }
}
