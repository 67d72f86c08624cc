/* Stand-in (Compose runtime, short R8 name): r_2 = ComposerKt helpers; v = set the node's compositeKeyHash (Updater.set's slow path). */
package o3

import androidx.compose.runtime.ComposerImpl

object r_2 {
    @JvmStatic fun v(hash: Int, composer: ComposerImpl, key: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(key, setter)
    }
}
