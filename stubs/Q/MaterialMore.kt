/*
 * Stand-in (Compose material3, short R8 names), beside Material.kt, in the compiled form the app calls
 * (…, composer, changed[, default]); see androidx/compose/runtime/Composer.kt for the node API.
 * t0_2 = ListItem; n0_2 = ListItemDefaults (a colors); z0_2 = MaterialTheme;
 * D_2 = ColorScheme; Z1 = TextField (an Android EditText);
 * Slots = the helpers the invented-name forms (stubs/material) share. No theming, elevation or ripple.
 */
package Q

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.UNSPECIFIED
import androidx.compose.ui.layout.BoxPolicy
import androidx.compose.ui.layout.ColumnPolicy
import androidx.compose.ui.layout.ViewSpec
import androidx.compose.ui.node.Layouts

private fun bit(mask: Int, n: Int) = mask and (1 shl n) != 0

/** Calls a content lambda in whichever form it has: (scope, composer, changed), (composer, changed) or none. */
@Suppress("UNCHECKED_CAST")
object Slots {
    @JvmStatic fun call(content: Any?, scope: Any?, composer: Composer) {
        Layouts.call(content, scope, composer)
    }
    @JvmStatic fun click(onClick: Any?): () -> Unit = { (onClick as? Function0<*>)?.invoke() }
    @JvmStatic fun packed(color: Any?): Long = when (color) {
        is Long -> color
        is Color -> color.packed
        else -> UNSPECIFIED
    }
    /** A modifier with a background (when the colour is given), border and click. */
    @JvmStatic fun surface(modifier: Modifier?, color: Long, shape: Any?, border: Any?, onClick: (() -> Unit)?, enabled: Boolean): Modifier {
        var m: Modifier = modifier ?: Modifier
        if (color != UNSPECIFIED && color != 0L) m = m.then(Mod.Background(color, shape))
        if (border is BorderStroke) m = m.then(Mod.Border(border.width, border.color.packed, shape))
        if (onClick != null) m = m.then(Mod.Clickable(enabled, onClick))
        return m
    }
    /** Provides a content colour to the content when one is given. */
    @JvmStatic fun withContentColor(color: Long, composer: Composer, content: () -> Unit) {
        if (color == UNSPECIFIED || color == 0L) { content(); return }
        androidx.compose.runtime.CompositionLocalProvider(
            arrayOf(androidx.compose.material3.LocalContentColor provides Color(color.toULong())),
            { _: Any?, _: Any? -> content() } as Function2<*, *, *>, composer, 0)
    }
}

/** ListItemDefaults: a(containerColor, headlineColor, supportingColor) = colors(…); a the object itself. */
object n0_2 {
    val a: n0_2 get() = this
    @JvmStatic fun a(containerColor: Long, headlineColor: Long, supportingColor: Long, composer: Composer?, mask: Int): androidx.compose.material3.ListItemColors =
        androidx.compose.material3.ListItemColors(Color(containerColor.toULong()))
}

/** ListItem(headlineContent, modifier, overlineContent, supportingContent, colors, tonalElevation, shadowElevation). */
object t0_2 {
    @JvmStatic fun a(headline: Any?, modifier: Modifier?, overline: Any?, supporting: Any?, colors: Any?, tonalElevation: Float,
                     shadowElevation: Float, composer: Composer, changed: Int, default: Int) {
        val bg = (colors as? androidx.compose.material3.ListItemColors)?.containerColor?.packed ?: UNSPECIFIED
        Layouts.emit(composer, Slots.surface(modifier, bg, null, null, null, true), ColumnPolicy(null, null)) {
            Slots.call(overline, null, composer)
            Slots.call(headline, null, composer)
            Slots.call(supporting, null, composer)
        }
    }
}

/** A colour scheme (the colours the app gives MaterialTheme). */
open class D_2

/** MaterialTheme(colorScheme, shapes, typography, content): the content as it is. */
object z0_2 {
    @JvmStatic fun a(colorScheme: D_2?, shapes: Any?, typography: Any?, content: Any?, composer: Composer, changed: Int) =
        Slots.call(content, null, composer)
}

/**
 * TextField(value, onValueChange, modifier, enabled?, textStyle, label, placeholder, keyboardOptions,
 * keyboardActions, maxLines, minLines, visualTransformation, colors): an Android EditText whose edits call
 * onValueChange with a new TextFieldValue (cursor at the end), and under it the placeholder while the text is empty.
 */
object Z1 {
    private class Holder { var onChange: ((String) -> Unit)? = null; var setting = false }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(value: U0.x_2?, onValueChange: Any?, modifier: Modifier?, readOnly: Boolean, textStyle: Any?, label: Any?,
                     placeholder: Any?, keyboardOptions: Any?, keyboardActions: Any?, maxLines: Int, minLines: Int,
                     visualTransformation: Any?, colors: Any?, composer: Composer, changed: Int) {
        val text = value?.a?.d ?: ""
        val container = (colors as? androidx.compose.material3.ListItemColors)?.containerColor?.packed ?: UNSPECIFIED
        Layouts.emit(composer, modifier, ColumnPolicy(null, null)) {
            Slots.call(label, null, composer)
            Layouts.emit(composer, Mod.Fill(1, 1f), ViewSpec({ ctx: Context ->
                val h = Holder()
                EditText(ctx).apply {
                    tag = h
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) { if (!h.setting) h.onChange?.invoke(s?.toString() ?: "") }
                    })
                }
            }, { v ->
                val et = v as EditText
                val h = et.tag as Holder
                h.onChange = { s -> (onValueChange as? Function1<Any?, Any?>)?.invoke(U0.x_2(s)) }
                if (et.text.toString() != text) { h.setting = true; et.setText(text); et.setSelection(text.length); h.setting = false }
                if (maxLines == 1) et.isSingleLine = true
            }))
            if (text.isEmpty()) Slots.call(placeholder, null, composer)
        }
    }
}
