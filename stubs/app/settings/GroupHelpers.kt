/*
 * Stand-in (Compose runtime helpers the compiler outlines, as top-level functions of the app's package):
 * rememberContextState ends the current replace group, starts one under key and tells whether value
 * changed; updateCompositeKeyHash sets the node's compositeKeyHash (as ui.NodeHelpers does).
 */
package app.settings

import androidx.compose.runtime.ComposerImpl

fun rememberContextState(composer: ComposerImpl, isNode: Boolean, key: Int, value: Any?): Boolean {
    composer.p(isNode)
    composer.W(key)
    return composer.changed(value)
}

fun updateCompositeKeyHash(hash: Int, composer: ComposerImpl, key: Int, setter: Function2<*, *, *>) =
    ui.NodeHelpers.updateCompositeKeyHash(hash, composer, key, setter)
