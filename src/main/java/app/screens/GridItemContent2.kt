/*
 * Draws one grid cell for the code at index p2: it looks up that code's ad entry, keeps a per-cell
 * boolean state, calls B2.x_2.a with a dismiss lambda while that state is true, and renders a card
 * through r1_2.c whose body is CardContent. The same state object goes to CardContent as checked,
 * so the card button and this cell read one value. The state initializer and the lambdas are
 * cached through L() and h0, so they are not rebuilt on every redraw.
 */
package app.screens

import Q.r1_2
import android.app.Activity
import android.content.Context
import app.theme.CustomColorScheme
import app.ads.AdManager
import androidx.compose.runtime.X_2
import androidx.compose.runtime.k
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.o_2

internal class GridItemContent2(
    private val items: List<String>,
    private val state: T.b_2,
    private val model: CustomColorScheme,
    private val compact: Boolean,
    private val activity: Activity,
    private val context: Context) : Function4<G.l_2, Int, k, Int, Unit> {


    override fun invoke(
        p1: G.l_2,
        p2: Int,
        p3: k,
        p4: Int,
    ) {
        var p4 = p4
        // Bits 2/4 record the result of g(p1) and bits 16/32 the result of e(p2), and each pair is
        // set only when the caller left it unset; from p4 = 0 with both false, p4 becomes 18.
        if ((p4 and 6) == 0) {
            p4 = p4 or if ((p3 as o_2).g(p1)) 4 else 2
        }
        if ((p4 and 48) == 0) {
            p4 = p4 or if ((p3 as o_2).e(p2)) 32 else 16
        }
        val composer = p3 as o_2
        // (p4 and 147) != 146 is false only when bits 128, 16 and 2 are set and bit 1 is clear,
        // for example p4 = 146 or 150; when O returns false, only R() runs.
        if (composer.O(
                p4 and 1,
                (p4 and 147) != 146
            )
        ) {
            val appCode = items[p2]
            composer.W(485538581)
            // Find the app (fall back to the default entry if the code is not mapped)
            val ad = AdManager.adsByKey[appCode] ?: AdManager.pdfAd
            composer.W(1849434622)
            var initializer = composer.L()
            val empty = androidx.compose.runtime.j_2.a
            // The initializer, which yields mutableStateOf(false), is built once and then handed
            // to a.a_2.J with an empty array.
            if (initializer == empty) {
                initializer = { mutableStateOf(false) }
                composer.h0(initializer)
            }
            @Suppress("UNCHECKED_CAST")
            val stateFactory = initializer as () -> Any?
            composer.p(false)
            val visible = a.a_2.J(
                arrayOf<Any>(),
                null,
                stateFactory,
                composer,
                3072, 6
            ) as X_2<Any?>
            composer.W(-815622012)
            if (visible.value as Boolean) {
                composer.W(5004770)
                val visibleChanged = composer.g(visible)
                var onDismiss = composer.L()
                // The dismiss lambda sets visible back to false and is rebuilt only when visible
                // has changed or none was stored.
                if (visibleChanged || onDismiss == empty) {
                    onDismiss = { visible.value = false }
                    composer.h0(onDismiss)
                }
                @Suppress("UNCHECKED_CAST")
                val dismiss = onDismiss as () -> Unit
                composer.p(false)
                B2.x_2.a(ad, dismiss, composer, 0)
            }
            composer.p(false)
            // Card spacing uses 10 as the first padding value when T.c_2.a(state.a, 0) holds and
            // 20 otherwise, plus 20 as the last value of the second padding call.
            val cardModifier = androidx.compose.foundation.layout.c_2.t(
                androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.l(
                        f0.m_2.c,
                        if (T.c_2.a(state.a, 0)) 10f else 20f,
                        0f, 2
                    ),
                    0f, 0f, 0f, 20f, 7
                ),
                3
            )
            val shape = J.e_2.b(12f)
            val colors = r1_2.k(m0.o_2.c(1711276032), composer, 6)
            val elevation = r1_2.l(0f, 0f, 0f, 62, 0f, 0f, 0f)
            r1_2.c(
                cardModifier, shape, colors, elevation,
                b0.j_2.d(
                    -221342004, CardContent(
                        ad, model,
                        compact, activity, visible, context
                    ), composer
                ),
                composer, 196608, 16
            )
            composer.p(false)
        } else {
            composer.R()
        }
    }
}
