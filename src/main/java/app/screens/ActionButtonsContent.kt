/*
 * Builds one of three Compose layouts in invoke, picked by a mode that the chosen constructor
 * fixes. Mode 0 emits a column node holding a row node with two child column nodes. Mode 1 passes
 * a new mode 0 instance to M1_2.a as its content. Mode 2 emits a single node whose content is a
 * DialogContent. The onBackPressed field is stored as Any and cast back by mode, so each mode
 * depends on the constructor that set it. Every branch emits nodes in the same order: start a
 * reusable node, create or reuse it, set the measure policy, locals, key hash and modifier, emit
 * children, then endNode. Click handlers are cached in the composer's slot table.
 */
package app.screens

import Q.M1_2
import Q.d2_2
import Q.r1_2
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.actions.ModelActivityAction
import app.dialogs.DialogContent
import app.theme.CustomColorScheme
import app.ui.ColorSchemeContent
import app.ui.ComposeNodeUtils
import app.viewmodel.LikeUsViewModel
import com.briletia.timer.multiple.alarm.stopwatch.R
import kotlin.Function0
import kotlin.Function2

/**
 * Composable body whose layout depends on [mode]:
 * 0 = column with a button, a title and two clickable cards,
 * 1 = surface wrapping the mode 0 content,
 * 2 = full-screen backdrop holding a card.
 */
class ActionButtonsContent : Function2<Composer, Int, Unit> {
    /**
     * Set only by the constructors, to 0, 1 or 2. invoke sends every value other than 0 and 1 to
     * the mode 2 branch.
     */
    @JvmField
    val mode: Int

    @JvmField
    val context: Context

    /**
     * Holds a LikeUsViewModel when built for mode 0 or 1 and an X_2 state when built for mode 2.
     * invoke casts it to match the mode, so the constructor and the mode always agree.
     */
    @JvmField
    val onBackPressed: Any

    @JvmField
    val colorScheme: CustomColorScheme

    @JvmField
    val activity: Activity

    /**
     * The mode 0 constructor. The mode 1 branch calls it with its own fields to build its inner
     * content, which is why that content never wraps again.
     */
    constructor(context: Context, onBackPressed: LikeUsViewModel, colorScheme: CustomColorScheme, activity: Activity) {
        mode = 0
        this.context = context
        this.onBackPressed = onBackPressed
        this.colorScheme = colorScheme
        this.activity = activity
    }

    /**
     * The mode 2 constructor. It is chosen over the others by its X_2 parameter type and its
     * argument order, which starts with colorScheme and then activity.
     */
    constructor(
        colorScheme: CustomColorScheme,
        activity: Activity,
        context: Context,
        onBackPressed: androidx.compose.runtime.X_2<Any?>
    ) {
        mode = 2
        this.colorScheme = colorScheme
        this.activity = activity
        this.context = context
        this.onBackPressed = onBackPressed
    }

    /**
     * The mode 1 constructor. It takes the same four types as mode 0, but starting with
     * colorScheme and then context makes overload resolution select this one.
     */
    constructor(colorScheme: CustomColorScheme, context: Context, onBackPressed: LikeUsViewModel, activity: Activity) {
        mode = 1
        this.colorScheme = colorScheme
        this.context = context
        this.onBackPressed = onBackPressed
        this.activity = activity
    }

    /**
     * changed carries the caller's change flags. Each branch tests its low two bits before
     * emitting anything.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Skips the whole body only when the masked flags equal 2 and the composer reports
                // skipping. For example, changed 2 while skipping jumps to the group end, but
                // changed 0 or 1 recomposes everything.
                if ((changed and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = f0.m_2.c
                    val background = A2.I_2.h0(modifier, v1.k.c(composer), 0L, 14)
                    val centerHorizontally = f0.c_2.B
                    val columnPolicy = D.u_2.a(D.k.c, centerHorizontally, composer, 48)
                    val impl = composer as ComposerImpl
                    // The key hash and locals are read before the node starts, so the values
                    // applied to the node are those of this call position.
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnModifier = f0.a_2.d(composer, background)
                    val nodeFactory = E0.k.b
                    // Outer column node
                    impl.startReusableNode()
                    // On first insertion a node is created from nodeFactory; otherwise the node
                    // already at this position is reused. The setters that follow run in both
                    // cases, so a reused node receives the current policy, locals and modifier.
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = E0.k.f
                    androidx.compose.runtime.b_2.A(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = E0.k.e
                    androidx.compose.runtime.b_2.A(setLocals, composer, columnLocals)
                    val setKeyHash = E0.k.g
                    // The key hash is written only on insertion or when the remembered slot
                    // differs from it, so an unchanged hash costs no write on recomposition.
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        ComposeNodeUtils.setCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = E0.k.d
                    androidx.compose.runtime.b_2.A(setModifier, composer, columnModifier)
                    // The value 48 is applied to the shared base modifier and then combined with a
                    // HorizontalAlignElement built from buttonAlignment.
                    val buttonSize = androidx.compose.foundation.layout.c_2.m(modifier, 48f)
                    val buttonAlignment = f0.c_2.C
                    val buttonModifier = buttonSize.d(HorizontalAlignElement(buttonAlignment))
                    // The replace group brackets the remember logic, so rememberedValue reads the
                    // slot that belongs to this call site. It must be closed by endReplaceGroup
                    // before the next emission.
                    impl.startReplaceGroup(-1633490746)
                    val contextChanged = impl.changedInstance(context)
                    val model = onBackPressed as LikeUsViewModel
                    // Both inputs are compared as instances. A new Context or model object forces
                    // a new handler even when it is equal by value.
                    val buttonInputsChanged = contextChanged or impl.changedInstance(model)
                    var buttonAction = impl.rememberedValue()
                    val empty = androidx.compose.runtime.j_2.a
                    // The handler is rebuilt when an input changed or on first composition, when
                    // the slot still holds the empty sentinel. Otherwise the cached instance is
                    // reused, so the receiver gets the same lambda object on every recomposition.
                    if (buttonInputsChanged || buttonAction === empty) {
                        // Built from the same context and model as the first card's handler. Only
                        // the last argument differs, 1 here and 2 for that card.
                        buttonAction = ModelClickAction(context, model, 1)
                        impl.updateRememberedValue(buttonAction)
                    }
                    val onButtonClick = buttonAction as Function0<*>
                    impl.endReplaceGroup()
                    r1_2.e(
                        onButtonClick, buttonModifier, false, null,
                        b0.j_2.d(2010478263, ColorSchemeContent(colorScheme, 4), composer), composer, 196608, 28
                    )
                    // The title text is resolved from a string resource during composition, so it
                    // follows the current locale and configuration.
                    val title = o4.l_2.R(R.string.like_us_title, composer)
                    val fontWeight = T0.z_2.j
                    d2_2.b(
                        title,
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 20f, 0.0f, 2
                        ),
                        colorScheme.onPrimary, B2.x_2.L(20), fontWeight, null, 0L, null, a1.k(3), 0L, 0, false,
                        0, 0, null, null, composer, 199728, 0, 130512
                    )
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val spacing = 10f
                    // The full-width row modifier takes spacing, the value 10 that the cards also
                    // use for padding and shape.
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(fullWidth, 0.0f, spacing, 1)
                    val rowPolicy = D.Z_2.a(D.k.f, f0.c_2.y, composer, 54)
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals = impl.currentCompositionLocalMap
                    val rowMaterialized = f0.a_2.d(composer, rowModifier)
                    // Row holding the two cards
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.b_2.A(setMeasurePolicy, composer, rowPolicy)
                    androidx.compose.runtime.b_2.A(setLocals, composer, rowLocals)
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        ComposeNodeUtils.setCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.A(setModifier, composer, rowMaterialized)
                    // Both cards build their modifiers from cardHeight 160, maxCardWidth 220 and
                    // spacing 10 in the same order. Editing one chain without the other would make
                    // the cards differ in size or shape.
                    val cardHeight = 160f
                    val firstCardBase = D.c0_2.a(androidx.compose.foundation.layout.c_2.g(modifier, cardHeight), 1.0f)
                    val maxCardWidth = 220f
                    val firstCardModifier = o4.l_2.s(
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.p(firstCardBase, 0.0f, 0.0f, maxCardWidth, 0.0f, 11),
                            spacing
                        ),
                        J.e_2.b(spacing)
                    )
                    impl.startReplaceGroup(-1633490746)
                    // Same keys as the first handler (context and model). The value is kept in a
                    // separate slot because it sits in its own replace group.
                    val firstInputsChanged = impl.changedInstance(context) or impl.changedInstance(model)
                    var firstAction = impl.rememberedValue()
                    if (firstInputsChanged || firstAction === empty) {
                        firstAction = ModelClickAction(context, model, 2)
                        impl.updateRememberedValue(firstAction)
                    }
                    val onFirstClick = firstAction as Function0<*>
                    impl.endReplaceGroup()
                    // The remembered handler is attached to the card modifier here, so a click
                    // anywhere in the card's bounds runs it.
                    val firstClickable = androidx.compose.foundation.a_2.f(firstCardModifier, false, null, onFirstClick, 7)
                    val centerVertically = D.k.e
                    val firstCardPolicy = D.u_2.a(centerVertically, centerHorizontally, composer, 54)
                    val firstKeyHash = impl.compoundKeyHash
                    val firstLocals = impl.currentCompositionLocalMap
                    // The click wrapper is part of the materialized modifier applied to this
                    // column node, not to its children.
                    val firstMaterialized = f0.a_2.d(composer, firstClickable)
                    // First card column
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.b_2.A(setMeasurePolicy, composer, firstCardPolicy)
                    androidx.compose.runtime.b_2.A(setLocals, composer, firstLocals)
                    if (impl.inserting || impl.rememberedValue() != firstKeyHash) {
                        ComposeNodeUtils.setCompositeKeyHash(firstKeyHash, impl, firstKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.A(setModifier, composer, firstMaterialized)
                    // iconSize 90 is shared by both cards' images, and labelPadding 5 is shared by
                    // both labels.
                    val iconSize = 90f
                    val firstIconModifier = androidx.compose.foundation.layout.c_2.m(modifier, iconSize)
                    val firstPainter = N3.a_2.P(R.drawable.ic_like_no, composer, 0)
                    val firstDescription = o4.l_2.R(R.string.like_us_no, composer)
                    val contentScale = C0.i_2.b
                    v1.f_2.a(firstPainter, firstDescription, firstIconModifier, null, contentScale, 0.0f, composer, 24960, 104)
                    val labelPadding = 5f
                    val firstLabelModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, labelPadding, 1), 1.0f
                    )
                    val firstLabel = o4.l_2.R(R.string.like_us_no, composer)
                    // The two cards differ only in drawable, string resource and this color
                    // constant. Everything else in their label calls is identical.
                    val firstLabelColor = m0.o_2.d(4288243302L)
                    val firstFontSizeLarge = B2.x_2.L(20)
                    val firstFontSizeSmall = B2.x_2.L(12)
                    val firstFontFamily = v4.b_2.b(A2.I_2.h(R.font.font_body, null, 14))
                    val firstStyle = P0.L_2(0L, 0L, null, null, 0L, 0, 0L, P0.x_2(false), 16252927)
                    A2.I_2.c(
                        firstLabelModifier, firstLabel, firstLabelColor, firstFontSizeLarge, firstFontSizeSmall, fontWeight,
                        firstFontFamily, 0L, a1.k(3), 0L, 0, 0, 0, firstStyle, composer, 1600902, 0, 31520
                    )
                    // Closes the first card's node before the second card's node starts, so the
                    // second card becomes a sibling inside the row rather than a child of the
                    // first card.
                    impl.endNode()
                    val secondCardModifier = o4.l_2.s(
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.p(
                                D.c0_2.a(androidx.compose.foundation.layout.c_2.g(modifier, cardHeight), 1.0f),
                                0.0f, 0.0f, maxCardWidth, 0.0f, 11
                            ),
                            spacing
                        ),
                        J.e_2.b(spacing)
                    )
                    impl.startReplaceGroup(-1746271574)
                    val modelInputsChanged = impl.changedInstance(context) or impl.changedInstance(model)
                    val activity = this.activity
                    // This handler also captures activity, so activity is an extra key. Without
                    // it, a new Activity instance would leave the cached handler holding the old
                    // one.
                    val secondInputsChanged = modelInputsChanged or impl.changedInstance(activity)
                    var secondAction = impl.rememberedValue()
                    if (secondInputsChanged || secondAction === empty) {
                        // Unlike the other two handlers, this one receives the activity together
                        // with the context and model.
                        secondAction = ModelActivityAction(context, 4, model, activity)
                        impl.updateRememberedValue(secondAction)
                    }
                    // The cast to Function0 is needed because rememberedValue returns an untyped
                    // slot value.
                    val onSecondClick = secondAction as Function0<*>
                    impl.endReplaceGroup()
                    val secondClickable = androidx.compose.foundation.a_2.f(secondCardModifier, false, null, onSecondClick, 7)
                    val secondCardPolicy = D.u_2.a(centerVertically, centerHorizontally, composer, 54)
                    val secondKeyHash = impl.compoundKeyHash
                    val secondLocals = impl.currentCompositionLocalMap
                    val secondMaterialized = f0.a_2.d(composer, secondClickable)
                    // Second card column
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.b_2.A(setMeasurePolicy, composer, secondCardPolicy)
                    androidx.compose.runtime.b_2.A(setLocals, composer, secondLocals)
                    if (impl.inserting || impl.rememberedValue() != secondKeyHash) {
                        ComposeNodeUtils.setCompositeKeyHash(secondKeyHash, impl, secondKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.A(setModifier, composer, secondMaterialized)
                    val secondIconModifier = androidx.compose.foundation.layout.c_2.m(modifier, iconSize)
                    v1.f_2.a(
                        N3.a_2.P(R.drawable.ic_like_yes, composer, 0), o4.l_2.R(R.string.like_us_yes, composer), secondIconModifier, null,
                        contentScale, 0.0f, composer, 24960, 104
                    )
                    val secondLabelModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, labelPadding, 1), 1.0f
                    )
                    val secondLabel = o4.l_2.R(R.string.like_us_yes, composer)
                    val secondFontFamily = v4.b_2.b(A2.I_2.h(R.font.font_body, null, 14))
                    val secondLabelColor = m0.o_2.d(4294901760L)
                    val secondFontSizeLarge = B2.x_2.L(20)
                    val secondFontSizeSmall = B2.x_2.L(12)
                    val secondStyle = P0.L_2(0L, 0L, null, null, 0L, 0, 0L, P0.x_2(false), 16252927)
                    A2.I_2.c(
                        secondLabelModifier, secondLabel, secondLabelColor, secondFontSizeLarge, secondFontSizeSmall,
                        fontWeight, secondFontFamily, 0L, a1.k(3), 0L, 0, 0, 0, secondStyle, composer, 1600902, 0, 31520
                    )
                    // Closes the second card's node.
                    impl.endNode()
                    // Closes the row node.
                    impl.endNode()
                    // Closes the outer column node. There are four starts and four ends in this
                    // branch, and they must stay balanced or the composer's node stack breaks.
                    impl.endNode()
                }
            }
            1 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The value 400 is passed in one position of a four-float modifier call on the
                    // base modifier, with the flags argument 11.
                    val surfaceModifier = androidx.compose.foundation.layout.c_2.p(f0.m_2.c, 0.0f, 0.0f, 400f, 0.0f, 11)
                    val shape = J.e_2.b(10f)
                    val colorScheme = this.colorScheme
                    val surfaceColor = colorScheme.primary
                    val activity = this.activity
                    // The cast succeeds because the mode 1 constructor stores a LikeUsViewModel.
                    val model = onBackPressed as LikeUsViewModel
                    val context = this.context
                    // A new ActionButtonsContent is built on each recomposition of this branch,
                    // always in mode 0. Mode 1 therefore adds exactly one container around the
                    // mode 0 layout and never recurses.
                    M1_2.a(
                        surfaceModifier, shape, surfaceColor, 0L, 0.0f, 0.0f,
                        b0.j_2.d(-1910942364, ActionButtonsContent(context, model, colorScheme, activity), composer),
                        composer, 12582918, 120
                    )
                }
            }
            else -> {
                // The same skip rule as the other branches: skip only when the masked flags equal
                // 2 and the composer is skipping.
                if ((changed and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = f0.m_2.c
                    // The base modifier is wrapped with two constants before becoming this node's
                    // modifier.
                    val backdrop = androidx.compose.foundation.a_2.b(modifier, m0.s_2.i, m0.o_2.a)
                    val boxPolicy = D.q.d(f0.c_2.i, false)
                    val impl = composer as ComposerImpl
                    val boxKeyHash = impl.compoundKeyHash
                    val boxLocals = impl.currentCompositionLocalMap
                    val boxModifier = f0.a_2.d(composer, backdrop)
                    val nodeFactory = E0.k.b
                    // Backdrop box node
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
                    // The card modifier chain applies 0.8, then Float.NaN and 400, then 200 with
                    // flags 2, in that order.
                    val cardModifier = androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.c_2.r(
                            androidx.compose.foundation.layout.c_2.e(modifier, 0.8f), Float.NaN, 400f
                        ),
                        200f, 0.0f, 2
                    )
                    val colorScheme = this.colorScheme
                    val cardColors = r1_2.k(colorScheme.primary, composer, 0)
                    // The elevation call receives 10 as its first value and 62 as its flags
                    // argument.
                    val cardElevation = r1_2.l(10f, 0.0f, 0.0f, 62, 0.0f, 0.0f, 0.0f)
                    val cardShape = J.e_2.b(28f)
                    val context = this.context
                    val activity = this.activity
                    // The cast succeeds because only the mode 2 constructor runs this branch, and
                    // it stores an X_2. The state is passed on to DialogContent unchanged.
                    val state = onBackPressed as androidx.compose.runtime.X_2<Any?>
                    r1_2.c(
                        cardModifier, cardShape, cardColors, cardElevation,
                        b0.j_2.d(-1015657542, DialogContent(colorScheme, activity, context, state), composer),
                        composer, 196614, 16
                    )
                    // Closes the single node started in this branch. The card emitted by r1_2.c is
                    // its only child.
                    impl.endNode()
                }
            }
        }
    }
}
