/* Stand-in (Compose runtime helpers under an invented name): group end/start with changed(), and the compositeKeyHash setter. */
package common

import androidx.compose.runtime.ComposerImpl

object ComposerHelpers {
    @JvmStatic fun changedInGroup(composer: ComposerImpl, isNode: Boolean, key: Int, value: Any?): Boolean {
        composer.p(isNode); composer.W(key); return composer.g(value)
    }
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: ComposerImpl, key: Int, setter: Function2<*, *, *>) =
        ui.NodeHelpers.updateCompositeKeyHash(hash, composer, key, setter)
    @JvmStatic fun applyCompositeKeyHash(hash: Int, composer: ComposerImpl, key: Int, setter: Function2<*, *, *>) =
        ui.NodeHelpers.updateCompositeKeyHash(hash, composer, key, setter)
}
