/*
 * Renders a status prompt whose layout is selected by docSnapshots. A value of 0 emits a column
 * node with a title and two r1_2.a calls, each given a cached OptionClickAction over
 * currentMinutes with index 0 or 1. Any other value emits a node holding M1_2.a, whose content is
 * a new StatusContent with docSnapshots 0, so the wrapping happens only once. Both branches follow
 * the composer's sequence: start a node, create or reuse it, apply the settings, then endNode
 * after the children.
 */
package app.screens

import Q.M1_2
import Q.d2_2
import Q.r1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.theme.CustomColorScheme
import app.ui.ComposeNodeUtils
import com.briletia.timer.multiple.alarm.stopwatch.R
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2

/**
 * Mode 0 draws a title with two option buttons; any other mode wraps mode 0 in a rounded surface.
 */
class StatusContent(
    @JvmField val configVal: CustomColorScheme,
    @JvmField val currentMinutes: Function1<Any?, Unit>,
    @JvmField val docSnapshots: Int
) : Function2<Composer, Int, Unit> {
    /**
     * docSnapshots works as the layout selector here, tested against 0 only.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (docSnapshots) {
            0 -> {
                // Returns early only when the masked flags equal 2 and the composer is skipping.
                // For example, changed 2 while skipping returns at once, while changed 0 emits the
                // full column.
                if ((changed and 3) == 2) {
                    val skipCheck = composer as ComposerImpl
                    if (skipCheck.skipping) {
                        skipCheck.skipToGroupEnd()
                        return
                    }
                }
                val modifier = f0.m_2.c
                val background = A2.I_2.h0(modifier, v1.k.c(composer), 0L, 14)
                // padding 20 is used twice: as the column's padding and as the top spacing before
                // the first button.
                val padding = 20f
                val padded = androidx.compose.foundation.layout.a_2.j(background, padding)
                // Reads the key hash and locals before starting the node, so the new or reused
                // node receives the values for this position.
                val columnPolicy = D.u_2.a(D.k.c, f0.c_2.A, composer, 0)
                val impl = composer as ComposerImpl
                val columnKeyHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                val columnModifier = f0.a_2.d(composer, padded)
                val nodeFactory = E0.k.b
                // Column node
                impl.startReusableNode()
                // Creates a node when inserting and reuses the existing one otherwise. The setters
                // below run either way.
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.b_2.A(E0.k.f, composer, columnPolicy)
                androidx.compose.runtime.b_2.A(E0.k.e, composer, columnLocals)
                val setKeyHash = E0.k.g
                // The key hash is written only on insertion or when the stored slot differs from
                // the current hash.
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    ComposeNodeUtils.setCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.A(E0.k.d, composer, columnModifier)
                // smallPadding 10 is the top spacing for both the title and the second button, and
                // buttonHeight 50 is shared by both buttons.
                val smallPadding = 10f
                val titleModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, smallPadding, 0.0f, 0.0f, 13)
                val title = o4.l_2.R(R.string.status_title, composer)
                val titleStyle = P0.L_2(0L, 0L, null, null, 0L, 0, 0L, P0.x_2(false), 16252927)
                val fontFamily = v4.b_2.b(A2.I_2.h(R.font.font_body, null, 14))
                val fontSize = B2.x_2.L(18)
                d2_2.b(
                    title, titleModifier, configVal.primary, fontSize, null, fontFamily, 0L, null, a1.k(3), 0L, 0, false,
                    4, 0, null, titleStyle, composer, 3120, 3072, 56752
                )
                val firstButtonTop = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, padding, 0.0f, 0.0f, 13)
                val buttonHeight = 50f
                val firstButtonModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.g(firstButtonTop, buttonHeight), 1.0f
                )
                val firstShape = J.e_2.a()
                val firstColors = Q.q.a(configVal.secondary, 0L, composer, 14)
                // The replace group scopes the remember slot to this button. The second button
                // uses the same group key in its own group.
                impl.startReplaceGroup(5004770)
                // changed compares currentMinutes by equality, so an equal callback keeps the
                // cached handler while an unequal one rebuilds it.
                val firstChanged = impl.changed(currentMinutes)
                var firstAction = impl.rememberedValue()
                val empty = androidx.compose.runtime.j_2.a
                // Rebuilds on a change or on first composition, when the slot holds the empty
                // sentinel. Otherwise the same handler instance is reused.
                if (firstChanged || firstAction === empty) {
                    // Index 0 binds this handler to the first option. The second button builds the
                    // same action with index 1.
                    firstAction = OptionClickAction(currentMinutes, 0)
                    impl.updateRememberedValue(firstAction)
                }
                val onFirstClick = firstAction as Function0<*>
                impl.endReplaceGroup()
                r1_2.a(
                    onFirstClick, firstButtonModifier, false, firstShape, firstColors, null, null, null, null,
                    StatusButtonLabels.first, composer, 805306416, 484
                )
                val secondButtonModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, smallPadding, 0.0f, 0.0f, 13),
                        buttonHeight
                    ),
                    1.0f
                )
                val secondShape = J.e_2.a()
                val secondColors = Q.q.a(configVal.secondary, 0L, composer, 14)
                impl.startReplaceGroup(5004770)
                val secondChanged = impl.changed(currentMinutes)
                var secondAction = impl.rememberedValue()
                if (secondChanged || secondAction === empty) {
                    // Same keying as the first button. Only the index 1 differs, so the two
                    // buttons report different options through the same callback.
                    secondAction = OptionClickAction(currentMinutes, 1)
                    impl.updateRememberedValue(secondAction)
                }
                val onSecondClick = secondAction as Function0<*>
                impl.endReplaceGroup()
                r1_2.a(
                    onSecondClick, secondButtonModifier, false, secondShape, secondColors, null, null, null, null,
                    StatusButtonLabels.second, composer, 805306416, 484
                )
                // Closes the column node after both buttons, balancing the single start in this
                // branch.
                impl.endNode()
            }
            else -> {
                // The same skip rule as mode 0, written with the operands swapped.
                if ((3 and changed) == 2) {
                    val skipCheck = composer as ComposerImpl
                    if (skipCheck.skipping) {
                        skipCheck.skipToGroupEnd()
                        return
                    }
                }
                // The values 250 and 500 go into two positions of a four-float modifier call, with
                // the flags argument 10.
                val sheetModifier = androidx.compose.foundation.layout.c_2.p(f0.m_2.c, 250f, 0.0f, 500f, 0.0f, 10)
                val boxPolicy = D.q.d(f0.c_2.c, true)
                val impl = composer as ComposerImpl
                val boxKeyHash = impl.compoundKeyHash
                val boxLocals = impl.currentCompositionLocalMap
                val boxModifier = f0.a_2.d(composer, sheetModifier)
                val nodeFactory = E0.k.b
                // Box node
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.b_2.A(E0.k.f, composer, boxPolicy)
                androidx.compose.runtime.b_2.A(E0.k.e, composer, boxLocals)
                val setKeyHash = E0.k.g
                if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                    ComposeNodeUtils.setCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.A(E0.k.d, composer, boxModifier)
                val surfaceColor = m0.o_2.d(4280492835L)
                // The content is a new StatusContent with docSnapshots 0 and the same colors and
                // callback. It takes the mode 0 branch, so the nesting stops after one level.
                M1_2.a(
                    null, J.e_2.b(28f), surfaceColor, 0L, 0.0f, 0.0f,
                    b0.j_2.d(1357295686, StatusContent(configVal, currentMinutes, 0), composer),
                    composer, 12583296, 121
                )
                // Closes the box node started in this branch. The M1_2.a emission is its only
                // child.
                impl.endNode()
            }
        }
    }
}
