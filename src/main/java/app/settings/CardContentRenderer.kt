/*
 * Lays out a column that holds the title text, styled by selection, and then passes the same card
 * scope on to the wrapped content lambda. invoke follows a fixed order: work out the change flags,
 * possibly return early, build the modifier and measure policy, open a node and set its policy,
 * locals, key hash and modifier, emit the text, make the two closing p calls, then call content.
 */
package app.settings

import Q.d2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import com.briletia.timer.multiple.alarm.stopwatch.R

class CardContentRenderer(
    val content: b0.d_2,
    val isSelected: Boolean,
    val title: String
) : Function3<D.x_2, Composer, Int, Unit> {
    // Emits the card title in a column and then the wrapped card content.
    override fun invoke(cardScope: D.x_2, composer: Composer, changed: Int) {
        val composerImpl = composer as o_2
        var flags = changed
        // When the bits in 6 are clear, flags gets 4 if g(cardScope) returns true and 2 if it
        // returns false; for changed 0 and g false, flags becomes 2.
        if ((changed and 6) == 0) {
            flags = changed or (if (composerImpl.g(cardScope)) 4 else 2)
        }
        // The early return needs flags and 0x13 equal to 18, so bits 2 and 16 set and bit 1 clear;
        // flags 2 from the case above gives 2, which does not skip.
        if ((flags and 0x13) == 18 && composerImpl.B()) {
            composerImpl.R()
            return
        }
        val modifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.c_2.e(f0.m_2.c, 1.0f),
            15f,
            5f,
            0.0f,
            0.0f,
            12
        )
        val measurePolicy = D.Z_2.a(D.k.a, f0.c_2.x, composer, 0)
        val keyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = f0.a_2.d(composer, modifier)
        val nodeFactory = E0.k.b
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.k0()
        }
        androidx.compose.runtime.b_2.A(E0.k.f, composer, measurePolicy)
        androidx.compose.runtime.b_2.A(E0.k.e, composer, localMap)
        val setKeyHash = E0.k.g
        if (composerImpl.O || composerImpl.L() != keyHash) {
            ComposeUtils.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.A(E0.k.d, composer, materializedModifier)
        composerImpl.W(-1_769_096_831)

        val fontFamily = v4.b_2.b(A2.I_2.h(R.font.font_body, null, 14))
        // Only the size depends on isSelected, 18 when selected and 14 otherwise, while font
        // family and color stay the same.
        val fontSize = if (isSelected) {
            B2.x_2.L(18)
        } else {
            B2.x_2.L(14)
        }

        val textColor = m0.o_2.d(0xFF1AC9FE)

        d2_2.b(
            title,
            null,
            textColor,
            fontSize,
            null,
            fontFamily,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            384,
            0,
            130_994
        )

        composerImpl.p(false)
        composerImpl.p(true)

        // content receives only the 0xe bits of flags, the ones set from cardScope above.
        content.invoke(cardScope, composer, flags and 0xe)
    }
}
