/* Stand-in (Compose foundation, short R8 name): k = ScrollKt; c = rememberScrollState(). */
package v1

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer

object k {
    @JvmStatic fun c(composer: Composer): ScrollState {
        var v = composer.rememberedValue()
        if (v !is ScrollState) { v = ScrollState(0); composer.updateRememberedValue(v) }
        return v
    }
}
