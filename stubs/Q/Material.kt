/*
 * Stand-in (Compose material3, short R8 names), in the compiled form the app calls (…, composer,
 * changed[, default]); see androidx/compose/runtime/Composer.kt for the node API.
 * r1_2 = merged material3 composables: a/i Button, h OutlinedButton, e IconButton, c Card,
 *   d HorizontalDivider, j CircularProgressIndicator, f a radio row (selected, onSelect(value), …, label),
 *   k CardDefaults.cardColors, l CardDefaults.cardElevation, m TextFieldDefaults colors;
 * q = ButtonDefaults (a buttonColors, b buttonElevation); j0_2 = IconKt (a painter, b image vector);
 * M1_2 = Surface; y1_2 = Scaffold; t0_2 = ListItem; n0_2 = ListItemDefaults (a colors);
 * z0_2 = MaterialTheme; D_2 = ColorScheme; H1_2 = SheetState; I1_2 = SheetValue; Z1 = TextField.
 * Each emits plain nodes (rows, columns, boxes with a background and a click, an ImageSpec, Android
 * views for the progress indicator, radio button and text field). No theming, elevation or ripple.
 */
package Q

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.UNSPECIFIED
import androidx.compose.ui.graphics.argbOf
import androidx.compose.ui.layout.BoxPolicy
import androidx.compose.ui.layout.ColumnPolicy
import androidx.compose.ui.layout.ImageSpec
import androidx.compose.ui.layout.RowPolicy
import androidx.compose.ui.layout.ViewSpec
import androidx.compose.ui.node.Layouts

/** Calls a content lambda in whichever form it has: (scope, composer, changed), (composer, changed) or none. */
@Suppress("UNCHECKED_CAST")
object Slots {
    @JvmStatic fun call(content: Any?, scope: Any?, composer: Composer) {
        when (content) {
            null -> {}
            is b0.d_2 -> if (content.block is Function3<*, *, *, *>) content.invoke(scope, composer, 0) else content.invoke(composer, 0)
            is Function3<*, *, *, *> -> (content as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, 0)
            is Function2<*, *, *> -> (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
            is Function1<*, *> -> (content as Function1<Any?, Any?>).invoke(scope)
            is Function0<*> -> content.invoke()
        }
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

private fun bit(mask: Int, n: Int) = mask and (1 shl n) != 0
private fun Color.orNone() = packed

/** ButtonDefaults: a = buttonColors(containerColor, contentColor, …), b = buttonElevation(default, pressed, focused, hovered, disabled). */
object q {
    @JvmStatic fun a(containerColor: Long, contentColor: Long, composer: Composer?, mask: Int): ButtonColors {
        val c = Color((if (bit(mask, 0)) UNSPECIFIED else containerColor).toULong())
        val t = Color((if (bit(mask, 1)) UNSPECIFIED else contentColor).toULong())
        return ButtonColors(c, t)
    }
    @JvmStatic fun b(defaultElevation: Float, pressed: Float, focused: Float, hovered: Float, disabled: Float, mask: Int): CardElevation =
        CardElevation(if (bit(mask, 0)) 0f else defaultElevation)
}

object r1_2 {
    private fun button(onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
                       padding: Any?, content: Any?, composer: Composer) {
        val bc = colors as? ButtonColors
        var m = Slots.surface(modifier, bc?.containerColor?.packed ?: UNSPECIFIED, shape, border, Slots.click(onClick), enabled)
        val p = padding as? androidx.compose.foundation.layout.PaddingValues ?: androidx.compose.material3.ButtonDefaults.ContentPadding
        m = m.then(Mod.Padding(p.start, p.top, p.end, p.bottom))
        Layouts.emit(composer, m, RowPolicy(androidx.compose.foundation.layout.Arrangement.Center, Alignment.CenterVertically)) {
            Slots.withContentColor(bc?.contentColor?.packed ?: UNSPECIFIED, composer) { Slots.call(content, D.c0_2.b, composer) }
        }
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic fun a(onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                     contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        button(onClick, if (bit(default, 1)) null else modifier, if (bit(default, 2)) true else enabled, shape, colors, border, contentPadding, content, composer)

    /** ElevatedButton-like form without a default mask. */
    @JvmStatic fun i(onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                     content: Any?, composer: Composer, changed: Int) =
        button(onClick, modifier, true, shape, colors, border, null, content, composer)

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, interactionSource, content). */
    @JvmStatic fun h(onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, contentPadding: Any?,
                     interactionSource: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        button(onClick, if (bit(default, 1)) null else modifier, if (bit(default, 2)) true else enabled, shape, colors, border, contentPadding, content, composer)

    /** IconButton(onClick, modifier, enabled, colors, content). */
    @JvmStatic fun e(onClick: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Any?, composer: Composer, changed: Int, default: Int) {
        val m = Slots.surface(if (bit(default, 1)) null else modifier, UNSPECIFIED, null, null, Slots.click(onClick), if (bit(default, 2)) true else enabled)
        Layouts.emit(composer, m, BoxPolicy(Alignment.Center, false)) { Slots.call(content, androidx.compose.foundation.layout.BoxScopeInstance, composer) }
    }

    /** Card(modifier, shape, colors, elevation, content). */
    @JvmStatic fun c(modifier: Modifier?, shape: Any?, colors: Any?, elevation: Any?, content: Any?, composer: Composer, changed: Int, default: Int) {
        val cc = colors as? CardColors
        val m = Slots.surface(if (bit(default, 0)) null else modifier, cc?.containerColor?.packed ?: UNSPECIFIED, shape, null, null, true)
        Layouts.emit(composer, m, ColumnPolicy(null, null)) {
            Slots.withContentColor(cc?.contentColor?.packed ?: UNSPECIFIED, composer) { Slots.call(content, D.x_2.a, composer) }
        }
    }

    /** HorizontalDivider(modifier, thickness, color). */
    @JvmStatic fun d(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) {
        val t = if (bit(default, 1) || thickness <= 0f) 1f else thickness
        val c = if (bit(default, 2) || color == UNSPECIFIED) Color.LightGray.packed else color
        val m = (if (bit(default, 0)) null else modifier) ?: Modifier
        Layouts.emit(composer, m.then(Mod.Fill(1, 1f)).then(Mod.Size(height = t)).then(Mod.Background(c, null)), BoxPolicy(null, false))
    }

    /** CircularProgressIndicator(modifier, strokeWidth, color): an Android ProgressBar. */
    @JvmStatic fun j(modifier: Modifier?, strokeWidth: Float, color: Long, composer: Composer, changed: Int) {
        Layouts.emit(composer, modifier, ViewSpec({ ctx: Context -> ProgressBar(ctx).apply { isIndeterminate = true } }))
    }

    /** A selectable row: a radio button showing selected, then the label; a click calls onSelect(true). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun f(selected: Boolean, onSelect: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Any?, composer: Composer, changed: Int) {
        val select = { (onSelect as? Function1<Any?, Any?>)?.invoke(true); Unit }
        val m = (modifier ?: Modifier).then(Mod.Clickable(true, select))
        Layouts.emit(composer, m, RowPolicy(null, Alignment.CenterVertically)) {
            Layouts.emit(composer, null, ViewSpec({ ctx: Context -> RadioButton(ctx) }, { v ->
                (v as RadioButton).isChecked = selected
                v.setOnClickListener { select() }
            }))
            Slots.call(content, D.c0_2.b, composer)
        }
    }

    /** CardDefaults.cardColors(containerColor). */
    @JvmStatic fun k(containerColor: Long, composer: Composer?, changed: Int): CardColors =
        CardColors(Color(containerColor.toULong()), Color.Unspecified)

    /** CardDefaults.cardElevation(defaultElevation, pressed, focused, mask, hovered, dragged, disabled). */
    @JvmStatic fun l(defaultElevation: Float, pressed: Float, focused: Float, mask: Int, hovered: Float, dragged: Float, disabled: Float): CardElevation =
        CardElevation(defaultElevation)

    /** Text field colours (focused/unfocused container and indicator colours): the first is the text field's background. */
    @JvmStatic fun m(c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, composer: Composer?): TextFieldColors = TextFieldColors(c1, c2)
}

/** The colours a text field keeps: its container colour and its text colour. */
class TextFieldColors(@JvmField val container: Long, @JvmField val text: Long)

/** Icon: a = Icon(painter, …), b = Icon(imageVector, …): (image, contentDescription, modifier, tint). */
object j0_2 {
    private fun icon(image: Any?, description: String?, modifier: Modifier?, tint: Long, composer: Composer, default: Int) {
        val t = if (bit(default, 3)) UNSPECIFIED else tint
        val m = (if (bit(default, 2)) null else modifier)
        Layouts.emit(composer, m, ImageSpec(image, description, if (t == UNSPECIFIED) contentColor(composer) else t))
    }
    private fun contentColor(composer: Composer): Long = composer.consume(androidx.compose.material3.LocalContentColor).packed
    @JvmStatic fun a(painter: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        icon(painter, contentDescription, modifier, tint, composer, default)
    @JvmStatic fun b(imageVector: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        icon(imageVector, contentDescription, modifier, tint, composer, default)
}

/** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content). */
object M1_2 {
    @JvmStatic fun a(modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
                     content: Any?, composer: Composer, changed: Int, default: Int) {
        val m = Slots.surface(if (bit(default, 0)) null else modifier, if (bit(default, 2)) UNSPECIFIED else color,
            if (bit(default, 1)) null else shape, null, null, true)
        Layouts.emit(composer, m, BoxPolicy(null, true)) {
            Slots.withContentColor(if (bit(default, 3)) UNSPECIFIED else contentColor, composer) { Slots.call(content, null, composer) }
        }
    }
}

/** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, insets, content(padding)). */
object y1_2 {
    @JvmStatic fun a(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
                     containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any?, composer: Composer, changed: Int, default: Int) {
        val m = Slots.surface(if (bit(default, 0)) null else modifier, if (bit(default, 6)) UNSPECIFIED else containerColor, null, null, null, true)
        Layouts.emit(composer, m, ColumnPolicy(null, null)) {
            Slots.call(topBar, null, composer)
            Layouts.emit(composer, Mod.Weight(1f, true), BoxPolicy(null, false)) {
                Slots.call(content, D.V_2(0f, 0f, 0f, 0f), composer)
                if (floatingActionButton != null) Layouts.emit(composer, Mod.Align(Alignment.BottomEnd), BoxPolicy(null, false)) {
                    Slots.call(floatingActionButton, null, composer)
                }
            }
            Slots.call(bottomBar, null, composer)
            Slots.call(snackbarHost, null, composer)
        }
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

/** SheetValue. */
enum class I1_2 { Hidden, Expanded, PartiallyExpanded }

/** SheetState: b() = currentValue (a shown sheet is expanded; there is no animation). */
open class H1_2(@JvmField var value: I1_2 = I1_2.Expanded) {
    fun b(): I1_2 = value
}

/**
 * TextField(value, onValueChange, modifier, enabled?, textStyle, label, placeholder, keyboardOptions,
 * keyboardActions, maxLines, minLines, visualTransformation, colors): an Android EditText whose edits call
 * onValueChange with a new TextFieldValue (cursor at the end).
 */
object Z1 {
    private class Holder { var onChange: ((String) -> Unit)? = null; var setting = false }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(value: U0.x_2?, onValueChange: Any?, modifier: Modifier?, readOnly: Boolean, textStyle: Any?, label: Any?,
                     placeholder: Any?, keyboardOptions: Any?, keyboardActions: Any?, maxLines: Int, minLines: Int,
                     visualTransformation: Any?, colors: Any?, composer: Composer, changed: Int) {
        val text = value?.a?.d ?: ""
        val fc = colors as? TextFieldColors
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
                if (fc != null && fc.text != UNSPECIFIED && fc.text != 0L && fc.text != fc.container) et.setTextColor(argbOf(fc.text))
            }))
        }
    }
}
