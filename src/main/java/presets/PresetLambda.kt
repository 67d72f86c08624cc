package presets

import androidx.compose.runtime.b_2

/**
 * Initial values on the main screen: kinds 16 to 22 start a closed dialog or menu state (false);
 * kind 5 is the countdown overlay's click, which only keeps taps from reaching the screen below.
 */
class PresetLambda(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 5) Unit else b_2.w(false)
}
