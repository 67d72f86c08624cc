/*
 * Stand-in (Compose UI under invented names, package node): ComposeUiNode's constructor and setters
 * (the same objects as E0.k's), ComposeSetter/NodeSetter their type. See androidx/compose/runtime/Composer.kt.
 */
package node

import E0.j_2
import androidx.compose.runtime.Composer

interface ComposeSetter : Function2<Any?, Any?, Any?>
interface NodeSetter : Function2<Any?, Any?, Any?>

/** The applier marker ComposeHelpers hands on. */
class ComposeNodeApplier

object NodeOps {
    @JvmField val CONSTRUCTOR: j_2 = E0.k.b
    @JvmField val SET_MODIFIER: j_2 = E0.k.d
    @JvmField val SET_LOCALS: j_2 = E0.k.e
    @JvmField val SET_MEASURE_POLICY: j_2 = E0.k.f
    @JvmField val SET_KEY_HASH: j_2 = E0.k.g
    @JvmStatic fun factory(): j_2 = E0.k.b
    @JvmStatic fun modifierSetter(): j_2 = E0.k.d
}

/** The node constructor's type (E0.j_2 is one), with the constructor and setters. */
interface NodeFactory {
    companion object {
        @JvmField val Constructor: j_2 = E0.k.b
        @JvmField val SetModifier: j_2 = E0.k.d
        @JvmField val SetCompositionLocals: j_2 = E0.k.e
        @JvmField val SetMeasurePolicy: j_2 = E0.k.f
        @JvmField val SetCompositeKeyHash: j_2 = E0.k.g
    }
}

object NodeFactories {
    @JvmField val DEFAULT: j_2 = E0.k.b
}

object ComposeNodeFactory {
    @JvmField val nodeConstructor: j_2 = E0.k.b
    @JvmField val nodeFactory: j_2 = E0.k.b
    @JvmField val setModifier: j_2 = E0.k.d
    @JvmField val setLocals: j_2 = E0.k.e
    @JvmField val setLocalMap: j_2 = E0.k.e
    @JvmField val setMeasurePolicy: j_2 = E0.k.f
    @JvmField val setKeyHash: j_2 = E0.k.g
    @JvmStatic fun modifierSetter(): j_2 = E0.k.d
    @JvmStatic fun localsSetter(): j_2 = E0.k.e
    @JvmStatic fun measurePolicySetter(): j_2 = E0.k.f
    @JvmStatic fun keyHashSetter(): j_2 = E0.k.g
    @JvmStatic fun applier(): ComposeNodeApplier = ComposeNodeApplier()
}
