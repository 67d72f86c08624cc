/* Stand-in for Compose foundation's rememberSplineBasedDecay under an invented name: a decay spec value (nothing flings here). */
package flings

import androidx.compose.runtime.Composer

class DecaySpec

object Flings {
    @JvmStatic fun rememberDecay(composer: Composer): DecaySpec = DecaySpec()
}
