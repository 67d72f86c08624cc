/*
 * Function object whose invoke passes the stored text to Q.d2_2.b with theme.hintTextColor and a
 * font_text style at 14. The text sits under a modifier built from indent. InfoCard creates one
 * for each description, using its own elevation field as indent. It passes the object through
 * b0.j_2.d as the content of the call driven by its expanded value.
 */
package app.screens

import androidx.compose.runtime.k
import androidx.compose.runtime.o_2
import app.settings.ComposeHelpers
import com.briletia.timer.multiple.alarm.stopwatch.R
import components.CommonUi
import theme.AppColors

class AnimatedHintText(
    val indent: Float,
    val theme: AppColors,
    val text: String
) : (v.j_2, k, Int) -> Unit {

    override fun invoke(
        visibilityScope: v.j_2,
        composeComposer: k,
        hintFlags: Int
    ) {
        val offset = f0.m_2.c
        val totalPadding = 10f
        // Padding is applied in two steps: first totalPadding on its own, then indent +
        // totalPadding. An indent of 16 gives 26 in the second call, and an indent of 0 still
        // gives 10.
        val paddingModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.a_2.l(offset, 0.0f, totalPadding, 1),
            indent + totalPadding, 0.0f, 2
        )
        val hintColumnColor = D.u_2.a(D.k.c, f0.c_2.A, composeComposer, 0)
        val hintRealComposer = composeComposer as o_2
        val hintRestart = hintRealComposer.P
        val hintDensity = hintRealComposer.m()
        val hintCombinedModifier = f0.a_2.d(composeComposer, paddingModifier)
        val hintInitializer = E0.k.b
        hintRealComposer.a0()
        if (hintRealComposer.O) {
            hintRealComposer.l(hintInitializer)
        } else {
            hintRealComposer.k0()
        }
        androidx.compose.runtime.b_2.A(E0.k.f, composeComposer, hintColumnColor)
        androidx.compose.runtime.b_2.A(E0.k.e, composeComposer, hintDensity)
        val hintSetDensity = E0.k.g
        // hintRestart was read from P before a0 ran, and that earlier value is what L() is
        // compared with here. Moving the P read below a0 would change what the comparison sees.
        if (hintRealComposer.O || hintRealComposer.L() != hintRestart) {
            ComposeHelpers.applyKeyHash(hintRestart, hintRealComposer, hintRestart, hintSetDensity)
        }
        androidx.compose.runtime.b_2.A(E0.k.d, composeComposer, hintCombinedModifier)
        val hintFontWeight = B2.x_2.L(14)
        val hintStyleRes = CommonUi.font(R.font.font_text, null, 14)
        val hintTextStyle = v4.b_2.b(hintStyleRes)
        val hintTextColor = theme.hintTextColor
        val hintTextDecoration = P0.x_2(false)
        val hintParagraphStyle = P0.L_2(0L, 0L, null, null, 0L, 0, 0L, hintTextDecoration, 16252927)
        Q.d2_2.b(
            text,
            null,
            hintTextColor,
            hintFontWeight,
            null,
            hintTextStyle,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            hintParagraphStyle,
            composeComposer,
            3072,
            0,
            65458
        )
        // This is the only p call and it follows the single a0 call, so anything meant to sit
        // between them belongs above this line.
        hintRealComposer.p(true)
    }
}
