/*
 * Stand-in for Compose UI's Modifier and Alignment (see androidx/compose/runtime/Composer.kt for the
 * node API). A modifier is a list of Mod elements that ComposeView's renderer applies to a view;
 * nothing is measured or drawn here.
 */
package androidx.compose.ui

/** A modifier chain. Every modifier of the stand-in is also an f0.p_2 (its short name). */
interface Modifier {
    val elements: List<Mod>
    infix fun then(other: Modifier): f0.p_2 =
        if (other.elements.isEmpty()) this as? f0.p_2 ?: ModifierChain(elements)
        else if (elements.isEmpty()) other as? f0.p_2 ?: ModifierChain(other.elements)
        else ModifierChain(elements + other.elements)

    interface Element : Modifier

    /** The empty modifier (Modifier.Companion). */
    companion object : f0.m_2()
}

/** A chain of elements. */
open class ModifierChain(override val elements: List<Mod>) : f0.p_2 {
    override fun toString() = "Modifier$elements"
}

/** The elements the renderer knows; Other is kept and ignored. */
abstract class Mod : f0.p_2 {
    override val elements: List<Mod> get() = listOf(this)
    /** Padding in dp; NaN sides count as 0. */
    data class Padding(val start: Float, val top: Float, val end: Float, val bottom: Float) : Mod()
    /** Fixed or bounded size in dp (NaN = unspecified). */
    data class Size(val width: Float = Float.NaN, val height: Float = Float.NaN,
                    val minWidth: Float = Float.NaN, val minHeight: Float = Float.NaN,
                    val maxWidth: Float = Float.NaN, val maxHeight: Float = Float.NaN) : Mod()
    /** fillMaxWidth/Height/Size: 1 = horizontal, 2 = vertical, 3 = both. */
    open class Fill(val direction: Int, val fraction: Float) : Mod()
    data class Weight(val weight: Float, val fill: Boolean) : Mod()
    /** A background colour (Color as packed long) and shape. */
    data class Background(val color: Long, val shape: Any?) : Mod()
    data class Border(val width: Float, val color: Long, val shape: Any?) : Mod()
    class Clickable(val enabled: Boolean, val onClick: () -> Unit, val onLongClick: (() -> Unit)? = null) : Mod()
    /** Alignment of this node inside its parent. */
    open class Align(val alignment: Any) : Mod()
    /** Scrolls the content: vertical or horizontal. */
    data class Scroll(val vertical: Boolean) : Mod()
    data class Alpha(val alpha: Float) : Mod()
    data class Tag(val tag: String) : Mod()
    /** Hands the node's view to callback after each render (binders of Android views). */
    class OnView(val callback: (android.view.View) -> Unit) : Mod()
    /** A draw block (drawBehind/drawWithContent) taking a draw scope (E0.N_2); drawn over the view. */
    class Draw(val block: Function1<*, *>) : Mod()
    /** Kept for completeness; not rendered. */
    class Other(val what: Any?) : Mod()
}

// ---- Alignment ----

/** Alignment: bias -1 (start/top) .. 1 (end/bottom) on each axis; NaN = this axis is not set. */
interface Alignment {
    val horizontalBias: Float
    val verticalBias: Float

    interface Horizontal : Alignment
    interface Vertical : Alignment

    companion object {
        @JvmField val TopStart: Alignment = BiasAlignment(-1f, -1f)
        @JvmField val TopCenter: Alignment = BiasAlignment(0f, -1f)
        @JvmField val TopEnd: Alignment = BiasAlignment(1f, -1f)
        @JvmField val CenterStart: Alignment = BiasAlignment(-1f, 0f)
        @JvmField val Center: Alignment = BiasAlignment(0f, 0f)
        @JvmField val CenterEnd: Alignment = BiasAlignment(1f, 0f)
        @JvmField val BottomStart: Alignment = BiasAlignment(-1f, 1f)
        @JvmField val BottomCenter: Alignment = BiasAlignment(0f, 1f)
        @JvmField val BottomEnd: Alignment = BiasAlignment(1f, 1f)
        @JvmField val Top: Vertical = BiasAlignment(Float.NaN, -1f)
        @JvmField val CenterVertically: Vertical = BiasAlignment(Float.NaN, 0f)
        @JvmField val Bottom: Vertical = BiasAlignment(Float.NaN, 1f)
        @JvmField val Start: Horizontal = BiasAlignment(-1f, Float.NaN)
        @JvmField val CenterHorizontally: Horizontal = BiasAlignment(0f, Float.NaN)
        @JvmField val End: Horizontal = BiasAlignment(1f, Float.NaN)
    }
}

data class BiasAlignment(override val horizontalBias: Float, override val verticalBias: Float) :
    Alignment.Horizontal, Alignment.Vertical, modifier.VerticalAlignment

/** Android gravity for an alignment (0 when it says nothing). */
fun Alignment.toGravity(): Int {
    var g = 0
    val h = horizontalBias
    val v = verticalBias
    if (!h.isNaN()) g = g or (if (h < 0f) android.view.Gravity.START else if (h > 0f) android.view.Gravity.END else android.view.Gravity.CENTER_HORIZONTAL)
    if (!v.isNaN()) g = g or (if (v < 0f) android.view.Gravity.TOP else if (v > 0f) android.view.Gravity.BOTTOM else android.view.Gravity.CENTER_VERTICAL)
    return g
}
