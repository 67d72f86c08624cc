/*
 * Stand-in for Compose UI's layout node and ComposeUiNode setters (see
 * androidx/compose/runtime/Composer.kt for the node API). A LayoutNode only records what the app
 * sets on it; ComposeView renders the tree as Android views.
 */
package androidx.compose.ui.node

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.f0_2
import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier

class LayoutNode {
    /** What the node is (ColumnPolicy, RowPolicy, BoxPolicy, TextSpec, ... or an app policy). */
    @JvmField var policy: Any? = null
    @JvmField var modifier: Modifier = Modifier
    @JvmField var locals: f0_2? = null
    @JvmField var compositeKeyHash: Int = 0
    @JvmField val children: MutableList<LayoutNode> = ArrayList()
    /** The view the renderer made for this node last time (reused when the kind still fits). */
    @JvmField var view: android.view.View? = null

    val elements: List<Mod> get() = modifier.elements
    override fun toString() = "LayoutNode($policy, ${children.size} children)"
}

/** Emits nodes for composables of the stand-in. */
object Layouts {
    /** Emits one node with the given policy and modifier; content emits its children. */
    @JvmStatic
    fun emit(composer: Composer, modifier: Modifier?, policy: Any?, content: (() -> Unit)? = null): LayoutNode {
        val c = composer as ComposerImpl
        c.startReusableNode()
        if (c.inserting) c.createNode { LayoutNode() } else c.useNode()
        val node = c.currentNode()
        // A node that changed kind (a hint gone from before a field) keeps no view of its old kind.
        if (node.policy?.javaClass != policy?.javaClass) node.view = null
        node.policy = policy
        node.modifier = modifier ?: Modifier
        node.locals = c.currentCompositionLocalMap
        content?.invoke()
        c.endNode()
        return node
    }

    /**
     * Runs a slot lambda in the app's form: a b0.d_2 or function taking (scope, composer, changed),
     * (composer, changed) or nothing, whichever it is.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun call(content: Any?, scope: Any?, composer: Composer) {
        if (content == null) return
        val arity = if (content is b0.d_2) content.arity else kotlin.jvm.internal.TypeIntrinsics.getFunctionArity(content)
        when (arity) {
            0 -> (content as Function0<Any?>).invoke()
            1 -> (content as Function1<Any?, Any?>).invoke(scope)
            2 -> (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
            else -> (content as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, 0)
        }
    }
}
