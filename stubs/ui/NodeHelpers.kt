/*
 * Stand-in (Compose runtime/UI helpers under invented names, package ui): node emission helpers that
 * hand-written content calls around createNode/useNode. See androidx/compose/runtime/Composer.kt.
 */
package ui

import E0.j_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.b_2
import androidx.compose.ui.Modifier

object NodeHelpers {
    /** Starts the node group and hands back the node constructor. */
    @JvmStatic fun nodeFactory(factory: Any?, composer: ComposerImpl): j_2 { composer.a0(); return E0.k.b }
    @JvmStatic fun applyColumnPolicy(composer: Composer, policy: Any?, composer2: Composer, locals: Any?): j_2 = applyPolicy(composer, policy, composer2, locals)
    @JvmStatic fun applyRowPolicy(composer: Composer, policy: Any?, composer2: Composer, locals: Any?): j_2 = applyPolicy(composer, policy, composer2, locals)
    @JvmStatic fun applyBoxPolicy(composer: Composer, policy: Any?, composer2: Composer, locals: Any?): j_2 = applyPolicy(composer, policy, composer2, locals)
    private fun applyPolicy(composer: Composer, policy: Any?, composer2: Composer, locals: Any?): j_2 {
        b_2.A(E0.k.f, composer, policy)
        b_2.A(E0.k.e, composer2, locals)
        return E0.k.g
    }
    /** Sets the node's compositeKeyHash (Updater.set's slow path). */
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: ComposerImpl, key: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(key, setter)
    }
    /** Sets the node's modifier, then returns painterResource(id). */
    @JvmStatic fun painterAfterModifier(composer: Composer, modifier: Modifier, id: Int, composer2: Composer, changed: Int): r0.c_2 {
        b_2.A(E0.k.d, composer, modifier)
        return r0.c_2(id)
    }
    /** Sets the node's modifier, then returns the state's value. */
    @JvmStatic fun valueAfterModifier(composer: Composer, modifier: Modifier, state: androidx.compose.runtime.State<*>): Any? {
        b_2.A(E0.k.d, composer, modifier)
        return state.value
    }
}

/** Group helpers. */
object ComposeOutlines {
    /** Ends the current group, starts a replace group under key and reads its first remembered value. */
    @JvmStatic fun endAndStartGroup(composer: ComposerImpl, isNode: Boolean, key: Int): Any? { composer.p(isNode); composer.W(key); return composer.L() }
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: ComposerImpl, key: Int, setter: Function2<*, *, *>) =
        NodeHelpers.updateCompositeKeyHash(hash, composer, key, setter)
}
