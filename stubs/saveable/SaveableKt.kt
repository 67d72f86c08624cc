/* Stand-in (Compose's rememberSaveable, driven by hand with the composer, under an invented holder name): remembered for the composition while its inputs stay equal (not saved across process death). */
package saveable

import androidx.compose.runtime.Composer

object SaveableKt {
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: Any?, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any? {
        var invalid = false
        for (input in inputs) invalid = composer.changed(input) or invalid
        var value = composer.rememberedValue()
        if (invalid || value === Composer.Empty) {
            value = init()
            composer.updateRememberedValue(value)
        }
        return value
    }
}
