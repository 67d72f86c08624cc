/*
 * For each layout result, either sets visibleState true or lowers widthState toward minWidth, so
 * repeated passes narrow the width until c's high half reaches b.d or the minimum is hit.
 */
package app.ui.components

import androidx.compose.runtime.X_2
import P0.I_2

class VisibilityResultHandler(
    val minWidth: Long,
    val visibleState: X_2<Boolean>,
    val widthState: X_2<b1.o_2>
) : (I_2) -> Unit {
    override fun invoke(layoutResult: I_2) {
        // Once visibleState is true, later results only write true again and never change
        // widthState.
        if (visibleState.value) {
            visibleState.value = true
            return
        }

        val needsWidth = (layoutResult.c shr 32).toInt()
        val hasWidth = layoutResult.b.d

        if (needsWidth >= hasWidth) {
            visibleState.value = true
            return
        }

        val currentWidth = widthState.value.a
        val nextWidth = minWidth

        // Both widths need a unit in bits 32 to 39, and the same one, or i_2.a receives the
        // message.
        if ((currentWidth and 0xFF00000000L) == 0L || (nextWidth and 0xFF00000000L) == 0L) {
            b1.i_2.a("Cannot perform operation for Unspecified type.")
        }
        if (!b1.p_2.a(b1.o_2.b(currentWidth), b1.o_2.b(nextWidth))) {
            b1.i_2.a("Cannot perform operation for ${b1.p_2.b(b1.o_2.b(currentWidth))} and ${b1.p_2.b(b1.o_2.b(nextWidth))}")
        }

        // Shrink by 10% per pass until the minimum is reached
        if (b1.o_2.c(currentWidth).compareTo(b1.o_2.c(nextWidth)) > 0) {
            val shrunkWidth = B2.x_2.K(b1.o_2.c(widthState.value.a) * 0.9)
            widthState.value = b1.o_2(shrunkWidth)
        } else {
            visibleState.value = true
        }
    }
}
