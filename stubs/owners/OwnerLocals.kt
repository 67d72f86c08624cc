/* Stand-in (lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under an invented name). */
package owners

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalViewModelStoreOwner
import androidx.lifecycle.ViewModelStoreOwner

object OwnerLocals {
    /**
     * Unlike lifecycle-viewmodel-compose's current, reads only the local, with no fallback to the
     * view tree's owner.
     */
    @JvmStatic fun current(composer: Composer): ViewModelStoreOwner? = composer.consume(LocalViewModelStoreOwner)
}
