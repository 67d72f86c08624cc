/*
 * The header comes from TextContent over title and the body from StateContent over cardContent.
 * Both are wrapped by b0.j_2.d and given to Q.t0_2.a, together with colours from the theme and a
 * modifier that carries cardPadding and the click action. Below the card, an AnimatedHintText
 * built from description is passed to an androidx.compose.animation call along with the current
 * Boolean in expanded. The click action and that call share the same expanded holder. Each invoke
 * reads the holder again instead of keeping a copy.
 */
package app.screens

import androidx.compose.runtime.State
import androidx.compose.runtime.X_2
import androidx.compose.runtime.k
import androidx.compose.runtime.o_2
import app.settings.ComposeHelpers
import common.TextContent
import theme.AppColors
import widgets.StateContent

/**
 * Full-width card with a tappable header that sets expanded true. The description below the card
 * appears only while expanded reads true.
 */
class InfoCard(val item: AppColors, val cardPadding: Float, val expanded: X_2<Any?>,
               val title: String, val cardContent: State<*>,
               val elevation: Float, val description: String) : (D.x_2, k, Int) -> Unit {

    override fun invoke(cardScope: D.x_2, cardComposer: k, cardFlags: Int) {
        // The body is skipped only when flags masked with 0x11 equal 16 and B() returns true; in
        // that case R() runs instead. For example, flags 0x10 give 16 and B() is consulted, while
        // flags 0x11 give 17 and the body runs.
        if ((cardFlags and 0x11) != 16 || !(cardComposer as o_2).B()) {
            val baseModifier = f0.m_2.c
            val cardModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
            val cardBaseColor = D.u_2.a(D.k.c, f0.c_2.A, cardComposer, 0)
            val realComposer = cardComposer as o_2
            val cardPosition = realComposer.P
            val cardDensity = realComposer.m()
            val cardLayoutModifier = f0.a_2.d(cardComposer, cardModifier)
            val cardBuild = E0.k.b
            realComposer.a0()
            if (realComposer.O) {
                realComposer.l(cardBuild)
            } else {
                realComposer.k0()
            }
            androidx.compose.runtime.b_2.A(E0.k.f, cardComposer, cardBaseColor)
            androidx.compose.runtime.b_2.A(E0.k.e, cardComposer, cardDensity)
            val cardDensitySetter = E0.k.g
            if (realComposer.O || realComposer.L() != cardPosition) {
                ComposeHelpers.applyKeyHash(cardPosition, realComposer, cardPosition, cardDensitySetter)
            }
            androidx.compose.runtime.b_2.A(E0.k.d, cardComposer, cardLayoutModifier)
            val cardColors = Q.n0_2.a
            val theme2 = item
            val primaryColor = theme2.cardContentColor
            val cardColor = Q.n0_2.a(theme2.cardContainerColor, primaryColor, primaryColor, cardComposer, 476)
            // The cardPadding modifier is the base that a_2.f extends with the cached click
            // action. Both therefore end up in the one modifier handed to Q.t0_2.a.
            val cardPaddingValue = androidx.compose.foundation.layout.c_2.i(baseModifier, cardPadding, 0.0f, 2)
            realComposer.W(5004770)
            var cardClickAction = realComposer.L()
            // Built only when L() returns j_2.a. There is no change check on expanded, so the
            // StateSetterAction keeps the X_2 it was first given.
            if (cardClickAction == androidx.compose.runtime.j_2.a) {
                val fn = app.settings.StateSetterAction(expanded, 4)
                realComposer.h0(fn)
                cardClickAction = fn
            }
            // p(false) pairs with the W(5004770) call above. The L() read and the h0 store must
            // stay between the two.
            realComposer.p(false)
            val cardClickModifier = androidx.compose.foundation.a_2.f(cardPaddingValue, false, null, cardClickAction as () -> Unit, 7)
            val cardHeader = title
            val cardHeaderComposable = TextContent(cardHeader, 2)
            val titleLambda = b0.j_2.d(1545897257, cardHeaderComposable, cardComposer)
            val columnContent = StateContent(cardContent, 2)
            val columnLambda = b0.j_2.d(1605037956, columnContent, cardComposer)
            Q.t0_2.a(
                titleLambda,
                cardClickModifier,
                null,
                columnLambda,
                cardColor,
                0.0f,
                0.0f,
                cardComposer,
                0x30006,
                412
            )
            // expanded must hold a Boolean, because a null or any other type throws at this cast.
            // The value is read on every invoke rather than stored in a field, so the description
            // follows whatever expanded holds at that moment.
            val isExpanded = expanded.value as Boolean
            val descriptionText = description
            val itemElevation = elevation
            val itemColor = theme2
            // The elevation field becomes AnimatedHintText's indent, where it is added to 10 for
            // the second padding call. An elevation of 8 gives 18.
            val descriptionWrapped = AnimatedHintText(itemElevation, itemColor, descriptionText)
            val descriptionLambda = b0.j_2.d(-302673937, descriptionWrapped, cardComposer)
            androidx.compose.animation.a_2.c(
                isExpanded,
                null,
                null,
                null,
                null,
                descriptionLambda,
                cardComposer,
                0x180006,
                30
            )
            // p(true) matches the a0 call made for cardLayoutModifier, so the card and the
            // description call both sit between the two.
            realComposer.p(true)
        } else {
            cardComposer.R()
        }
    }
}
