/*
 * Stand-in (Compose foundation layout, short R8 names): x_2 = ColumnScope(Instance) (a = the instance,
 * c = weight), c0_2 = RowScope(Instance) (b = the instance, a = weight), c_2 = Spacer and insets
 * helpers, K_2 = WindowInsets (all zero here), e0_2 = union of insets, k0_2 = WindowInsetsHolder,
 * b_2.e = its current value, U_2/V_2 = PaddingValues.
 */
package D

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.BoxPolicy
import androidx.compose.ui.node.Layouts
import f0.p_2

interface x_2 : ColumnScope, layout.CardScope, app.layout.CardScope {
    /** align(alignment). */
    fun a(m: Modifier, alignment: androidx.compose.ui.Alignment.Horizontal): p_2 = m.then(Mod.Align(alignment))
    companion object {
        @JvmField val a: x_2 = object : x_2 {}
        @JvmStatic fun c(m: Modifier, weight: Float): p_2 = m.then(Mod.Weight(weight, true))
    }
}

interface c0_2 : RowScope, layout.ButtonScope, layouts.ButtonScope {
    companion object {
        @JvmField val b: c0_2 = object : c0_2 {}
        @JvmStatic fun a(m: Modifier, weight: Float): p_2 = m.then(Mod.Weight(weight, true))
    }
}

/**
 * WindowInsets and PaddingValues (the app types both as K_2): the stand-in draws inside the activity's
 * content area, so insets are 0. c() = top, a() = bottom (calculateTop/BottomPadding).
 */
open class K_2(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f) : PaddingValues(start, top, end, bottom),
    spacing.ContentPadding, spacing.SpacerSpec {
    /** WindowInsets(left, top, right, bottom) in px. */
    constructor(left: Int, top: Int, right: Int, bottom: Int) : this(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
    fun c(): Float = top
    fun a(): Float = bottom
    fun top(): Float = top
    fun bottom(): Float = bottom
}

class e0_2(first: K_2, second: K_2) : K_2(maxOf(first.start, second.start), maxOf(first.top, second.top),
    maxOf(first.end, second.end), maxOf(first.bottom, second.bottom))

class k0_2 {
    @JvmField val g: K_2 = K_2()
    @JvmField val b: K_2 = K_2()
    val statusBars: K_2 get() = g
    val navigationBars: K_2 get() = b
    companion object {
        @JvmField val v = java.util.WeakHashMap<android.view.View, k0_2>()
        internal val shared = k0_2()
    }
}

object b_2 {
    @JvmStatic fun e(composer: Composer): k0_2 = k0_2.shared
}

open class U_2(start: Float, top: Float, end: Float, bottom: Float) : K_2(start, top, end, bottom)
class V_2(start: Float, top: Float, end: Float, bottom: Float) : U_2(start, top, end, bottom)

object c_2 {
    /** Spacer(modifier). */
    @JvmStatic fun a(composer: Composer, modifier: Modifier) { Layouts.emit(composer, modifier, BoxPolicy(null, false)) }
    /** WindowInsets(all). */
    @JvmStatic fun b(all: Int): K_2 = all.toFloat().let { K_2(it, it, it, it) }
    /** insets.asPaddingValues(). */
    @JvmStatic fun d(insets: K_2, composer: Composer): U_2 {
        val d = composer.consume(androidx.compose.ui.platform.LocalDensity).density
        return U_2(insets.start / d, insets.top / d, insets.end / d, insets.bottom / d)
    }
}
