/*
 * Stand-in for the Jetpack Compose runtime (androidx.compose.runtime: Composer, ComposerImpl and the
 * slot table), written for this project: no Compose artifact is on the class path, and the app drives
 * the runtime by hand under real and short (R8) member names. It is not Compose: it never skips, keeps
 * no snapshots and does no measuring or drawing; composition builds a tree of LayoutNodes that
 * androidx.compose.ui.platform.ComposeView turns into plain Android views.
 *
 * NODE API (for adding composables to the stand-in)
 * - A composable is a function taking (…, composer, changed[, default]) (the app's form) or, in Kotlin
 *   code written against real names, no composer at all: then it uses ComposerImpl.current.
 * - To emit a node: Layouts.emit(composer, modifier, policy) { children } (androidx.compose.ui.node.Layouts)
 *   starts a node group, creates or reuses a LayoutNode, sets node.modifier and node.policy, runs the
 *   children (nodes they emit become node.children) and ends the group.
 *   The app's hand-written form does the same through a0()/l(factory) or k0()/b_2.A(setter, composer, v)/p(true).
 *   Layouts.call(content, scope, composer) runs a slot lambda of the app's form (b0.d_2 or FunctionN,
 *   with or without a scope); lazy lists collect items in LazyItems and emit them with emitLazyItems.
 *   Composables in the app's compiled form take (..., composer, changed[, changed1], default): bit n of
 *   default set = parameter n takes its default (see Q.d2_2.b, Q.r1_2).
 * - node.policy says what the node is, and ComposeView's renderer maps it to a view: ColumnPolicy ->
 *   vertical LinearLayout, RowPolicy -> horizontal LinearLayout, BoxPolicy -> FrameLayout,
 *   TextSpec -> TextView, ImageSpec -> ImageView, ListSpec -> scrolling list of the children,
 *   ViewSpec -> a given Android View, DialogSpec -> an Android Dialog showing the children;
 *   anything else -> a vertical LinearLayout of the children.
 * - Modifiers are androidx.compose.ui.Modifier chains of Mod.* elements (Padding, Size, Fill, Weight,
 *   Background, Border, Clickable, Align, Scroll, Alpha, Tag, Draw, Other); the renderer applies them to the
 *   node's view (Draw blocks run on the view's overlay with a draw scope, E0.N_2). Every modifier value is an f0.p_2, and p_2 extends the invented modifier type names.
 * - Values: Color and TextUnit are packed longs as in Compose (Color: ARGB in the high word, 16 =
 *   Unspecified; TextUnit: type 1 sp / 2 em in the high word, float bits low); Dp is a plain Float.
 * - Files: runtime (this file, State.kt), ui (Modifier.kt, node/, layout/, platform/ComposeView.kt:
 *   host, locals, renderer), foundation(.layout, .lazy), material3, and one file per short or invented
 *   package (f0, E0, D, Q, b0, m0, ...).
 * - Slots: rememberedValue()/updateRememberedValue() are positional within the current group; groups
 *   are matched to the previous composition by key. Objects implementing RememberObserver get
 *   onRemembered/onForgotten when they enter or leave the slots (effects use this).
 * - changed(x) compares x with the value it saw last time in that slot (so remember(key) keeps its
 *   value while the key stays equal); skipping is always false, so every body runs on every pass.
 * - Any state write schedules a recomposition of every live composition on the main looper. An
 *   activity's compositions end when it finishes or is destroyed, so what a finished screen's content
 *   does during composition (e.g. routing on) is not repeated.
 */
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.node.LayoutNode

/** The real Composer interface, members as the app calls them. */
interface Composer {
    val skipping: Boolean
    val inserting: Boolean
    val compoundKeyHash: Int
    val currentCompositionLocalMap: f0_2
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): ScopeUpdateScope?
    fun startReplaceGroup(key: Int)
    fun endReplaceGroup()
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun startMovableGroup(key: Int, dataKey: Any?)
    fun endMovableGroup()
    fun skipToGroupEnd()
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun changed(value: Int): Boolean
    fun changed(value: Long): Boolean
    fun changed(value: Float): Boolean
    fun changed(value: Boolean): Boolean
    fun changed(value: Double): Boolean
    fun changedInstance(value: Any?): Boolean
    fun startReusableNode()
    fun startNode()
    fun <T> createNode(factory: () -> T)
    fun useNode()
    fun endNode()
    fun apply(value: Any?, block: Function2<*, *, *>)
    fun <T> consume(key: CompositionLocal<T>): T

    companion object {
        @JvmField val Empty: Any = j_2.a
    }
}

/** Composer under its short (R8) interface name; every composer is one. */
interface k : Composer {
    val O: Boolean
    val P: Int
    fun B(): Boolean
    fun R()
    fun L(): Any?
    fun h0(value: Any?)
    fun W(key: Int)
    fun p(isNode: Boolean)
    fun g(value: Any?): Boolean
    fun m(): f0_2
    fun a0()
    fun l(factory: Any?)
    fun k0()
}

/** Composer.Empty under its short name: j_2.a. */
class j_2 private constructor() {
    override fun toString() = "Empty"
    companion object {
        @JvmField val a: S_2 = S_2()
    }
}

/** The Empty marker's type. */
class S_2 internal constructor()

/** What endRestartGroup hands back; d is the restart lambda the app stores (never needed: the whole content recomposes). */
class ScopeUpdateScope {
    @JvmField var d: Any? = null
    fun updateScope(block: Any?) { d = block }
    fun f(block: Any?) { d = block }
}

/** Called when a remembered object enters or leaves the composition. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned() {}
}

/** A group of the slot table: its key, its positional slots, its child groups and its node. */
internal class Group(val key: Int) {
    val slots = ArrayList<Any?>()
    val children = ArrayList<Group>()
    var node: LayoutNode? = null
}

internal class Frame(val group: Group, val old: Group?, val inserting: Boolean, val isNode: Boolean) {
    var slotRead = 0
    var childCursor = 0
    var pendingSlot = -1
    var locals: f0_2? = null
}

/**
 * The one composer object: ComposerImpl is also k, Composer and o_2 (o_2 is its subclass and the class
 * every composer really is).
 */
open class ComposerImpl internal constructor(@JvmField internal val composition: Composition) : k {
    private val stack = ArrayList<Frame>()
    private var rootGroup = Group(0)
    internal var locals: f0_2 = f0_2.EMPTY

    /** Starts a pass over the whole content; the previous pass's groups give the remembered slots. */
    internal fun beginPass(root: LayoutNode, baseLocals: f0_2) {
        stack.clear()
        val old = rootGroup
        rootGroup = Group(0)
        rootGroup.node = root
        root.children.clear()
        locals = baseLocals
        stack.add(Frame(rootGroup, old, composition.passes == 0, true))
        lastOld = old
    }

    private var lastOld: Group? = null

    /** Ends the pass and tells RememberObservers which objects came in and which left. */
    internal fun endPass() {
        while (stack.size > 1) stack.removeAt(stack.size - 1)
        stack.clear()
        val before = java.util.IdentityHashMap<Any, Boolean>()
        lastOld?.let { collect(it, before) }
        val after = java.util.IdentityHashMap<Any, Boolean>()
        collect(rootGroup, after)
        for (o in before.keys) if (!after.containsKey(o)) (o as RememberObserver).onForgotten()
        for (o in after.keys) if (!before.containsKey(o)) (o as RememberObserver).onRemembered()
        lastOld = null
    }

    /** Forgets everything (the content left for good). */
    internal fun disposeAll() {
        val before = java.util.IdentityHashMap<Any, Boolean>()
        collect(rootGroup, before)
        rootGroup = Group(0)
        for (o in before.keys) (o as RememberObserver).onForgotten()
    }

    private fun collect(g: Group, into: java.util.IdentityHashMap<Any, Boolean>) {
        for (s in g.slots) if (s is RememberObserver) into[s] = true
        for (c in g.children) collect(c, into)
    }

    private val top: Frame get() = stack[stack.size - 1]

    private fun start(key: Int, isNode: Boolean): Frame {
        val parent = top
        parent.pendingSlot = -1
        var old: Group? = null
        val oldChildren = parent.old?.children
        if (oldChildren != null) {
            var i = parent.childCursor
            while (i < oldChildren.size) {
                if (oldChildren[i].key == key) { old = oldChildren[i]; parent.childCursor = i + 1; break }
                i++
            }
        }
        val g = Group(key)
        parent.group.children.add(g)
        val f = Frame(g, old, old == null, isNode)
        f.locals = null
        stack.add(f)
        return f
    }

    private fun end() {
        if (stack.size > 1) stack.removeAt(stack.size - 1)
    }

    /** The node of the innermost node group (the one setters apply to). */
    internal fun currentNode(): LayoutNode {
        for (i in stack.size - 1 downTo 0) stack[i].group.node?.let { return it }
        return composition.root
    }

    // ---- groups ----
    override fun startRestartGroup(key: Int): Composer { start(key, false); return this }
    override fun endRestartGroup(): ScopeUpdateScope? { end(); return ScopeUpdateScope() }
    override fun startReplaceGroup(key: Int) { start(key, false) }
    override fun endReplaceGroup() = end()
    override fun startReplaceableGroup(key: Int) { start(key, false) }
    override fun endReplaceableGroup() = end()
    override fun startMovableGroup(key: Int, dataKey: Any?) { start(key xor (dataKey?.hashCode() ?: 0), false) }
    override fun endMovableGroup() = end()
    override fun skipToGroupEnd() {}
    fun startDefaults() {}
    fun endDefaults() {}
    val defaultsInvalid: Boolean get() = false

    // ---- slots ----
    override fun rememberedValue(): Any? {
        val f = top
        val oldSlots = f.old?.slots
        if (oldSlots != null && f.slotRead < oldSlots.size) {
            val v = oldSlots[f.slotRead++]
            f.group.slots.add(v)
            f.pendingSlot = f.group.slots.size - 1
            return v
        }
        f.pendingSlot = -1
        return j_2.a
    }

    override fun updateRememberedValue(value: Any?) {
        val f = top
        if (f.pendingSlot >= 0) f.group.slots[f.pendingSlot] = value else f.group.slots.add(value)
        f.pendingSlot = -1
    }

    private fun changedSlot(value: Any?, identity: Boolean): Boolean {
        val prev = rememberedValue()
        val same = if (identity) prev === value else prev == value
        if (!same) updateRememberedValue(value)
        return !same
    }

    override fun changed(value: Any?) = changedSlot(value, false)
    override fun changed(value: Int) = changedSlot(value, false)
    override fun changed(value: Long) = changedSlot(value, false)
    override fun changed(value: Float) = changedSlot(value, false)
    override fun changed(value: Boolean) = changedSlot(value, false)
    override fun changed(value: Double) = changedSlot(value, false)
    override fun changedInstance(value: Any?) = changedSlot(value, true)

    override val skipping: Boolean get() = false
    override val inserting: Boolean get() = if (stack.isEmpty()) true else top.inserting
    override val compoundKeyHash: Int get() {
        var h = 0
        for (f in stack) h = Integer.rotateLeft(h, 3) xor f.group.key
        return h
    }
    override val currentCompositionLocalMap: f0_2 get() {
        for (i in stack.size - 1 downTo 0) stack[i].locals?.let { return it }
        return locals
    }

    /** Makes values visible to the content of the current group (CompositionLocalProvider). */
    internal fun provide(values: Map<CompositionLocal<*>, Any?>) {
        top.locals = currentCompositionLocalMap.plus(values)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> consume(key: CompositionLocal<T>): T = currentCompositionLocalMap.get(key) as T

    // ---- nodes ----
    override fun startReusableNode() { start(NODE_KEY, true) }
    override fun startNode() { start(NODE_KEY, true) }

    private fun nodeFrame(): Frame {
        val f = top
        // Some hand-written call sites create a node without starting its group first.
        return if (f.isNode && f.group.node == null) f else start(NODE_KEY, true)
    }

    override fun <T> createNode(factory: () -> T) {
        val f = nodeFrame()
        val n = (f.old?.node ?: (factory() as? LayoutNode) ?: LayoutNode())
        attach(f, n)
    }

    override fun useNode() {
        val f = nodeFrame()
        attach(f, f.old?.node ?: LayoutNode())
    }

    private fun attach(f: Frame, n: LayoutNode) {
        n.children.clear()
        f.group.node = n
        var parent: LayoutNode = composition.root
        for (i in stack.size - 2 downTo 0) { val pn = stack[i].group.node; if (pn != null) { parent = pn; break } }
        parent.children.add(n)
    }

    override fun endNode() = end()

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?, block: Function2<*, *, *>) {
        (block as Function2<Any?, Any?, Any?>).invoke(currentNode(), value)
    }

    // ---- short names ----
    override val O: Boolean get() = inserting
    override val P: Int get() = compoundKeyHash
    fun A(): Boolean = inserting
    override fun B(): Boolean = false
    override fun R() = skipToGroupEnd()
    override fun L(): Any? = rememberedValue()
    override fun h0(value: Any?) = updateRememberedValue(value)
    override fun W(key: Int) = startReplaceGroup(key)
    fun X(key: Int) = startReplaceableGroup(key)
    fun Y(key: Int): ComposerImpl { startRestartGroup(key); return this }
    fun s() = endReplaceGroup()
    fun r() = endNode()
    fun t(): ScopeUpdateScope? = endRestartGroup()
    fun T() = startDefaults()
    fun q() = endDefaults()
    fun z(): Boolean = defaultsInvalid
    override fun p(isNode: Boolean) = end()
    override fun g(value: Any?): Boolean = changed(value)
    fun e(value: Int): Boolean = changed(value)
    fun d(value: Float): Boolean = changed(value)
    fun f(value: Long): Boolean = changed(value)
    fun h(value: Boolean): Boolean = changed(value)
    fun i(value: Any?): Boolean = changedInstance(value)
    override fun m(): f0_2 = currentCompositionLocalMap
    fun x(): f0_2 = currentCompositionLocalMap
    fun k(local: CompositionLocal<*>): Any? = consume(local)
    override fun a0() = startReusableNode()
    @Suppress("UNCHECKED_CAST")
    override fun l(factory: Any?) = createNode { (factory as? Function0<Any?>)?.invoke() }
    override fun k0() = useNode()
    fun c(value: Any?, block: Function2<*, *, *>) = apply(value, block)
    /** shouldExecute(parametersChanged, flags): always run. */
    fun O(parametersChanged: Boolean, flags: Int): Boolean = true
    fun O(flags: Int, parametersChanged: Boolean): Boolean = true

    companion object {
        private const val NODE_KEY = 125
        /** The composer of the pass now running (for composables written without a composer parameter). */
        @JvmStatic var current: ComposerImpl? = null
            internal set
    }
}

/** ComposerImpl under its short name; every composer is an o_2. */
class o_2 internal constructor(composition: Composition) : ComposerImpl(composition)

/** The current composer for code written against real names (no composer parameter). */
val currentComposer: ComposerImpl
    get() = ComposerImpl.current ?: error("Composable called outside composition")

/**
 * One composition: its root node, its composer and its content, recomposed whole on any state write.
 * Host is told after each pass (the view host renders the tree).
 */
class Composition(
    private val baseLocals: () -> f0_2,
    /** False once the host is gone (its activity finished or destroyed): the composition then ends. */
    private val isLive: () -> Boolean = { true },
    private val onComposed: (LayoutNode) -> Unit,
) {
    val root = LayoutNode()
    internal var passes = 0
    private val composer = o_2(this)
    private var content: ((Composer, Int) -> Unit)? = null
    private var disposed = false

    fun setContent(block: (Composer, Int) -> Unit) {
        content = block
        Recomposer.register(this)
        recompose()
    }

    fun recompose() {
        val c = content ?: return
        if (disposed) return
        if (passes > 0 && !isLive()) { dispose(); return }
        val prev = ComposerImpl.current
        ComposerImpl.current = composer
        try {
            composer.beginPass(root, baseLocals())
            c(composer, 0)
            composer.endPass()
        } finally {
            ComposerImpl.current = prev
        }
        passes++
        onComposed(root)
    }

    fun dispose() {
        if (disposed) return
        disposed = true
        Recomposer.unregister(this)
        composer.disposeAll()
    }
}

/** Runs recompositions on the main looper after state writes. */
object Recomposer {
    private val live = LinkedHashSet<Composition>()
    private var handler: Handler? = null
    private val recomposeAll = Runnable { for (c in live.toList()) c.recompose() }

    private var application: Any? = null

    /**
     * Called with the host's application before a composition starts. A process has one
     * application; when a host (a test) starts a new one, the old one's compositions no longer
     * recompose.
     */
    fun useApplication(app: Any) {
        if (application === app) return
        application = app
        live.clear()
    }

    internal fun register(c: Composition) { live.add(c) }
    internal fun unregister(c: Composition) { live.remove(c) }

    /** Posts one recomposition; a pass still queued on the main looper covers this write too. */
    fun invalidate() {
        val h = synchronized(this) {
            handler?.takeIf { it.looper === Looper.getMainLooper() } ?: Handler(Looper.getMainLooper()).also { handler = it }
        }
        if (!h.hasCallbacks(recomposeAll)) h.post(recomposeAll)
    }
}

/** Marks composable functions (no compiler plugin here; documentation only). */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

@Retention(AnnotationRetention.BINARY)
annotation class ReadOnlyComposable

@Retention(AnnotationRetention.BINARY)
annotation class Stable

@Retention(AnnotationRetention.BINARY)
annotation class Immutable

/** A parent composition reference (accepted and ignored by the stand-in). */
open class CompositionContext
