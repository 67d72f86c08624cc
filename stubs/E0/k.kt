/*
 * Stand-in (Compose UI, short R8 names): k = ComposeUiNode.Companion, its Constructor (b) and setters
 * SetModifier (d), SetResolvedCompositionLocals (e), SetMeasurePolicy (f), SetCompositeKeyHash (g);
 * j_2 is their type. See androidx/compose/runtime/Composer.kt for the node API.
 */
package E0

import androidx.compose.runtime.f0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

/** A node constructor (invoke()) or setter (invoke(node, value)). */
open class j_2(private val set: ((LayoutNode, Any?) -> Unit)?) : Function0<Any?>, Function2<Any?, Any?, Any?>, kotlin.jvm.internal.FunctionBase<Any?>, node.ComposeSetter, node.NodeSetter, node.NodeFactory {
    /** Kotlin's checked casts to function types read this: a constructor is a Function0, a setter a Function2. */
    override val arity: Int get() = if (set == null) 0 else 2
    override fun invoke(): Any? = LayoutNode()
    override fun invoke(node: Any?, value: Any?): Any? {
        set?.invoke(node as LayoutNode, value)
        return Unit
    }
}

object k {
    @JvmField val b: j_2 = j_2(null)
    @JvmField val d: j_2 = j_2 { n, v -> n.modifier = (v as? Modifier) ?: Modifier }
    @JvmField val e: j_2 = j_2 { n, v -> n.locals = v as? f0_2 }
    @JvmField val f: j_2 = j_2 { n, v -> n.policy = v }
    @JvmField val g: j_2 = j_2 { n, v -> n.compositeKeyHash = (v as? Int) ?: 0 }
}
