/* Stand-in (Compose foundation, short R8 name): d_2 merged helpers; r = collectIsPressedAsState (nothing is pressed here). */
package w0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.StateCell

object d_2 {
    @JvmStatic fun r(interactionSource: Any?, composer: Composer): StateCell<Boolean> = androidx.compose.runtime.mutableStateOf(false)
}
