/* Stand-in (Compose's rememberSaveable, driven by hand with the composer, under an invented holder name, with isLargeScreen): remembered for the composition while its inputs stay equal (not saved across process death). */
package saveable

import androidx.compose.runtime.Composer

object SaveableKt {
    /** Whether the screen is large: its smallest width is at least 600dp. */
    @JvmStatic fun isLargeScreen(composer: Composer): Boolean =
        composer.consume(androidx.compose.ui.platform.LocalConfiguration).smallestScreenWidthDp >= 600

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
