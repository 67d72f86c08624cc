/*
 * Same flag test as ButtonLambda with no content: when flags and 0x11 equal 16 and B() is true it
 * calls R(), otherwise it just returns.
 */
package app.ui.components

import D.c0_2
import androidx.compose.runtime.o_2

object EmptyButtonLambda : (c0_2, androidx.compose.runtime.k, Int) -> Unit {
    override fun invoke(
        scope: c0_2,
        composer: androidx.compose.runtime.k,
        flags: Int
    ) {
        if ((flags and 0x11) == 16) {
            val composerImpl = composer as o_2
            if (composerImpl.B()) {
                composerImpl.R()
            }
        }
    }
}
