/*
 * Stand-in for Compose foundation's background, border and clickable modifiers and verticalScroll
 * (real names); a_2 holds the short (R8) names. See androidx/compose/runtime/Composer.kt.
 */
package androidx.compose.foundation

import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import f0.p_2

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = then(Mod.Background(color.packed, shape))
fun Modifier.background(brush: androidx.compose.ui.graphics.Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier =
    then(Mod.Background(a_2.brushColor(brush), shape))
fun Modifier.border(width: Float, color: Color, shape: Shape = RectangleShape): Modifier = then(Mod.Border(width, color.packed, shape))
fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null, onClick: () -> Unit): Modifier =
    then(Mod.Clickable(enabled, onClick))
/** clickable with a click handler the app's Java classes give as a raw Function0. */
@JvmName("clickableFunction")
fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null, onClick: Function0<*>): Modifier =
    then(Mod.Clickable(enabled, { onClick.invoke(); Unit }))
/** clickable(interactionSource, indication, ...): the stand-in shows no indication. */
fun Modifier.clickable(interactionSource: Any?, indication: Any?, enabled: Boolean = true, onClickLabel: String? = null,
                       role: Any? = null, onClick: () -> Unit): Modifier = then(Mod.Clickable(enabled, onClick))

class ScrollState(initial: Int) : x.w0_2(initial)

fun rememberScrollState(initial: Int = 0): ScrollState = androidx.compose.runtime.remember { ScrollState(initial) }
fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true): Modifier = then(Mod.Scroll(true))
fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true): Modifier = then(Mod.Scroll(false))

object a_2 {
    /** background(color, shape). */
    @JvmStatic fun b(m: Modifier, color: Long, shape: Any?): p_2 = m.then(Mod.Background(color, shape))
    /** background(brush, shape, alpha) with defaults: the brush's first colour. */
    @JvmStatic fun a(m: Modifier, brush: Any?, shape: Any?, mask: Int): p_2 = m.then(Mod.Background(brushColor(brush), shape))
    /** clickable(enabled, onClickLabel, role, onClick) with defaults. */
    @JvmStatic @Suppress("UNCHECKED_CAST")
    fun f(m: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Any?, mask: Int): p_2 =
        m.then(Mod.Clickable(if (mask and 1 != 0) true else enabled, { (onClick as Function0<*>).invoke() }))
    /** clickable(...) without the mask. */
    @JvmStatic fun f(m: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Any?): p_2 = f(m, enabled, onClickLabel, onClick, 0)
    /** focusable(enabled, interactionSource) forms: no effect. */
    @JvmStatic fun h(m: Modifier, source: Any?, mask: Int): p_2 = m.then(Modifier)
    @JvmStatic fun i(m: Modifier, source: Any?): p_2 = m.then(Modifier)

    /** The colour a brush shows first (brushes carry a colour list). */
    @JvmStatic fun brushColor(brush: Any?): Long = when (brush) {
        is Long -> brush
        is BrushColors -> brush.colors.firstOrNull() ?: androidx.compose.ui.graphics.UNSPECIFIED
        else -> androidx.compose.ui.graphics.UNSPECIFIED
    }
}

/** A brush as the stand-in keeps it: its colours (packed longs). */
interface BrushColors {
    val colors: List<Long>
}

class BorderStroke(val width: Float, val color: Color)

fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier = then(Mod.Border(border.width, border.color.packed, shape))
fun Modifier.focusable(enabled: Boolean = true, interactionSource: Any? = null): Modifier = this

/** Image: an ImageSpec node. */
fun Image(painter: Any?, contentDescription: String?, modifier: Modifier = Modifier, alignment: Any? = null,
          contentScale: Any? = null, alpha: Float = 1f, colorFilter: Any? = null) {
    androidx.compose.ui.node.Layouts.emit(androidx.compose.runtime.currentComposer,
        if (alpha != 1f) modifier.then(Mod.Alpha(alpha)) else modifier,
        androidx.compose.ui.layout.ImageSpec(painter, contentDescription))
}
