/*
 * Stand-in for Compose foundation layout (Arrangement, Box/Column/Row, padding and size modifiers),
 * real names; D.* and foundation.layout.a_2/c_2 hold the short (R8) names. See
 * androidx/compose/runtime/Composer.kt for the node API.
 */
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.BoxPolicy
import androidx.compose.ui.layout.ColumnPolicy
import androidx.compose.ui.layout.RowPolicy
import androidx.compose.ui.node.Layouts

/** Arrangement: kind says where children go on the main axis; spacing is extra dp between them. */
object Arrangement {
    interface Arranged {
        val kind: Int
        val spacing: Float
    }
    interface Horizontal : Arranged
    interface Vertical : Arranged
    interface HorizontalOrVertical : Horizontal, Vertical

        const val START = 0
        const val END = 1
        const val CENTER = 2
        const val SPACE_BETWEEN = 3
        const val SPACE_EVENLY = 4
        const val SPACE_AROUND = 5
        @JvmField val Start: Horizontal = Arranged(START, 0f)
        @JvmField val End: Horizontal = Arranged(END, 0f)
        @JvmField val Top: Vertical = Arranged(START, 0f)
        @JvmField val Bottom: Vertical = Arranged(END, 0f)
        @JvmField val Center: HorizontalOrVertical = Arranged(CENTER, 0f)
        @JvmField val SpaceEvenly: HorizontalOrVertical = Arranged(SPACE_EVENLY, 0f)
        @JvmField val SpaceBetween: HorizontalOrVertical = Arranged(SPACE_BETWEEN, 0f)
        @JvmField val SpaceAround: HorizontalOrVertical = Arranged(SPACE_AROUND, 0f)
        @JvmStatic fun spacedBy(space: Float): HorizontalOrVertical = Arranged(START, space)
        @JvmStatic fun spacedBy(space: Float, alignment: Alignment): HorizontalOrVertical =
            Arranged(if (alignment.horizontalBias == 0f || alignment.verticalBias == 0f) CENTER else if (alignment.horizontalBias > 0f || alignment.verticalBias > 0f) END else START, space)
}

data class Arranged(override val kind: Int, override val spacing: Float) : Arrangement.HorizontalOrVertical

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = then(Mod.Align(alignment))
    /**
     * This stub makes matchParentSize the same Fill element as fillMaxSize. In Compose,
     * matchParentSize sizes the child to the Box only after the other children are measured, so
     * the child does not affect the Box's own size.
     */
    fun Modifier.matchParentSize(): Modifier = then(Mod.Fill(3, 1f))
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(Mod.Weight(weight, fill))
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = then(Mod.Align(alignment))
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(Mod.Weight(weight, fill))
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = then(Mod.Align(alignment))
}

object BoxScopeInstance : BoxScope
object ColumnScopeInstance : ColumnScope
object RowScopeInstance : RowScope

// ---- composer-less composables (Kotlin code written against real names) ----

fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, propagateMinConstraints: Boolean = false,
        content: BoxScope.() -> Unit = {}) {
    Layouts.emit(currentComposer, modifier, BoxPolicy(contentAlignment, propagateMinConstraints)) { BoxScopeInstance.content() }
}

fun Column(modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical = Arrangement.Top,
           horizontalAlignment: Alignment.Horizontal = Alignment.Start, content: ColumnScope.() -> Unit) {
    Layouts.emit(currentComposer, modifier, ColumnPolicy(verticalArrangement, horizontalAlignment)) { ColumnScopeInstance.content() }
}

fun Row(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
        verticalAlignment: Alignment.Vertical = Alignment.Top, content: RowScope.() -> Unit) {
    Layouts.emit(currentComposer, modifier, RowPolicy(horizontalArrangement, verticalAlignment)) { RowScopeInstance.content() }
}

fun Spacer(modifier: Modifier) {
    Layouts.emit(currentComposer, modifier, BoxPolicy(null, false))
}

/** Spacer in the app's form. */
fun Spacer(modifier: Modifier, composer: Composer, changed: Int) {
    Layouts.emit(composer, modifier, BoxPolicy(null, false))
}

// ---- modifiers, real names ----

fun Modifier.padding(all: Float): Modifier = then(Mod.Padding(all, all, all, all))
fun Modifier.padding(horizontal: Float = 0f, vertical: Float = 0f): Modifier = then(Mod.Padding(horizontal, vertical, horizontal, vertical))
fun Modifier.padding(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): Modifier = then(Mod.Padding(start, top, end, bottom))
fun Modifier.padding(paddingValues: PaddingValues): Modifier =
    then(Mod.Padding(paddingValues.start, paddingValues.top, paddingValues.end, paddingValues.bottom))
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(Mod.Fill(1, fraction))
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = then(Mod.Fill(2, fraction))
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(Mod.Fill(3, fraction))
fun Modifier.size(size: Float): Modifier = then(Mod.Size(size, size))
fun Modifier.size(width: Float, height: Float): Modifier = then(Mod.Size(width, height))
fun Modifier.width(width: Float): Modifier = then(Mod.Size(width = width))
fun Modifier.height(height: Float): Modifier = then(Mod.Size(height = height))
fun Modifier.widthIn(min: Float = Float.NaN, max: Float = Float.NaN): Modifier = then(Mod.Size(minWidth = min, maxWidth = max))
fun Modifier.heightIn(min: Float = Float.NaN, max: Float = Float.NaN): Modifier = then(Mod.Size(minHeight = min, maxHeight = max))
fun Modifier.sizeIn(minWidth: Float = Float.NaN, minHeight: Float = Float.NaN, maxWidth: Float = Float.NaN, maxHeight: Float = Float.NaN): Modifier =
    then(Mod.Size(minWidth = minWidth, minHeight = minHeight, maxWidth = maxWidth, maxHeight = maxHeight))
/**
 * The three wrapContent forms return the modifier unchanged in this stub, so the alignment and
 * unbounded arguments are ignored. In Compose they add a wrapping layout that lets content take
 * its measured size inside larger constraints and aligns it there.
 */
fun Modifier.wrapContentSize(align: Alignment = Alignment.Center, unbounded: Boolean = false): Modifier = this
fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically, unbounded: Boolean = false): Modifier = this
fun Modifier.wrapContentWidth(align: Alignment.Horizontal = Alignment.CenterHorizontally, unbounded: Boolean = false): Modifier = this
/**
 * aspectRatio here and offset below add only a named Other element that carries no ratio or x and
 * y. Compose sizes the element to the ratio and shifts it by the offset.
 */
fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): Modifier = then(Mod.Other("aspectRatio"))
fun Modifier.offset(x: Float = 0f, y: Float = 0f): Modifier = then(Mod.Other("offset"))

/** PaddingValues in dp. */
open class PaddingValues(@JvmField val start: Float = 0f, @JvmField val top: Float = 0f, @JvmField val end: Float = 0f, @JvmField val bottom: Float = 0f) {
    constructor(all: Float) : this(all, all, all, all)
    constructor(horizontal: Float, vertical: Float) : this(horizontal, vertical, horizontal, vertical)
    fun calculateTopPadding(): Float = top
    fun calculateBottomPadding(): Float = bottom
}


/** The weight element (Kotlin callers construct it by name). */
fun LayoutWeightElement(weight: Float, fill: Boolean): f0.p_2 = Mod.Weight(weight, fill)

/** WindowInsets: zero here (the stand-in draws inside the activity's content area). */
typealias WindowInsets = D.K_2

/** fillMax* element. */
class FillElement(direction: Int, fraction: Float) : Mod.Fill(direction, fraction)

/** ColumnScope.align element. */
class HorizontalAlignElement(alignment: Alignment.Horizontal) : Mod.Align(alignment)
