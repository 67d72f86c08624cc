/* Stand-in for Compose foundation's collectIsPressedAsState under an invented name: nothing is ever pressed here. */
package pressstate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object InteractionKt {
    @JvmStatic fun isPressed(interactionSource: Any?, composer: Composer): State<Boolean> = androidx.compose.runtime.mutableStateOf(false)
}
