/*
 * Stand-in for Compose UI's Android host (ComposeView, setContent, the Android composition locals):
 * it runs the content with the stand-in runtime and turns the node tree into plain Android views
 * after every pass (see androidx/compose/runtime/Composer.kt for the node API). No measuring or
 * drawing of its own (draw blocks run on a view's overlay): LinearLayout, FrameLayout, ScrollView, TextView, ImageView and Dialog do it.
 */
package androidx.compose.ui.platform

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.i0_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Mod
import androidx.compose.ui.graphics.RoundedShape
import androidx.compose.ui.graphics.UNSPECIFIED
import androidx.compose.ui.graphics.argbOf
import androidx.compose.ui.layout.BoxPolicy
import androidx.compose.ui.layout.ColumnPolicy
import androidx.compose.ui.layout.DialogSpec
import androidx.compose.ui.layout.ImageSpec
import androidx.compose.ui.layout.ListSpec
import androidx.compose.ui.layout.RowPolicy
import androidx.compose.ui.layout.TextSpec
import androidx.compose.ui.layout.ViewSpec
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.toGravity
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Each pass renders the node tree from the root into Android views, reusing a node's view while
 * its class still fits and adding every child back, so size, spacing and alignment follow Android
 * layout rules rather than Compose measurement.
 */
private fun missing(name: String): Nothing = error("CompositionLocal $name not present")

@JvmField val LocalContext: ProvidableCompositionLocal<Context> = i0_2 { missing("LocalContext") }
@JvmField val LocalConfiguration: ProvidableCompositionLocal<Configuration> = i0_2 { missing("LocalConfiguration") }
@JvmField val LocalView: ProvidableCompositionLocal<View> = i0_2 { missing("LocalView") }
@JvmField val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> = i0_2 { missing("LocalLifecycleOwner") }
@JvmField val LocalViewModelStoreOwner: ProvidableCompositionLocal<ViewModelStoreOwner?> = i0_2 { null }
@JvmField val LocalDensity: ProvidableCompositionLocal<Density> = i0_2 { missing("LocalDensity") }

/** The Android locals under their holder's name: b = LocalContext, a = LocalConfiguration. */
object AndroidCompositionLocals_androidKt {
    @JvmField val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
    @JvmStatic fun getLocalContext() = LocalContext
    @JvmStatic fun getLocalConfiguration() = LocalConfiguration
    @JvmStatic fun getLocalView() = LocalView
    @JvmStatic fun getLocalLifecycleOwner() = LocalLifecycleOwner
}

private fun Context.findOwner(type: Class<*>): Any? {
    var c: Context? = this
    while (c != null) {
        if (type.isInstance(c)) return c
        c = (c as? ContextWrapper)?.baseContext
    }
    return null
}

/** A view that shows composable content; it recomposes on state writes and renders the tree as views. */
open class ComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {
    private var composition: Composition? = null
    private var observing = false
    private val dialogs = HashMap<LayoutNode, Dialog>()

    /** Sets the content: a composable lambda taking (composer, changed), or a composer-less () -> Unit. */
    @Suppress("UNCHECKED_CAST")
    fun setContent(content: Any) {
        composition?.dispose()
        androidx.compose.runtime.Recomposer.useApplication(context.applicationContext)
        val activity = context.findOwner(Activity::class.java) as? Activity
        val comp = Composition({ baseLocals() }, { activity == null || !(activity.isFinishing || activity.isDestroyed) }) { render(it) }
        composition = comp
        if (!observing && activity is LifecycleOwner) {
            observing = true
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) disposeComposition()
            })
        }
        val block: (Composer, Int) -> Unit = when (content) {
            is b0.d_2 -> { c, f -> content.invoke(c, f) }
            is Function2<*, *, *> -> { c, f -> (content as Function2<Any?, Any?, Any?>).invoke(c, f) }
            is Function0<*> -> { _, _ -> content.invoke() }
            else -> error("Not composable content: $content")
        }
        comp.setContent(block)
    }

    /** Ends the composition: effects end and dialogs close. */
    fun disposeComposition() {
        composition?.dispose()
        composition = null
        for (d in dialogs.values) d.dismiss()
        dialogs.clear()
    }

    private fun baseLocals(): f0_2 {
        val ctx = context
        val m = HashMap<CompositionLocal<*>, Any?>()
        m[LocalContext] = ctx
        m[LocalConfiguration] = ctx.resources.configuration
        m[LocalView] = this
        m[LocalDensity] = Density(ctx.resources.displayMetrics.density, ctx.resources.configuration.fontScale)
        ctx.findOwner(LifecycleOwner::class.java)?.let { m[LocalLifecycleOwner] = it }
        ctx.findOwner(ViewModelStoreOwner::class.java)?.let { m[LocalViewModelStoreOwner] = it }
        extraLocals(m)
        return f0_2.of(m)
    }

    /** Hook for other names of the same locals (lifecycle-compose, the app's holders). */
    protected open fun extraLocals(into: MutableMap<CompositionLocal<*>, Any?>) {
        for (hook in localHooks) hook(into)
    }

    private fun render(root: LayoutNode) {
        val seen = HashSet<LayoutNode>()
        val views = root.children.mapNotNull { Renderer(context, dialogs, seen).render(it) }
        removeAllViews()
        for (v in views) {
            (v.parent as? ViewGroup)?.removeView(v)
            addView(v, v.layoutParams.let { lp -> FrameLayout.LayoutParams(lp?.width ?: MATCH, lp?.height ?: WRAP) })
        }
        val gone = dialogs.keys.filter { it !in seen }
        for (n in gone) dialogs.remove(n)?.dismiss()
    }

    /**
     * Only the dialogs close on detach here; Compose's default ComposeView strategy also disposes
     * the composition when the view leaves the window, while here it ends only on a new
     * setContent, disposeComposition or the activity's ON_DESTROY.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        for (d in dialogs.values) d.dismiss()
    }

    companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
        /** Other names of the Android locals add their values here. */
        @JvmField val localHooks = ArrayList<(MutableMap<CompositionLocal<*>, Any?>) -> Unit>()
    }
}

/** Sets composable content as the activity's content view (activity-compose setContent). */
fun setActivityContent(activity: Activity, content: Any) {
    val root = activity.findViewById<ViewGroup>(android.R.id.content)
    val existing = root?.getChildAt(0) as? ComposeView
    if (existing != null) {
        existing.setContent(content)
    } else {
        val view = ComposeView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(ComposeView.MATCH, ComposeView.MATCH))
        view.setContent(content)
    }
}

/** Turns nodes into views. Views are kept on nodes and reused while the node keeps its kind. */
internal class Renderer(private val context: Context, private val dialogs: HashMap<LayoutNode, Dialog>, private val seen: HashSet<LayoutNode>) {
    private val density = context.resources.displayMetrics.density
    private fun px(dp: Float): Int = (dp * density + 0.5f).toInt()

    fun render(node: LayoutNode): View? {
        val policy = node.policy
        if (policy is DialogSpec) {
            showDialog(node, policy)
            return null
        }
        val view: View = when (policy) {
            is TextSpec -> reuse<TextView>(node) { TextView(context) }.also { bindText(it, policy) }
            is ImageSpec -> reuse<ImageView>(node) { ImageView(context) }.also { bindImage(it, policy) }
            is ViewSpec -> (node.view ?: policy.factory(context)).also { policy.update?.invoke(it) }
            is RowPolicy -> reuse<LinearLayout>(node) { LinearLayout(context) }.also { ll ->
                ll.orientation = LinearLayout.HORIZONTAL
                ll.gravity = arrangementGravity(policy.arrangement, false) or (policy.alignment?.toGravity() ?: 0)
                addChildren(ll, node, spacing(policy.arrangement))
            }
            is BoxPolicy -> reuse<FrameLayout>(node) { FrameLayout(context) }.also { fl ->
                fl.removeAllViews()
                val g = policy.alignment?.toGravity() ?: 0
                for (child in node.children) {
                    val cv = render(child) ?: continue
                    val lp = FrameLayout.LayoutParams(cv.layoutParams?.width ?: ComposeView.WRAP, cv.layoutParams?.height ?: ComposeView.WRAP)
                    lp.gravity = alignGravity(child) ?: g
                    (cv.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp.setMargins(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin) }
                    detach(cv)
                    fl.addView(cv, lp)
                }
            }
            is ListSpec -> renderList(node, policy)
            else -> reuse<LinearLayout>(node) { LinearLayout(context) }.also { ll ->
                // ColumnPolicy, and any policy the stand-in does not know, stack their children.
                ll.orientation = LinearLayout.VERTICAL
                val cp = policy as? ColumnPolicy
                ll.gravity = arrangementGravity(cp?.arrangement, true) or (cp?.alignment?.toGravity() ?: 0)
                addChildren(ll, node, spacing(cp?.arrangement))
            }
        }
        node.view = view
        return applyModifier(node, view)
    }

    private inline fun <reified T : View> reuse(node: LayoutNode, make: () -> T): T {
        val v = node.view
        return if (v != null && v.javaClass == T::class.java) v as T else make()
    }

    private fun detach(v: View) { (v.parent as? ViewGroup)?.removeView(v) }

    private fun spacing(arrangement: Any?): Int = (arrangement as? Arrangement.Arranged)?.spacing?.let { px(it) } ?: 0

    private fun arrangementGravity(arrangement: Any?, vertical: Boolean): Int {
        val kind = (arrangement as? Arrangement.Arranged)?.kind ?: return 0
        return when (kind) {
            Arrangement.END -> if (vertical) Gravity.BOTTOM else Gravity.END
            // Spaced arrangements do not spread children here: SpaceEvenly and SpaceAround centre
            // them, and any kind not named gets no gravity, unlike Compose, which divides the free
            // space between the children.
            Arrangement.CENTER, Arrangement.SPACE_EVENLY, Arrangement.SPACE_AROUND ->
                if (vertical) Gravity.CENTER_VERTICAL else Gravity.CENTER_HORIZONTAL
            else -> 0
        }
    }

    private fun alignGravity(node: LayoutNode): Int? =
        node.elements.lastOrNull { it is Mod.Align }?.let { ((it as Mod.Align).alignment as? Alignment)?.toGravity() }

    private fun addChildren(ll: LinearLayout, node: LayoutNode, spacing: Int) {
        ll.removeAllViews()
        val vertical = ll.orientation == LinearLayout.VERTICAL
        var first = true
        for (child in node.children) {
            val cv = render(child) ?: continue
            val src = cv.layoutParams
            val lp = LinearLayout.LayoutParams(src?.width ?: ComposeView.WRAP, src?.height ?: ComposeView.WRAP)
            (src as? ViewGroup.MarginLayoutParams)?.let { lp.setMargins(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin) }
            val weight = child.elements.lastOrNull { it is Mod.Weight } as Mod.Weight?
            val fraction = child.elements.lastOrNull { it is Mod.Fill && it.fraction < 1f && it.direction and (if (vertical) 2 else 1) != 0 } as Mod.Fill?
            if (weight != null || fraction != null) {
                // A weight, or a fill fraction along the main axis, shares the parent's space.
                lp.weight = weight?.weight ?: fraction!!.fraction
                if (vertical) lp.height = 0 else lp.width = 0
            }
            alignGravity(child)?.let { lp.gravity = it }
            if (!first && spacing > 0) { if (vertical) lp.topMargin += spacing else lp.leftMargin += spacing }
            first = false
            detach(cv)
            ll.addView(cv, lp)
        }
    }

    private fun renderList(node: LayoutNode, spec: ListSpec): View {
        val scroll: ViewGroup = if (spec.vertical) reuse<ScrollView>(node) { ScrollView(context) } else reuse<HorizontalScrollView>(node) { HorizontalScrollView(context) }
        val inner = LinearLayout(context)
        inner.orientation = if (spec.vertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        if (spec.columns > 1) {
            // A grid: rows of spec.columns items.
            node.children.chunked(spec.columns).forEach { rowNodes ->
                val row = LinearLayout(context)
                row.orientation = LinearLayout.HORIZONTAL
                for (child in rowNodes) {
                    val cv = render(child) ?: continue
                    detach(cv)
                    // Every item in a row takes weight 1, so a short last row widens its items,
                    // unlike a Compose fixed-column grid, where each cell keeps one column's
                    // width.
                    row.addView(cv, LinearLayout.LayoutParams(0, ComposeView.WRAP, 1f))
                }
                inner.addView(row, LinearLayout.LayoutParams(ComposeView.MATCH, ComposeView.WRAP))
            }
        } else {
            val fake = LayoutNode()
            fake.children.addAll(node.children)
            addChildren(inner, fake, 0)
        }
        scroll.removeAllViews()
        scroll.addView(inner, ViewGroup.LayoutParams(if (spec.vertical) ComposeView.MATCH else ComposeView.WRAP, ComposeView.WRAP))
        return scroll
    }

    private fun bindText(tv: TextView, spec: TextSpec) {
        tv.text = spec.text
        // A colour packed as 0 (Transparent) leaves the TextView's own colour here, where Compose
        // would draw the text invisible.
        if (spec.color != UNSPECIFIED && spec.color != 0L) tv.setTextColor(argbOf(spec.color))
        val type = (spec.fontSize ushr 32).toInt()
        val size = java.lang.Float.intBitsToFloat(spec.fontSize.toInt())
        // Only sp sizes (type 1 in the high word) are set; em sizes are ignored here, unlike
        // Compose, which scales them by the inherited font size.
        if (type == 1 && size > 0f) tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        val tf = typefaceOf(spec.fontFamily)
        if (tf != null || spec.bold) tv.setTypeface(tf ?: tv.typeface, if (spec.bold) Typeface.BOLD else Typeface.NORMAL)
        // Compose's TextAlign.Right (2) maps to END and Justify falls to START here, so Right
        // flips in right-to-left layouts and no text is justified, unlike Compose.
        tv.gravity = when (spec.textAlign) {
            3 -> Gravity.CENTER_HORIZONTAL
            2, 6 -> Gravity.END
            else -> Gravity.START
        }
        if (spec.maxLines in 1 until Int.MAX_VALUE) tv.maxLines = spec.maxLines
    }

    private fun typefaceOf(font: Any?): Typeface? = when (font) {
        null -> null
        is Typeface -> font
        is FontSource -> font.typeface(context)
        else -> null
    }

    private fun bindImage(iv: ImageView, spec: ImageSpec) {
        when (val img = spec.image) {
            is Int -> iv.setImageResource(img)
            is Drawable -> iv.setImageDrawable(img)
            is android.graphics.Bitmap -> iv.setImageBitmap(img)
            is DrawableSource -> iv.setImageDrawable(img.drawable(context))
            else -> iv.setImageDrawable(null)
        }
        iv.contentDescription = spec.contentDescription
        if (spec.tint != UNSPECIFIED) iv.setColorFilter(argbOf(spec.tint)) else iv.clearColorFilter()
    }

    /** Applies size, padding, background, clicks and scrolling; returns the view to place (maybe a scroll wrapper). */
    private fun applyModifier(node: LayoutNode, view: View): View {
        var width = ComposeView.WRAP
        var height = ComposeView.WRAP
        var pl = 0; var pt = 0; var pr = 0; var pb = 0
        var ml = 0; var mt = 0; var mr = 0; var mb = 0
        var decorated = false
        var background: Drawable? = null
        var click: Mod.Clickable? = null
        var scroll: Mod.Scroll? = null
        var alpha = 1f
        var tag: String? = null
        val draws = ArrayList<Mod.Draw>()
        for (e in node.elements) {
            when (e) {
                is Mod.Padding -> {
                    val l = px(e.start.orZero()); val t = px(e.top.orZero()); val r = px(e.end.orZero()); val b = px(e.bottom.orZero())
                    // Padding before any background or click area stays outside it.
                    if (decorated || width != ComposeView.WRAP || height != ComposeView.WRAP) { pl += l; pt += t; pr += r; pb += b }
                    else { ml += l; mt += t; mr += r; mb += b }
                }
                is Mod.Size -> {
                    if (!e.width.isNaN() && width == ComposeView.WRAP) width = px(e.width)
                    if (!e.height.isNaN() && height == ComposeView.WRAP) height = px(e.height)
                    if (!e.minWidth.isNaN() && e.minWidth == e.maxWidth && width == ComposeView.WRAP) width = px(e.minWidth)
                    if (!e.minHeight.isNaN() && e.minHeight == e.maxHeight && height == ComposeView.WRAP) height = px(e.minHeight)
                    if (!e.minWidth.isNaN()) view.minimumWidth = px(e.minWidth)
                    if (!e.minHeight.isNaN()) view.minimumHeight = px(e.minHeight)
                }
                is Mod.Fill -> {
                    if (e.direction and 1 != 0 && width == ComposeView.WRAP) width = ComposeView.MATCH
                    if (e.direction and 2 != 0 && height == ComposeView.WRAP) height = ComposeView.MATCH
                }
                is Mod.Background -> { if (background == null) background = drawable(e.color, e.shape, null); decorated = true }
                is Mod.Border -> { if (background == null) background = drawable(UNSPECIFIED, e.shape, e); decorated = true }
                is Mod.Clickable -> { click = e; decorated = true }
                is Mod.Scroll -> scroll = e
                is Mod.Alpha -> alpha *= e.alpha
                is Mod.Tag -> tag = e.tag
                is Mod.Draw -> draws.add(e)
                else -> {}
            }
        }
        // An Android view from AndroidView keeps its own padding and clicks unless the modifier sets them.
        val foreign = node.policy is ViewSpec
        if (!foreign || pl + pt + pr + pb != 0) view.setPadding(pl, pt, pr, pb)
        if (background != null) view.background = background
        view.alpha = alpha
        if (tag != null) view.tag = tag
        view.overlay.clear()
        for (d in draws) view.overlay.add(DrawBlock(view, d.block, density))
        val c = click
        if (c != null) {
            view.isEnabled = c.enabled
            view.setOnClickListener { if (c.enabled) c.onClick() }
            c.onLongClick?.let { lc -> view.setOnLongClickListener { lc(); true } }
        } else if (!foreign) {
            view.setOnClickListener(null)
            view.isClickable = false
        }
        var out = view
        val s = scroll
        if (s != null) {
            // A new scroll view is made on each pass, so the scroll offset starts at zero after
            // every recomposition, unlike Compose, whose ScrollState keeps it.
            val wrapper: ViewGroup = if (s.vertical) ScrollView(context) else HorizontalScrollView(context)
            detach(view)
            wrapper.addView(view, ViewGroup.LayoutParams(if (s.vertical) ComposeView.MATCH else ComposeView.WRAP, ComposeView.WRAP))
            out = wrapper
        }
        val lp = ViewGroup.MarginLayoutParams(width, height)
        lp.setMargins(ml, mt, mr, mb)
        out.layoutParams = lp
        for (e in node.elements) if (e is Mod.OnView) e.callback(view)
        return out
    }

    private fun Float.orZero() = if (isNaN()) 0f else this

    private fun drawable(color: Long, shape: Any?, border: Mod.Border?): Drawable {
        val d = GradientDrawable()
        if (color != UNSPECIFIED) d.setColor(argbOf(color))
        // A percent corner is taken as dp here, unlike Compose, where it is that percent of the
        // shape's smaller side.
        when (shape) {
            is RoundedShape -> if (shape.percent) d.cornerRadius = px(shape.corner) .toFloat() else d.cornerRadius = px(shape.corner).toFloat()
            is ShapeSource -> shape.applyTo(d, density)
        }
        if (border != null) d.setStroke(px(border.width), argbOf(border.color))
        return d
    }

    private fun showDialog(node: LayoutNode, spec: DialogSpec) {
        seen.add(node)
        val dialog = dialogs.getOrPut(node) {
            Dialog(context).also { d ->
                d.setCanceledOnTouchOutside(spec.dismissOnOutside)
                d.setOnCancelListener { (node.policy as? DialogSpec)?.onDismissRequest?.invoke() }
                if (spec.bottomSheet) d.window?.setGravity(Gravity.BOTTOM)
            }
        }
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        addChildren(content, node, 0)
        dialog.setContentView(content)
        if (spec.bottomSheet) dialog.window?.setLayout(ComposeView.MATCH, ComposeView.WRAP)
        if (!dialog.isShowing) dialog.show()
    }
}

/** Runs a draw block (taking a draw scope) over its view's canvas, at the view's size. */
@Suppress("UNCHECKED_CAST")
internal class DrawBlock(private val view: View, private val block: Function1<*, *>, private val density: Float) : Drawable() {
    override fun draw(canvas: android.graphics.Canvas) {
        (block as Function1<Any?, Any?>).invoke(E0.N_2(canvas, view.width.toFloat(), view.height.toFloat(), density))
    }
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: android.graphics.ColorFilter?) {}
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = android.graphics.PixelFormat.TRANSLUCENT
}

/** A font the renderer can load (FontFamily, Font). */
interface FontSource {
    fun typeface(context: Context): Typeface?
}

/** An image the renderer can load (painters, vector images). */
interface DrawableSource {
    fun drawable(context: Context): Drawable?
}

/** A shape that knows how to set itself on a GradientDrawable. */
interface ShapeSource {
    fun applyTo(drawable: GradientDrawable, density: Float)
}
