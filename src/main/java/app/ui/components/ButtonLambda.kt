/*
 * Holds a label, two colors, a shape, a border and a padding value; each invoke either takes the
 * R() branch or forwards them to I_2.c with fixed remaining arguments.
 */
package app.ui.components

import A2.I_2
import D.c0_2
import T0.r_2
import T0.z_2
import androidx.compose.runtime.o_2

class ButtonLambda(
    val text: String,
    val backgroundColor: Long,
    val contentColor: Long,
    val shape: z_2,
    val border: r_2,
    val padding: Long
) : (c0_2, androidx.compose.runtime.k, Int) -> Unit {
    override fun invoke(
        scope: c0_2,
        composer: androidx.compose.runtime.k,
        flags: Int
    ) {
        // Flags 0x10 give 0x10 and 0x11 = 16, so the R() branch is taken if B() is true; flags
        // 0x11 give 17 and always reach I_2.c.
        if ((flags and 0x11) == 16 && (composer as o_2).B()) {
            composer.R()
        } else {
            I_2.c(
                null,
                text,
                0L,
                backgroundColor,
                contentColor,
                shape,
                border,
                padding,
                a1.k(3),
                0L,
                0,
                0,
                0,
                null,
                composer,
                0,
                0,
                64037
            )
        }
    }
}
