/*
 * Stand-in (Compose material3, short R8 names) in the app's compiled form: j0_2 = Icon, M1_2 = Surface,
 * q = ButtonDefaults, r1_2 = merged material3 composables (Button, Card, dividers, IconButton,
 * OutlinedButton, CardDefaults, f = a radio row). The trailing ints are changed flags and the $default mask.
 * See androidx/compose/runtime/Composer.kt for the node API.
 */
package Q

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ListItemColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.UNSPECIFIED
import androidx.compose.ui.layout.BoxPolicy
import androidx.compose.ui.layout.ColumnPolicy
import androidx.compose.ui.layout.ImageSpec
import androidx.compose.ui.layout.RowPolicy
import androidx.compose.ui.node.Layouts

private fun bit(mask: Int, n: Int) = mask and (1 shl n) != 0

/** Surface/Button/Card modifier: background in shape, border, click. */
internal fun decorated(modifier: Modifier?, color: Long, shape: Any?, border: Any?, onClick: Any?, enabled: Boolean): Modifier {
    var m: Modifier = modifier ?: Modifier
    if (color != UNSPECIFIED && color != 0L) m = m.then(Mod.Background(color, shape))
    if (border is BorderStroke) m = m.then(Mod.Border(border.width, border.color.packed, shape))
    if (onClick != null) m = m.then(Mod.Clickable(enabled, { (onClick as Function0<*>).invoke() }))
    return m
}

private fun colorOf(colors: Any?): Long = when (colors) {
    is ButtonColors -> colors.containerColor.packed
    is CardColors -> colors.containerColor.packed
    is Long -> colors
    else -> UNSPECIFIED
}

private fun contentColorOf(colors: Any?): Long = when (colors) {
    is ButtonColors -> colors.contentColor.packed
    is CardColors -> colors.contentColor.packed
    else -> UNSPECIFIED
}

/** Provides the content colour (when given) around content. */
internal fun withContentColor(composer: Composer, color: Long, content: () -> Unit) {
    if (color == UNSPECIFIED || color == 0L) { content(); return }
    androidx.compose.runtime.CompositionLocalProvider(arrayOf(androidx.compose.material3.LocalContentColor provides Color(color.toULong())),
        object : Function2<Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?): Any? { content(); return Unit } }, composer, 0)
}

object j0_2 {
    /** Icon(painter, contentDescription, modifier, tint). */
    @JvmStatic fun a(painter: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        // A defaulted tint gives no tint here, whereas material3's Icon then tints with
        // LocalContentColor.
        Layouts.emit(composer, if (bit(default, 2)) null else modifier, ImageSpec(painter, contentDescription, if (bit(default, 3)) UNSPECIFIED else tint))
    }
    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic fun b(image: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        a(image, contentDescription, modifier, tint, composer, changed, default)
}

object M1_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content). */
    @JvmStatic fun a(modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
                     content: Any?, composer: Composer, changed: Int, default: Int) {
        // tonalElevation and shadowElevation are ignored, so no shadow or tonal overlay is drawn,
        // unlike material3's Surface.
        Layouts.emit(composer, decorated(modifier, if (bit(default, 2)) UNSPECIFIED else color, shape, null, null, true), BoxPolicy(null, true)) {
            withContentColor(composer, if (bit(default, 3)) UNSPECIFIED else contentColor) { Layouts.call(content, D.x_2.a, composer) }
        }
    }
}

/**
 * Defaulted buttonColors are unspecified rather than the theme's primary and onPrimary, and
 * buttonElevation keeps only the default elevation.
 */
object q {
    /** ButtonDefaults.ContentPadding. */
    @JvmField val a: PaddingValues = androidx.compose.material3.ButtonDefaults.ContentPadding
    /** ButtonDefaults.buttonColors(containerColor, contentColor). */
    @JvmStatic fun a(containerColor: Long, contentColor: Long, composer: Composer, default: Int): ButtonColors =
        ButtonColors(Color((if (bit(default, 0)) UNSPECIFIED else containerColor).toULong()),
            Color((if (bit(default, 1)) UNSPECIFIED else contentColor).toULong()))
    /** ButtonDefaults.buttonElevation(...). */
    @JvmStatic fun b(defaultElevation: Float, pressed: Float, focused: Float, hovered: Float, disabled: Float, default: Int): CardElevation =
        CardElevation(defaultElevation)
}

/**
 * i passes enabled as true whatever it is given.
 */
object r1_2 {
    private fun button(onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
                       padding: Any?, content: Any?, composer: Composer) {
        // Colours do not change with enabled and elevation is ignored, so a disabled button looks
        // enabled, unlike material3's buttons.
        var m = decorated(modifier, colorOf(colors), shape, border, onClick, enabled)
        val p = padding as? PaddingValues ?: androidx.compose.material3.ButtonDefaults.ContentPadding
        m = m.then(Mod.Padding(p.start, p.top, p.end, p.bottom))
        // No minimum size is applied, unlike material3's ButtonDefaults.MinWidth and MinHeight.
        Layouts.emit(composer, m, RowPolicy(Arrangement.Center, Alignment.CenterVertically)) {
            withContentColor(composer, contentColorOf(colors)) { Layouts.call(content, D.c0_2.b, composer) }
        }
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic fun a(onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                     contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        button(onClick, modifier, if (bit(default, 2)) true else enabled, shape, colors, border, contentPadding, content, composer)

    /** Card(modifier, shape, colors, elevation, content). */
    @JvmStatic fun c(modifier: Modifier?, shape: Any?, colors: Any?, elevation: Any?, content: Any?, composer: Composer, changed: Int, default: Int) {
        // Elevation is ignored, so a raised card draws no shadow.
        Layouts.emit(composer, decorated(modifier, colorOf(colors), shape, null, null, true), ColumnPolicy(null, null)) {
            withContentColor(composer, contentColorOf(colors)) { Layouts.call(content, D.x_2.a, composer) }
        }
    }

    /** HorizontalDivider(modifier, thickness, color). */
    @JvmStatic fun d(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) {
        // A thickness of zero or less becomes 1, where material3 uses the thickness as passed.
        val t = if (bit(default, 1) || thickness <= 0f) 1f else thickness
        // The default is a fixed colour, not the theme's DividerDefaults.color.
        val c = if (bit(default, 2)) androidx.compose.ui.graphics.packArgb(0xFFCAC4D0.toInt()) else color
        Layouts.emit(composer, (modifier ?: Modifier).then(Mod.Fill(1, 1f)).then(Mod.Size(height = t)).then(Mod.Background(c, null)), BoxPolicy(null, false))
    }

    /** VerticalDivider(modifier, thickness, color). */
    @JvmStatic fun j(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int) {
        val t = if (thickness <= 0f) 1f else thickness
        // Unlike material3's VerticalDivider, this does not fill the available height.
        Layouts.emit(composer, (modifier ?: Modifier).then(Mod.Size(width = t)).then(Mod.Background(color, null)), BoxPolicy(null, false))
    }

    /** IconButton(onClick, modifier, enabled, interactionSource, content). */
    @JvmStatic fun e(onClick: Any?, modifier: Modifier?, enabled: Boolean, interactionSource: Any?, content: Any?,
                     composer: Composer, changed: Int, default: Int) {
        // No 40dp size, circular clip or content colour is applied, unlike material3's IconButton.
        Layouts.emit(composer, decorated(modifier, UNSPECIFIED, null, null, onClick, if (bit(default, 2)) true else enabled),
            BoxPolicy(Alignment.Center, false)) { Layouts.call(content, null, composer) }
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, interactionSource, content). */
    @JvmStatic fun h(onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
                     contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, default: Int) =
        button(onClick, modifier, if (bit(default, 2)) true else enabled, shape, colors, border, contentPadding, content, composer)

    /** TextButton/ElevatedButton(onClick, modifier, enabled, shape, colors, elevation, border, content). */
    @JvmStatic fun i(onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
                     border: Any?, content: Any?, composer: Composer, changed: Int) =
        button(onClick, modifier, true, shape, colors, border, null, content, composer)

    /** A selectable row: a radio button showing selected, then the label; a click calls onSelect(true). */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun f(selected: Boolean, onSelect: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Any?, composer: Composer, changed: Int) {
        val select = { (onSelect as? Function1<Any?, Any?>)?.invoke(true); Unit }
        Layouts.emit(composer, (modifier ?: Modifier).then(Mod.Clickable(true, select)), RowPolicy(null, Alignment.CenterVertically)) {
            Layouts.emit(composer, null, androidx.compose.ui.layout.ViewSpec({ ctx -> android.widget.RadioButton(ctx) }, { v ->
                (v as android.widget.RadioButton).isChecked = selected
                v.setOnClickListener { select() }
            }))
            Layouts.call(content, D.c0_2.b, composer)
        }
    }

    /** CardDefaults.cardColors(containerColor). */
    @JvmStatic fun k(containerColor: Long, composer: Composer, changed: Int): CardColors =
        CardColors(Color(containerColor.toULong()), Color.Unspecified)

    /** CardDefaults.cardElevation(...). */
    @JvmStatic fun l(defaultElevation: Float, pressed: Float, focused: Float, mask: Int, hovered: Float, dragged: Float, disabled: Float): CardElevation =
        CardElevation(defaultElevation)

    /** ListItemDefaults.colors(containerColor, ...). */
    @JvmStatic fun m(containerColor: Long, headline: Long, leading: Long, trailing: Long, supporting: Long, composer: Composer): ListItemColors =
        ListItemColors(Color(containerColor.toULong()))
}
