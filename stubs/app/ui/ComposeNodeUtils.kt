/* Stand-in (Compose runtime helper under an invented name in the app's package): sets the node's compositeKeyHash. */
package app.ui

import androidx.compose.runtime.ComposerImpl

object ComposeNodeUtils {
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: ComposerImpl, key: Int, setter: Function2<*, *, *>) =
        ui.NodeHelpers.updateCompositeKeyHash(hash, composer, key, setter)
}
