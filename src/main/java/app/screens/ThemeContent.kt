/*
 * Draws one of two small pieces of content chosen by `kind`, each taking the composer and a
 * changed-flags number. Kind 0 places a full-width text inside a box, showing the dark or light
 * theme string according to isDark in the R.font.font_text family. Any other kind calls Q.j0_2.b
 * with the ic_close drawable, the cancel label, and padding of 0f when isDark is true or 5f
 * otherwise.
 */
package app.screens

import Q.d2_2
import com.briletia.timer.multiple.alarm.stopwatch.R

/**
 * isDark drives the text in kind 0 and the padding in every other kind; only 0 is matched
 * explicitly, so negative kinds take the second branch too.
 */
class ThemeContent(
    @JvmField val isDark: Boolean,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p0 as androidx.compose.runtime.k
                val changedFlags = (p1 as Number).toInt()
                // The body is skipped, with R() called instead, only when the low two bits of
                // changedFlags are 0b10 and B() returns true.
                if ((changedFlags and 0b11) != 0b10 ||
                    !(composer as androidx.compose.runtime.o_2).B()
                ) {
                    val modifier = f0.m_2.c
                    val measurePolicy = D.q.d(f0.c_2.c, false)
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = f0.a_2.d(composer, modifier)
                    val nodeFactory = E0.k.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    androidx.compose.runtime.b_2.A(E0.k.f, composer, measurePolicy)
                    androidx.compose.runtime.b_2.A(E0.k.e, composer, localMap)
                    val setCompositeKeyHash = E0.k.g
                    if (composerImpl.O ||
                        composerImpl.L() != compositeKeyHash
                    ) {
                        o3.r_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b_2.A(E0.k.d, composer, materialized)
                    // Example: isDark true keeps R.string.theme_dark, while false switches to
                    // R.string.theme_light before o4.l_2.R resolves it.
                    var textRes = R.string.theme_dark
                    if (!isDark) {
                        textRes = R.string.theme_light
                    }
                    val text = o4.l_2.R(textRes, composer)
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val fontFamily = v4.b_2.b(A2.I_2.h(R.font.font_text, null, 14))
                    // Apart from the text and the modifier, the only values given are fontFamily,
                    // B2.x_2.L(16) and a1.k(5); every other argument is null, 0, 0L or false.
                    d2_2.b(
                        text,
                        fillWidth,
                        0L,
                        B2.x_2.L(16),
                        null,
                        fontFamily,
                        0L,
                        null,
                        a1.k(5),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3120,
                        0,
                        130484,
                    )
                    // A single p(true) is paired with the one a0() above, as this branch makes no
                    // W call.
                    composerImpl.p(true)
                } else {
                    (composer as androidx.compose.runtime.o_2).R()
                }
                return Unit
            }
            else -> {
                val composer = p0 as androidx.compose.runtime.k
                val changedFlags = (p1 as Number).toInt()
                if ((changedFlags and 0b11) != 0b10 ||
                    !(composer as androidx.compose.runtime.o_2).B()
                ) {
                    // isDark true gives 0f padding and false gives 5f; the drawable, label and
                    // colour value are the same either way. This branch opens no node itself, so
                    // nothing needs closing after Q.j0_2.b.
                    val padding = androidx.compose.foundation.layout.a_2.j(f0.m_2.c, if (isDark) 0f else 5f)
                    Q.j0_2.b(
                        v4.b_2.a0(R.drawable.ic_close, composer),
                        o4.l_2.R(R.string.label_cancel, composer),
                        padding,
                        m0.o_2.d(4292072404L),
                        composer,
                        3072,
                        0,
                    )
                } else {
                    (composer as androidx.compose.runtime.o_2).R()
                }
                return Unit
            }
        }
    }
}
