/*
 * Stand-in (Compose foundation layout, short R8 names): a_2 = PaddingKt (padding), c_2 = SizeKt
 * (fill, size, width/height and their In forms). The int after the values is the $default mask of
 * the real functions: bit n set = parameter n takes its default. See
 * androidx/compose/runtime/Composer.kt for the node API.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier
import f0.p_2

private fun Modifier.with(m: Mod): p_2 = then(m)
private fun dflt(mask: Int, bit: Int, v: Float, def: Float) = if (mask and (1 shl bit) != 0) def else v

object a_2 {
    /** PaddingValues(horizontal, vertical). */
    @JvmStatic fun c(horizontal: Float, vertical: Float, mask: Int): PaddingValues = PaddingValues(horizontal, vertical, horizontal, vertical)
    /** padding(all). */
    @JvmStatic fun j(m: Modifier, all: Float): p_2 = m.with(Mod.Padding(all, all, all, all))
    /** padding(start, top, end, bottom). */
    @JvmStatic fun m(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): p_2 = m.with(Mod.Padding(start, top, end, bottom))
    /** padding(horizontal, vertical). */
    @JvmStatic fun k(m: Modifier, horizontal: Float, vertical: Float): p_2 = m.with(Mod.Padding(horizontal, vertical, horizontal, vertical))
    /** padding(horizontal = h) (vertical left at its default, 0). */
    @JvmStatic fun k(m: Modifier, horizontal: Float, defaults: Int): p_2 = k(m, horizontal, 0f)
    /** padding(horizontal, vertical) with defaults. */
    @JvmStatic fun l(m: Modifier, horizontal: Float, vertical: Float, mask: Int): p_2 {
        val h = dflt(mask, 0, horizontal, 0f); val v = dflt(mask, 1, vertical, 0f)
        return m.with(Mod.Padding(h, v, h, v))
    }
    @JvmStatic fun l(m: Modifier, horizontal: Int, vertical: Float, mask: Int): p_2 = l(m, horizontal.toFloat(), vertical, mask)
    /** padding(start, top, end, bottom) with defaults. */
    @JvmStatic fun n(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): p_2 =
        m.with(Mod.Padding(dflt(mask, 0, start, 0f), dflt(mask, 1, top, 0f), dflt(mask, 2, end, 0f), dflt(mask, 3, bottom, 0f)))
    /** padding(paddingValues) or windowInsetsPadding(insets). */
    @JvmStatic fun i(m: Modifier, values: Any?): p_2 =
        if (values is PaddingValues) m.with(Mod.Padding(values.start, values.top, values.end, values.bottom)) else m.then(Modifier)
    /** aspectRatio. */
    @JvmStatic fun d(m: Modifier, ratio: Float): p_2 = m.with(Mod.Other("aspectRatio"))
    /** offset(x, y). */
    @JvmStatic fun h(m: Modifier, x: Float, y: Float): p_2 = m.with(Mod.Other("offset"))
    /** calculateStartPadding(layoutDirection). */
    @JvmStatic fun e(values: PaddingValues, direction: Any?): Float = values.start
    /** calculateEndPadding(layoutDirection). */
    @JvmStatic fun f(values: PaddingValues, direction: Any?): Float = values.end
}

object c_2 {
    /** fillMaxSize(). */
    @JvmField val c: FillElement = FillElement(3, 1f)
    /** fillMaxHeight(). */
    @JvmStatic fun c(m: Modifier): p_2 = m.with(Mod.Fill(2, 1f))
    /** fillMaxWidth(fraction). */
    @JvmStatic fun e(m: Modifier, fraction: Float): p_2 = m.with(Mod.Fill(1, fraction))
    /** fillMaxHeight(fraction). */
    @JvmStatic fun b(m: Modifier, fraction: Float): p_2 = m.with(Mod.Fill(2, fraction))
    /** fillMaxSize(). */
    @JvmStatic fun d(m: Modifier): p_2 = m.with(Mod.Fill(3, 1f))
    /** fillMaxWidth(). */
    @JvmStatic fun f(m: Modifier): p_2 = m.with(Mod.Fill(1, 1f))
    /** height(h). */
    @JvmStatic fun g(m: Modifier, height: Float): p_2 = m.with(Mod.Size(height = height))
    /** width(w). */
    @JvmStatic fun q(m: Modifier, width: Float): p_2 = m.with(Mod.Size(width = width))
    /** size(s). */
    @JvmStatic fun m(m: Modifier, size: Float): p_2 = m.with(Mod.Size(size, size))
    @JvmStatic fun m(m: Modifier, size: Int): p_2 = m(m, size.toFloat())
    /** size(width, height). */
    @JvmStatic fun n(m: Modifier, width: Float, height: Float): p_2 = m.with(Mod.Size(width, height))
    /** widthIn(min, max). */
    @JvmStatic fun r(m: Modifier, min: Float, max: Float): p_2 = m.with(Mod.Size(minWidth = min, maxWidth = max))
    /** heightIn(min, max). */
    @JvmStatic fun h(m: Modifier, min: Float, max: Float): p_2 = m.with(Mod.Size(minHeight = min, maxHeight = max))
    /** heightIn(min, max) with defaults. */
    @JvmStatic fun i(m: Modifier, min: Float, max: Float, mask: Int): p_2 =
        m.with(Mod.Size(minHeight = dflt(mask, 0, min, Float.NaN), maxHeight = dflt(mask, 1, max, Float.NaN)))
    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight). */
    @JvmStatic fun o(m: Modifier, minW: Float, minH: Float, maxW: Float, maxH: Float): p_2 =
        m.with(Mod.Size(minWidth = minW, minHeight = minH, maxWidth = maxW, maxHeight = maxH))
    /** sizeIn(...) with defaults. */
    @JvmStatic fun p(m: Modifier, minW: Float, minH: Float, maxW: Float, maxH: Float, mask: Int): p_2 =
        o(m, dflt(mask, 0, minW, Float.NaN), dflt(mask, 1, minH, Float.NaN), dflt(mask, 2, maxW, Float.NaN), dflt(mask, 3, maxH, Float.NaN))
    /** wrapContentSize/Height (no effect in the stand-in). */
    @JvmStatic fun s(m: Modifier): p_2 = m.then(Modifier)
    @JvmStatic fun t(m: Modifier, mask: Int): p_2 = m.then(Modifier)
    @JvmStatic fun u(m: Modifier): p_2 = m.then(Modifier)
}

/** BoxScopeInstance under its short name: b(m) = matchParentSize(). */
object b_2 {
    @JvmField val a: BoxScopeShort = BoxScopeShort()
}

class BoxScopeShort : BoxScope {
    fun b(m: Modifier): p_2 = m.with(Mod.Fill(3, 1f))
    /** align(alignment). */
    fun a(m: Modifier, alignment: androidx.compose.ui.Alignment): p_2 = m.with(Mod.Align(alignment))
}
