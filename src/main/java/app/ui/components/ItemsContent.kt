/*
 * For each (scope, index) call, completes the change flags, builds a modifier from color, emits
 * one node whose policy, context and modifier chain are set in order, and runs content before
 * p(true) with masked flags.
 */
package app.ui.components

import C0.L_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.o_2
import app.settings.ComposeHelpers

class ItemsContent(
    val color: Long,
    val content: b0.d_2
) : (F.c_2, Int, androidx.compose.runtime.k, Int) -> Unit {
    override fun invoke(
        scope: F.c_2,
        index: Int,
        composer: androidx.compose.runtime.k,
        changed: Int
    ) {
        var flags = changed
        // Bit groups the caller left at 0 are filled in: g(scope) picks 4 or 2, and e(index) below
        // picks 0x20 or 0x10.
        if ((changed and 6) == 0) {
            flags = changed or if ((composer as o_2).g(scope)) 4 else 2
        }
        if ((changed and 0x30) == 0) {
            flags = flags or if ((composer as o_2).e(index)) 0x20 else 0x10
        }
        // Only bit 0x80 plus both fallback bits reach 0x92: changed 0x80 with g and e false gives
        // 0x92; e true gives 0xA2, which masks to 0x82 and emits the node.
        if ((flags and 0x93) == 0x92 && (composer as o_2).B()) {
            composer.R()
        } else {
            val companion = f0.m_2.c
            val size = androidx.compose.foundation.layout.c_2.g(companion, b1.h_2.a(color) / 5)
            val modifier = androidx.compose.foundation.layout.c_2.q(size, b1.h_2.b(color))
            val boxMeasurePolicy: L_2 = D.q.d(f0.c_2.i, false)
            val composeNodeFactory = (composer as o_2).P
            val parentContext: f0_2 = composer.m()
            val flatChain = f0.a_2.d(composer, modifier)
            val updateLambda = E0.k.b
            composer.a0()

            // Emit the layout node: create it when inserting, otherwise reuse the existing one
            if (composer.O) {
                composer.l(updateLambda)
            } else {
                composer.k0()
            }

            androidx.compose.runtime.b_2.A(E0.k.f, composer, boxMeasurePolicy)
            androidx.compose.runtime.b_2.A(E0.k.e, composer, parentContext)
            val factory = E0.k.g
            // storeNode is skipped only for a reused node whose L() still equals the P read before
            // a0().
            if (composer.O || composer.L() != composeNodeFactory) {
                ComposeHelpers.storeNode(composeNodeFactory, composer, composeNodeFactory, factory)
            }

            androidx.compose.runtime.b_2.A(E0.k.d, composer, flatChain)
            // The 0x7E mask drops bits 0x1 and 0x80, so 0x92 reaches content as 0x12.
            content.invoke(scope, index, composer, flags and 0x7E)
            composer.p(true)
        }
    }
}
