/* Stand-in (Compose runtime helper under an invented name): sets the node's compositeKeyHash. */
package timer

import androidx.compose.runtime.ComposerImpl

object ComposeOutline {
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: ComposerImpl, key: Int, setter: Function2<*, *, *>) =
        ui.NodeHelpers.updateCompositeKeyHash(hash, composer, key, setter)
}
