/*
 * Renders one of four Compose bodies from a single two-argument function object: `kind` picks the
 * branch, and the three untyped fields supply its inputs. Each branch first tests the low two bits
 * of `changed` and may return early. Otherwise it builds its UI through the composer argument.
 * Most branches emit layout nodes by setting a measure policy, locals, key hash and modifier in a
 * fixed order. Click and dismiss callbacks are kept across passes and rebuilt only when the object
 * they capture is reported changed or no earlier value is found. The dialog branch reads the
 * static FullScreenDialogsActivity.currentDialogType on each pass, so its output follows that
 * shared value.
 */
package app.ads

import com.briletia.timer.multiple.alarm.stopwatch.R
import fonts.FontFactory

import measure.LayoutPolicy

import layout.Arrangements
import layout.Boxes
import layout.ColumnPolicy
import layout.Columns
import layout.InsetPadding
import layout.PaddingSpec
import layout.RowPolicy
import layout.Rows
import layout.Spacers

import material.ButtonColorSet
import material.ButtonStyles
import material.ButtonViews
import material.IconViews
import material.TextViews

import typography.Family
import typography.FontWeights

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.S_2
import androidx.compose.runtime.V0_2
import androidx.compose.runtime.X_2
import androidx.compose.runtime.b_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k
import androidx.compose.runtime.o_2

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.FullScreenDialogsActivity

import kotlin.NoWhenBranchMatchedException

import checks.Require
import appstate.DialogType
import app.ads.NoticeDialogs
import app.ads.PromptDialogs
import direction.Direction
import graphics.GraphicsUtil
import lambdas.ComposableLambdas
import modifier.Alignments
import modifier.BaseModifier
import modifier.Modifiers
import modifier.UiModifier
import modifier.VerticalAlignment
import node.NodeFactory
import node.NodeOps
import node.NodeSetter
import painter.IconPainter
import kotlin.Unit
import app.ads.ActivityDialogs
import shapes.Corners
import app.ads.CallbackWrapper
import app.ads.ComposeHelpers
import app.ads.DialogCallback
import textstyle.TextAlignValue
import theme.AppColors
import app.ads.Palette
import timer.TimerState
import app.ads.TimerUi
import app.ads.ResourceUi
import util.Numbers
import app.ads.ViewCallback

/**
 * One callback serving four composable bodies, chosen by kind. The untyped fields are cast per
 * kind. Kind 0 expects AppColors in first, a NativeAdView in second and a NativeAd in third. Kind
 * 1 expects InsetPadding, Direction and FullScreenDialogsActivity. Kind 2 expects AppColors, a
 * label and a content description. Kind 3 expects AppColors, an X_2 state and a Function0. A wrong
 * type fails with ClassCastException when invoked, not when constructed.
 */
class ScreenContent : (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke. Kinds 0, 1 and 2 have their own bodies; every other value,
     * including 3 and negatives, falls into the timer branch. It is fixed at construction, so an
     * instance renders the same body on every call.
     */
    @JvmField
    val kind: Int

    /**
     * The expected type of this field depends on kind, as listed on the class. Nothing checks it
     * until invoke casts it.
     */
    @JvmField
    val second: Any?

    @JvmField
    val first: Any?

    @JvmField
    val third: Any?

    constructor(state: X_2<Any?>, colors: AppColors, onAction: () -> Any?) {
        // Kind 3 is set explicitly here, but the branch that serves it is the else branch of
        // invoke, which also takes any kind above 2.
        kind = 3
        second = state
        first = colors
        third = onAction
    }

    /**
     * Returns Unit on every path that does not throw. composerObject must be of type k and changed
     * must be a Number; each branch casts both before drawing anything, so a wrong argument fails
     * with ClassCastException first.
     */
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        // Each remember block compares the value read by L() with this marker. Finding it forces a
        // new callback to be built and passed to h0, just as a reported change does.
        val emptySlot: S_2 = j_2.a
        val done: Unit = Unit
        val base: BaseModifier = BaseModifier.INSTANCE
        when (kind) {
            0 -> {
                val composer = composerObject as k
                // Only the low two bits matter. changed = 2 or 6 gives 2 and allows the early
                // return when B() is true, while 0, 1 or 3 always compose. On the skip path R() is
                // called and nothing else in the branch runs.
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as o_2
                    if (impl.B()) {
                        impl.R()
                        return done
                    }
                }
                // The button modifier, padding and colours are computed on every pass; only the
                // click callback below is cached.
                val buttonModifier: UiModifier = androidx.compose.foundation.layout.c_2.g(base, 48f)
                val contentPadding: PaddingSpec = ButtonStyles.CONTENT_PADDING
                val buttonColors: ButtonColorSet = ButtonStyles.colors((first as AppColors).buttonBackground, 0L, composer, 14)
                val impl = composer as o_2
                // The lookup bracketed by W(5004770) and p(false) reuses the ViewCallback across
                // passes. A new one is made only when i(view) returns true or L() yields
                // emptySlot, so a different NativeAdView gets a callback bound to it.
                impl.W(5004770)
                val view = second as NativeAdView
                val viewChanged = impl.i(view)
                var remembered = impl.L()
                if (viewChanged || remembered === emptySlot) {
                    remembered = ViewCallback(view, 9)
                    impl.h0(remembered)
                }
                val onClick = remembered as () -> Any?
                impl.p(false)
                // The button content is a lambda built from NativeAdComposables over the NativeAd
                // in third with the argument 0. The integer flags passed alongside it are
                // forwarded unchanged.
                ButtonViews.button(onClick, buttonModifier, false, null, buttonColors, null, null, null, null,
                    ComposableLambdas.lambda(-87425955, NativeAdComposables(third as NativeAd, 0), impl), impl, 805306416, 492)
                return done
            }
            1 -> {
                val composer = composerObject as k
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as o_2
                    if (impl.B()) {
                        impl.R()
                        return done
                    }
                }
                // The layout is a full-size row holding a spacer, a weighted column and a final
                // spacer. The column stacks a top-inset spacer, a weighted box with the current
                // dialog, and a bottom-inset spacer. All four spacers use Palette.INSET_COLOR with
                // a rectangle shape, so together they frame the dialog.
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val rowPolicy: RowPolicy = Rows.measurePolicy(Arrangements.START, Alignments.TOP, composer, 0)
                val impl = composer as o_2
                // Emit a layout node and apply its measure policy, locals, key hash and modifier
                val rowKeyHash = impl.P
                val rowLocals: f0_2 = impl.m()
                val rowModifier: UiModifier = Modifiers.materialize(composer, fillMaxSize)
                val constructor: NodeFactory = NodeOps.CONSTRUCTOR
                impl.a0()
                // O decides between l(constructor) and k0(). The same choice is repeated for the
                // column and the box, always with the shared NodeOps.CONSTRUCTOR.
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.k0()
                }
                val setMeasurePolicy: NodeSetter = NodeOps.SET_MEASURE_POLICY
                b_2.A(setMeasurePolicy, composer, rowPolicy)
                val setLocals: NodeSetter = NodeOps.SET_LOCALS
                b_2.A(setLocals, composer, rowLocals)
                val setKeyHash: NodeSetter = NodeOps.SET_KEY_HASH
                // The key-hash setter runs only when O is true or L() differs from the hash read
                // from P before the node was opened, so an unchanged hash is not written again.
                if (impl.O || impl.L() != rowKeyHash) {
                    ComposeHelpers.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                val setModifier: NodeSetter = NodeOps.SET_MODIFIER
                b_2.A(setModifier, composer, rowModifier)
                val startFill: UiModifier = androidx.compose.foundation.layout.c_2.b(base, 1.0f)
                val insets = first as InsetPadding
                val direction = second as Direction
                val startSpacer: UiModifier = androidx.compose.foundation.layout.c_2.q(startFill,
                    androidx.compose.foundation.layout.a_2.f(insets, direction))
                val insetColor: Long = Palette.INSET_COLOR
                val rectangle = GraphicsUtil.RECTANGLE
                Spacers.spacer(composer, androidx.compose.foundation.a_2.b(startSpacer, insetColor, rectangle))
                // weight is the constant 1.0, so weightSign is 1 and neither Require.fail call is
                // reached. Changing it to 0.0 or a negative value would reach Require.fail at both
                // checks during composition.
                val weight = 1.0
                val weightSign = if (weight > 0.0) 1 else if (weight == 0.0) 0 else -1
                if (weightSign <= 0) {
                    Require.fail("invalid weight; must be greater than zero")
                }
                val columnModifier: UiModifier = androidx.compose.foundation.layout.c_2.b(LayoutWeightElement(Numbers.clamp(1.0f,
                    Float.MAX_VALUE), true), 1.0f)
                val columnPolicy: ColumnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                val columnKeyHash = impl.P
                val columnLocals: f0_2 = impl.m()
                val columnMaterialized: UiModifier = Modifiers.materialize(composer, columnModifier)
                impl.a0()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.k0()
                }
                b_2.A(setMeasurePolicy, composer, columnPolicy)
                b_2.A(setLocals, composer, columnLocals)
                if (impl.O || impl.L() != columnKeyHash) {
                    ComposeHelpers.updateKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                b_2.A(setModifier, composer, columnMaterialized)
                // The top spacer takes its size from insets.top(), and the bottom one further down
                // takes it from insets.bottom(). Both spacers are emitted even when the inset is
                // zero.
                Spacers.spacer(composer,
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(base,
                        1.0f), insets.top()), insetColor, rectangle))
                if (weightSign <= 0) {
                    Require.fail("invalid weight; must be greater than zero")
                }
                val boxModifier: UiModifier = androidx.compose.foundation.layout.c_2.e(LayoutWeightElement(Numbers.clamp(1.0f,
                    Float.MAX_VALUE), true), 1.0f)
                val boxPolicy: LayoutPolicy = Boxes.measurePolicy(Alignments.TOP_START, false)
                val boxKeyHash = impl.P
                val boxLocals: f0_2 = impl.m()
                val boxMaterialized: UiModifier = Modifiers.materialize(composer, boxModifier)
                impl.a0()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.k0()
                }
                b_2.A(setMeasurePolicy, composer, boxPolicy)
                b_2.A(setLocals, composer, boxLocals)
                if (impl.O || impl.L() != boxKeyHash) {
                    ComposeHelpers.updateKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                }
                b_2.A(setModifier, composer, boxMaterialized)
                // The dialog type comes from a static field on the activity class, not from first,
                // second or third. A change to it shows up only when this body composes again.
                val dialogType: DialogType? = FullScreenDialogsActivity.currentDialogType
                val activity = third as FullScreenDialogsActivity
                // No dialog selected: close the activity
                when (dialogType?.let { app.settings.EnumOrdinalMap.`$SwitchMap$app$stopwatch$helpers$DialogType`[it.ordinal] }) {
                    // Composition continues after finish(), so the bottom and closing spacers are
                    // still emitted during this same pass.
                    null -> {
                        impl.W(483333901)
                        impl.p(false)
                        activity.finish()
                    }
                    // The case numbers are entries of the ordinal map, not the ordinals
                    // themselves. In each numbered case the value given to DialogCallback is one
                    // less than the case number; for example, case 4 builds
                    // DialogCallback(activity, 3) for the activity prompt. The callback is rebuilt
                    // only when i(activity) is true or L() returns emptySlot.
                    1 -> {
                        impl.W(985377323)
                        impl.W(5004770)
                        val activityChanged = impl.i(activity)
                        var remembered = impl.L()
                        if (activityChanged || remembered === emptySlot) {
                            remembered = DialogCallback(activity, 0)
                            impl.h0(remembered)
                        }
                        val onDismiss = remembered as () -> Any?
                        impl.p(false)
                        NoticeDialogs.notice(onDismiss, composer, 0)
                        impl.p(false)
                    }
                    2 -> {
                        impl.W(985383276)
                        impl.W(5004770)
                        val activityChanged = impl.i(activity)
                        var remembered = impl.L()
                        if (activityChanged || remembered === emptySlot) {
                            remembered = DialogCallback(activity, 1)
                            impl.h0(remembered)
                        }
                        val onDismiss = remembered as () -> Any?
                        impl.p(false)
                        PromptDialogs.prompt(onDismiss, composer, 0)
                        impl.p(false)
                    }
                    3 -> {
                        impl.W(985389138)
                        impl.W(5004770)
                        val activityChanged = impl.i(activity)
                        var remembered = impl.L()
                        if (activityChanged || remembered === emptySlot) {
                            remembered = DialogCallback(activity, 2)
                            impl.h0(remembered)
                        }
                        val onDismiss = remembered as () -> Any?
                        impl.p(false)
                        ActivityDialogs.activityNotice(activity, onDismiss, composer, 0)
                        impl.p(false)
                    }
                    4 -> {
                        impl.W(985398154)
                        impl.W(5004770)
                        val activityChanged = impl.i(activity)
                        var remembered = impl.L()
                        if (activityChanged || remembered === emptySlot) {
                            remembered = DialogCallback(activity, 3)
                            impl.h0(remembered)
                        }
                        val onDismiss = remembered as () -> Any?
                        impl.p(false)
                        ActivityDialogs.activityPrompt(activity, onDismiss, composer, 0)
                        impl.p(false)
                    }
                    5 -> {
                        impl.W(985404970)
                        impl.W(5004770)
                        val activityChanged = impl.i(activity)
                        var remembered = impl.L()
                        if (activityChanged || remembered === emptySlot) {
                            remembered = DialogCallback(activity, 4)
                            impl.h0(remembered)
                        }
                        val onDismiss = remembered as () -> Any?
                        impl.p(false)
                        ResourceUi.activityRequest(activity, onDismiss, composer, 0)
                        impl.p(false)
                    }
                    6 -> {
                        impl.W(985412017)
                        impl.W(5004770)
                        val activityChanged = impl.i(activity)
                        var remembered = impl.L()
                        if (activityChanged || remembered === emptySlot) {
                            remembered = DialogCallback(activity, 5)
                            impl.h0(remembered)
                        }
                        val onDismiss = remembered as () -> Any?
                        impl.p(false)
                        TimerUi.timerNotice(onDismiss, composer, 0)
                        impl.p(false)
                    }
                    7 -> {
                        impl.W(985417895)
                        impl.W(5004770)
                        val activityChanged = impl.i(activity)
                        var remembered = impl.L()
                        if (activityChanged || remembered === emptySlot) {
                            remembered = DialogCallback(activity, 6)
                            impl.h0(remembered)
                        }
                        val onDismiss = remembered as () -> Any?
                        impl.p(false)
                        NoticeDialogs.closingNotice(onDismiss, composer, 0)
                        impl.p(false)
                    }
                    else -> {
                        // Any mapped value outside 1 to 7 first closes its bracket with p(false)
                        // and then throws NoWhenBranchMatchedException out of invoke.
                        impl.W(985375624)
                        impl.p(false)
                        throw NoWhenBranchMatchedException()
                    }
                }
                // The three p(true) calls pair, in reverse order, with the box, column and row
                // opened above. That order places the bottom-inset spacer after the box inside the
                // column, and the last spacer after the column inside the row.
                impl.p(true)
                Spacers.spacer(composer,
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(base,
                        1.0f), insets.bottom()), insetColor, rectangle))
                impl.p(true)
                Spacers.spacer(composer,
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.b(base,
                        1.0f), androidx.compose.foundation.layout.a_2.e(insets, direction)), insetColor, rectangle))
                impl.p(true)
                return done
            }
            2 -> {
                val composer = composerObject as k
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as o_2
                    if (impl.B()) {
                        impl.R()
                        return done
                    }
                }
                val centerVertically: VerticalAlignment = Alignments.CENTER_VERTICALLY
                // The row aligns its children with CENTER_VERTICALLY, so the optional text and the
                // icon share a centre line.
                val rowPolicy: RowPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composer, 48)
                val impl = composer as o_2
                val rowKeyHash = impl.P
                val rowLocals: f0_2 = impl.m()
                val rowModifier: UiModifier = Modifiers.materialize(composer, base)
                val constructor: NodeFactory = NodeOps.CONSTRUCTOR
                impl.a0()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.k0()
                }
                b_2.A(NodeOps.SET_MEASURE_POLICY, composer, rowPolicy)
                b_2.A(NodeOps.SET_LOCALS, composer, rowLocals)
                val setKeyHash: NodeSetter = NodeOps.SET_KEY_HASH
                if (impl.O || impl.L() != rowKeyHash) {
                    ComposeHelpers.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                b_2.A(NodeOps.SET_MODIFIER, composer, rowModifier)
                // This W/p pair runs even when label is null, so the bracket count is the same
                // whether or not text is shown.
                impl.W(1480990033)
                val label = second as String?
                if (label != null) {
                    val labelModifier: UiModifier = androidx.compose.foundation.layout.a_2.l(base, 5f, 0.0f, 2)
                    val fontSize = Numbers.toSp(14)
                    val fontWeight = FontWeights.LABEL
                    TextViews.text(label, labelModifier, (first as AppColors).labelText, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        199728, 0, 131024)
                }
                impl.p(false)
                val iconSize = 16f
                val iconModifier: UiModifier = androidx.compose.foundation.layout.c_2.n(base, iconSize, iconSize)
                val iconPainter: IconPainter = ResourceUi.painter(R.drawable.ic_ad_info, composer)
                // The tint is a fixed packed colour that does not depend on first, unlike the
                // label colour, which comes from AppColors.labelText.
                val tint = GraphicsUtil.color(4282664004L)
                IconViews.icon(iconPainter, third as String?, iconModifier, tint, composer, 3456, 0)
                impl.p(true)
                return done
            }
            else -> {
                val composer = composerObject as k
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as o_2
                    if (impl.B()) {
                        impl.R()
                        return done
                    }
                }
                // The value is read twice, once for the RUNNING comparison and again in the else
                // path.
                val state: V0_2<Any?> = second as X_2<Any?>
                // While the state is RUNNING the branch shows a rounded card with an indicator, a
                // spacer and the please-wait message. Any other state shows TimerUi.timerControls
                // instead.
                if (state.value == TimerState.RUNNING) {
                    val impl = composer as o_2
                    impl.W(-628592720)
                    val boxModifier: UiModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.j(base,
                        40f), 180f, 200f, 300f, 350f)
                    val colors = first as AppColors
                    // The card colour comes from AppColors.cardBackground with
                    // Corners.rounded(28), and the same colors object supplies primaryText for the
                    // message.
                    val cardModifier: UiModifier = androidx.compose.foundation.a_2.b(boxModifier, colors.cardBackground, Corners.rounded(28))
                    val columnPolicy: ColumnPolicy = Columns.measurePolicy(Arrangements.CENTER, Alignments.CENTER_HORIZONTALLY, impl, 54)
                    val columnKeyHash = impl.P
                    val columnLocals: f0_2 = impl.m()
                    val columnModifier: UiModifier = Modifiers.materialize(impl, cardModifier)
                    val constructor: NodeFactory = NodeOps.CONSTRUCTOR
                    impl.a0()
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.k0()
                    }
                    b_2.A(NodeOps.SET_MEASURE_POLICY, impl, columnPolicy)
                    b_2.A(NodeOps.SET_LOCALS, impl, columnLocals)
                    val setKeyHash: NodeSetter = NodeOps.SET_KEY_HASH
                    if (impl.O || impl.L() != columnKeyHash) {
                        ComposeHelpers.updateKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    b_2.A(NodeOps.SET_MODIFIER, impl, columnModifier)
                    ActivityDialogs.indicator(0, impl)
                    Spacers.spacer(impl, androidx.compose.foundation.layout.c_2.g(base, 30f))
                    val message = PromptDialogs.string(R.string.message_please_wait, impl)
                    val fontSize = Numbers.toSp(16)
                    // The font family is created from R.font.font_body on each pass through this
                    // branch, with no remember block around it.
                    val fontFamily: Family = ResourceUi.fontFamily(FontFactory.create(R.font.font_body, null, 14))
                    val textAlign = TextAlignValue(3)
                    TextViews.text(message, null, colors.primaryText, fontSize, null, fontFamily, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, impl, 3072, 0,
                        130482)
                    // p(true) pairs with the column opened by a0 and p(false) with W(-628592720),
                    // so the order of these two calls mirrors the order in which they were opened.
                    impl.p(true)
                    impl.p(false)
                } else {
                    val impl = composer as o_2
                    impl.W(-627451269)
                    // Any value other than RUNNING must be a TimerState for this cast. A value of
                    // another type fails here with ClassCastException.
                    val value = state.value as TimerState
                    impl.W(5004770)
                    val callback = third as () -> Any?
                    val callbackChanged = impl.g(callback)
                    var remembered = impl.L()
                    if (callbackChanged || remembered === emptySlot) {
                        remembered = CallbackWrapper(14, callback)
                        impl.h0(remembered)
                    }
                    val onAction = remembered as () -> Any?
                    impl.p(false)
                    TimerUi.timerControls(value, onAction, impl, 0)
                    impl.p(false)
                }
                return done
            }
        }
    }

    /**
     * This general constructor serves kinds 0 and 1, which have no typed constructor. Any Int is
     * accepted, and values below 0 or above 2 behave like kind 3 in invoke.
     */
    constructor(first: Any?, kind: Int, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The label goes into second and the content description into third, matching the casts in the
     * kind 2 branch; passing them in the other order would swap the text and the icon's
     * description.
     */
    constructor(label: String?, contentDescription: String?, colors: AppColors) {
        kind = 2
        second = label
        third = contentDescription
        first = colors
    }
}
