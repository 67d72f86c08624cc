/*
 * Stand-in (Compose, short R8 name): I_2 = merged ui/foundation/material helpers: h = Font(resId, weight,
 * style) with its $default mask, h0 = verticalScroll(state, ...) with its mask, c = a Text taking a
 * size range (shown at its largest size), u = a wheel picker (a scrolling list; a tap selects an
 * item), l = a selectable option row, p = a text button.
 */
package A2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.BoxPolicy
import androidx.compose.ui.layout.ListSpec
import androidx.compose.ui.layout.RowPolicy
import androidx.compose.ui.layout.TextSpec
import androidx.compose.ui.node.Layouts
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

object I_2 {
    @JvmStatic fun h(resId: Int, weight: FontWeight?, mask: Int): Font = Font(resId, weight ?: FontWeight.Normal)
    @JvmStatic fun h0(modifier: Modifier, state: Any?, unused: Long, mask: Int): f0.p_2 = modifier.then(Mod.Scroll(true))

    private fun contentColor(color: Long, composer: Composer): Long =
        if (color == 0L || color == androidx.compose.ui.graphics.UNSPECIFIED) composer.consume(androidx.compose.material3.LocalContentColor).packed else color

    /**
     * Text(modifier, text, color, fontSize, minFontSize, fontWeight, fontFamily, letterSpacing, textAlign,
     * lineHeight, overflow, maxLines, minLines, style, composer, changed, changed1, default).
     */
    @JvmStatic
    fun c(modifier: Modifier?, text: String?, color: Long, fontSize: Long, minFontSize: Long, weight: Any?, family: Any?,
          letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, maxLines: Int, minLines: Int, style: Any?,
          composer: Composer, changed: Int, changed1: Int, default: Int) {
        Layouts.emit(composer, modifier, TextSpec(text ?: "", contentColor(color, composer), fontSize, family,
            Q.TextAligns.of(textAlign), if (maxLines <= 0) Int.MAX_VALUE else maxLines, Q.TextAligns.isBold(weight)))
    }

    /**
     * A wheel picker: count items in a scrolling list, each shown by content(scope, index, composer,
     * changed); a tap on an item calls onSelect(index).
     */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun u(modifier: Modifier?, state: Any?, count: Int, unused: Long, itemKey: Any?, onSelect: Any?, content: Any?, composer: Composer, changed: Int) {
        Layouts.emit(composer, modifier, ListSpec(true, 1)) {
            for (i in 0 until count) {
                composer.startMovableGroup(0x1a2c, i)
                val select = { (onSelect as? Function1<Any?, Any?>)?.invoke(i); Unit }
                Layouts.emit(composer, Modifier.then(Mod.Fill(1, 1f)).then(Mod.Clickable(true, select)), BoxPolicy(Alignment.Center, false)) {
                    (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(androidx.compose.foundation.layout.BoxScopeInstance, i, composer, 0)
                }
                composer.endMovableGroup()
            }
        }
    }

    /** A selectable option row: a radio button showing selected, then label; a click calls onClick. */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun l(modifier: Modifier?, actions: s3.b_2?, label: String?, selected: Boolean, onClick: Any?, composer: Composer, changed: Int) {
        val click = { (onClick as? Function0<Any?>)?.invoke(); Unit }
        Layouts.emit(composer, (modifier ?: Modifier).then(Mod.Fill(1, 1f)).then(Mod.Clickable(true, click)), RowPolicy(Arrangement.Start, Alignment.CenterVertically)) {
            Layouts.emit(composer, null, androidx.compose.ui.layout.ViewSpec({ ctx -> android.widget.RadioButton(ctx) }, { v ->
                (v as android.widget.RadioButton).isChecked = selected
                v.setOnClickListener { click() }
            }))
            Layouts.emit(composer, null, TextSpec(label ?: "", contentColor(0L, composer), 0L))
        }
    }

    /** A text button: text in a clickable box; bit 1 of default = enabled takes its default (true). */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun p(modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, onClick: Any?, text: String?, icon: Any?, border: Any?,
          containerColor: Long, contentColor: Long, disabledColor: Long, composer: Composer, changed: Int, default: Int) {
        val on = default and 2 != 0 || enabled
        val click = { (onClick as? Function0<Any?>)?.invoke(); Unit }
        Layouts.emit(composer, (modifier ?: Modifier).then(Mod.Clickable(on, click)), BoxPolicy(Alignment.Center, false)) {
            Layouts.emit(composer, Modifier.then(Mod.Padding(12f, 8f, 12f, 8f)), TextSpec(text ?: "", contentColor(contentColor, composer), 0L))
        }
    }
}
