/*
 * Stand-in (Compose UI under invented names, package nodes): ComposeUiNode's constructor and setters
 * (the same objects as E0.k's), ComposeSetter/NodeSetter their type. See androidx/compose/runtime/Composer.kt.
 */
package nodes

import E0.j_2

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
    @JvmStatic fun applier(): node.ComposeNodeApplier = node.ComposeNodeApplier()
}

