/*
 * Stand-in (Compose runtime helpers under invented names in the app's package): each sets the node's
 * compositeKeyHash (Updater.set's slow path), as ui.NodeHelpers.updateCompositeKeyHash does.
 */
package app.settings

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import ui.NodeHelpers

object NodeKeyHelper {
    @JvmStatic fun setKeyHash(hash: Int, composer: ComposerImpl, key: Int, setter: Function2<*, *, *>) = NodeHelpers.updateCompositeKeyHash(hash, composer, key, setter)
}

object NodeUpdates {
    @JvmStatic fun applyCompositeKeyHash(hash: Int, composer: ComposerImpl, key: Int, setter: Function2<*, *, *>) = NodeHelpers.updateCompositeKeyHash(hash, composer, key, setter)
}

object ComposeNodeHelpers {
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: ComposerImpl, key: Int, setter: Function2<*, *, *>) = NodeHelpers.updateCompositeKeyHash(hash, composer, key, setter)
}

object ComposeUtils {
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: ComposerImpl, key: Int, setter: Function2<*, *, *>) = NodeHelpers.updateCompositeKeyHash(hash, composer, key, setter)
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: ComposerImpl, key: Int, setter: Function2<*, *, *>) = NodeHelpers.updateCompositeKeyHash(hash, composer, key, setter)
    /** remember { MutableInteractionSource() }. */
    @JvmStatic fun createInteractionSource(composer: Composer): MutableInteractionSource {
        var v = composer.rememberedValue()
        // Any remembered value of another type is overwritten here, whereas remember replaces only
        // an empty slot and returns whatever it finds there.
        if (v !is MutableInteractionSource) { v = MutableInteractionSource(); composer.updateRememberedValue(v) }
        return v
    }
}
