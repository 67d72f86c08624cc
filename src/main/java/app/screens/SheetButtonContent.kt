/*
 * Supplies the content lambdas for a sheet's buttons and its padded body, and caseIndex picks
 * which body runs each time invoke is called. Cases 0 to 5 each read one string resource and draw
 * a single TextCompat.Text label in a color from the shared CustomColorScheme. Any other index
 * treats p1 as ContentPadding and builds a nested layout: two rounded stacks holding descriptive
 * text, followed by three numbered buttons. Every branch reads the composer from p2 and the
 * changed mask from p3, then decides whether to emit content or just call R(). The cast of p1 must
 * match the branch, since a wrong type throws ClassCastException.
 */
package app.screens

import alignment.AlignValue
import com.briletia.timer.multiple.alarm.stopwatch.R
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.b_2
import app.coroutine.CoroutineRunner
import app.settings.ComposeHelpers
import app.stopwatch.ui.StopwatchComposeUtils
import app.theme.CustomColorScheme
import app.ui2.StringResources
import app.work.painterResource
import app.work.withInsetPadding
import checks.Errors
import graphics.ColorPalette
import layout.BoxMeasurePolicies
import layout.ButtonScope
import layout.ContentPadding
import layout.Spacing
import layout.StackPolicies
import material.TextCompat
import node.ComposeNodeFactory
import shape.Corners
import text.PlatformSpec
import text.TextStyleSpec
import ui.AlignmentValues
import ui.FillModifierFactory
import ui.ModifierApplier
import v1.SurfaceDefaults

/**
 * colors is the only source of scheme colors used below, and caseIndex is fixed at construction,
 * so one instance always draws the same branch.
 */
class SheetButtonContent(
    val colors: CustomColorScheme,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Branches 0 and 4 draw the same done label, and 1 and 5 the same cancel label, all at size 18
     * in lightBlueColor with font_body; branches 2 and 3 use font_title and textHeading at sizes
     * 14 and 16.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit = when (caseIndex) {
        0 -> {
            val buttonScope = p1 as ButtonScope
            val composer = p2 as androidx.compose.runtime.k
            val changed = (p3 as Number).toInt()
            // With changed 16 the outcome rests on B(), while 17 or 0 mask to something other than
            // 16, so the label is emitted.
            val skipLayout = (changed and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).B()
            if (skipLayout) {
                (composer as androidx.compose.runtime.o_2).R()
            } else {
                // The text is looked up by resource id through the composer on every run of this
                // branch.
                val label = StringResources.stringResource(R.string.done, composer)
                // fontSize and the icon resolved from painterResource(R.font.font_body, null, 14)
                // feed TextCompat.Text's fontSize and icon slots; the same pair, with other sizes
                // or fonts, recurs in every button branch.
                val textSize = CoroutineRunner.fontSize(18)
                val iconSpec = StopwatchComposeUtils.resolveIcon(painterResource(R.font.font_body, null, 14))
                // Only text, color, fontSize, icon and composer differ across the six button
                // branches; every other argument, including changed, changed1 and flags, is
                // identical in all of them.
                TextCompat.Text(
                    text = label,
                    modifier = null,
                    color = colors.lightBlueColor,
                    fontSize = textSize,
                    letterSpacing = null,
                    icon = iconSpec,
                    iconLeft = 0L,
                    iconRight = null,
                    iconGap = null,
                    overflowTop = 0L,
                    maxLines = 0,
                    truncate = false,
                    minLines = 0,
                    fadeDuration = 0,
                    textAlign = null,
                    textStyle = null,
                    composer = composer,
                    changed = 0b0000110000000000,
                    changed1 = 0,
                    flags = 130994,
                )
            }
            // Each branch ends in Unit so the when expression matches invoke's Unit return type.
            Unit
        }

        1 -> {
            val buttonScope2 = p1 as ButtonScope
            val composer2 = p2 as androidx.compose.runtime.k
            val changed2 = (p3 as Number).toInt()
            val skipLayout2 = (changed2 and 0x11) == 16 && (composer2 as androidx.compose.runtime.o_2).B()
            if (skipLayout2) {
                (composer2 as androidx.compose.runtime.o_2).R()
            } else {
                // Cancel label, otherwise built exactly like branch 0.
                val label2 = StringResources.stringResource(R.string.cancel, composer2)
                val textSize2 = CoroutineRunner.fontSize(18)
                val iconSpec2 = StopwatchComposeUtils.resolveIcon(painterResource(R.font.font_body, null, 14))
                TextCompat.Text(
                    text = label2,
                    modifier = null,
                    color = colors.lightBlueColor,
                    fontSize = textSize2,
                    letterSpacing = null,
                    icon = iconSpec2,
                    iconLeft = 0L,
                    iconRight = null,
                    iconGap = null,
                    overflowTop = 0L,
                    maxLines = 0,
                    truncate = false,
                    minLines = 0,
                    fadeDuration = 0,
                    textAlign = null,
                    textStyle = null,
                    composer = composer2,
                    changed = 0b0000110000000000,
                    changed1 = 0,
                    flags = 130994,
                )
            }
            Unit
        }

        2 -> {
            val buttonScope3 = p1 as ButtonScope
            val composer3 = p2 as androidx.compose.runtime.k
            val changed3 = (p3 as Number).toInt()
            val skipLayout3 = (changed3 and 0x11) == 16 && (composer3 as androidx.compose.runtime.o_2).B()
            if (skipLayout3) {
                (composer3 as androidx.compose.runtime.o_2).R()
            } else {
                // Size 14, font_title and textHeading set this label apart from the done and
                // cancel ones.
                val label3 = StringResources.stringResource(R.string.reset_all_guides, composer3)
                val textSize3 = CoroutineRunner.fontSize(14)
                val iconSpec3 = StopwatchComposeUtils.resolveIcon(painterResource(R.font.font_title, null, 14))
                TextCompat.Text(
                    text = label3,
                    modifier = null,
                    color = colors.textHeading,
                    fontSize = textSize3,
                    letterSpacing = null,
                    icon = iconSpec3,
                    iconLeft = 0L,
                    iconRight = null,
                    iconGap = null,
                    overflowTop = 0L,
                    maxLines = 0,
                    truncate = false,
                    minLines = 0,
                    fadeDuration = 0,
                    textAlign = null,
                    textStyle = null,
                    composer = composer3,
                    changed = 0b0000110000000000,
                    changed1 = 0,
                    flags = 130994,
                )
            }
            Unit
        }

        3 -> {
            val buttonScope4 = p1 as ButtonScope
            val composer4 = p2 as androidx.compose.runtime.k
            val changed4 = (p3 as Number).toInt()
            val skipLayout4 = (changed4 and 0x11) == 16 && (composer4 as androidx.compose.runtime.o_2).B()
            if (skipLayout4) {
                (composer4 as androidx.compose.runtime.o_2).R()
            } else {
                // Built like branch 2, but with the reset-all-alarms string at size 16.
                val label4 = StringResources.stringResource(R.string.reset_all_alarms, composer4)
                val textSize4 = CoroutineRunner.fontSize(16)
                val iconSpec4 = StopwatchComposeUtils.resolveIcon(painterResource(R.font.font_title, null, 14))
                TextCompat.Text(
                    text = label4,
                    modifier = null,
                    color = colors.textHeading,
                    fontSize = textSize4,
                    letterSpacing = null,
                    icon = iconSpec4,
                    iconLeft = 0L,
                    iconRight = null,
                    iconGap = null,
                    overflowTop = 0L,
                    maxLines = 0,
                    truncate = false,
                    minLines = 0,
                    fadeDuration = 0,
                    textAlign = null,
                    textStyle = null,
                    composer = composer4,
                    changed = 0b0000110000000000,
                    changed1 = 0,
                    flags = 130994,
                )
            }
            Unit
        }

        4 -> {
            val buttonScope5 = p1 as ButtonScope
            val composer5 = p2 as androidx.compose.runtime.k
            val changed5 = (p3 as Number).toInt()
            val skipLayout5 = (changed5 and 0x11) == 16 && (composer5 as androidx.compose.runtime.o_2).B()
            if (skipLayout5) {
                (composer5 as androidx.compose.runtime.o_2).R()
            } else {
                // Identical to branch 0, so indices 0 and 4 render the same done label.
                val label5 = StringResources.stringResource(R.string.done, composer5)
                val textSize5 = CoroutineRunner.fontSize(18)
                val iconSpec5 = StopwatchComposeUtils.resolveIcon(painterResource(R.font.font_body, null, 14))
                TextCompat.Text(
                    text = label5,
                    modifier = null,
                    color = colors.lightBlueColor,
                    fontSize = textSize5,
                    letterSpacing = null,
                    icon = iconSpec5,
                    iconLeft = 0L,
                    iconRight = null,
                    iconGap = null,
                    overflowTop = 0L,
                    maxLines = 0,
                    truncate = false,
                    minLines = 0,
                    fadeDuration = 0,
                    textAlign = null,
                    textStyle = null,
                    composer = composer5,
                    changed = 0b0000110000000000,
                    changed1 = 0,
                    flags = 130994,
                )
            }
            Unit
        }

        5 -> {
            val buttonScope6 = p1 as ButtonScope
            val composer6 = p2 as androidx.compose.runtime.k
            val changed6 = (p3 as Number).toInt()
            val skipLayout6 = (changed6 and 0x11) == 16 && (composer6 as androidx.compose.runtime.o_2).B()
            if (skipLayout6) {
                (composer6 as androidx.compose.runtime.o_2).R()
            } else {
                // Identical to branch 1, so indices 1 and 5 render the same cancel label.
                val label6 = StringResources.stringResource(R.string.cancel, composer6)
                val textSize6 = CoroutineRunner.fontSize(18)
                val iconSpec6 = StopwatchComposeUtils.resolveIcon(painterResource(R.font.font_body, null, 14))
                TextCompat.Text(
                    text = label6,
                    modifier = null,
                    color = colors.lightBlueColor,
                    fontSize = textSize6,
                    letterSpacing = null,
                    icon = iconSpec6,
                    iconLeft = 0L,
                    iconRight = null,
                    iconGap = null,
                    overflowTop = 0L,
                    maxLines = 0,
                    truncate = false,
                    minLines = 0,
                    fadeDuration = 0,
                    textAlign = null,
                    textStyle = null,
                    composer = composer6,
                    changed = 0b0000110000000000,
                    changed1 = 0,
                    flags = 130994,
                )
            }
            Unit
        }

        else -> {
            // Fallback for every index outside 0..5; here p1 must be a ContentPadding, not a
            // ButtonScope.
            val padding = p1 as ContentPadding
            val composer7 = p2 as androidx.compose.runtime.k
            val changed7 = (p3 as Number).toInt()
            val impl7 = composer7 as androidx.compose.runtime.o_2
            // When bits 2 and 4 of the mask are both clear, exactly one of them is set from
            // g(padding): 4 if it returns true, 2 otherwise. A mask with either bit already set is
            // kept as is. Example: changed7 0 becomes 2 or 4, while 6 stays 6.
            val paramBits = if ((changed7 and 6) == 0) {
                changed7 or (if (impl7.g(padding)) 4 else 2)
            } else {
                changed7
            }
            // Emission is skipped only if bits 1, 2 and 16 read exactly 18 and B() returns true.
            // Example: paramBits 18 (16 plus 2) defers to B(), while 20 (16 plus 4) masks to 16
            // and always renders, and 2 masks to 2 and renders.
            val skipLayout7 = (paramBits and 0x13) == 18 && impl7.B()
            if (skipLayout7) {
                impl7.R()
            } else {
                val fillModifier = FillModifierFactory.base
                // The outermost node takes padding through a_2.i on c_2.c, with a measure policy
                // built from Spacing.vertical, AlignmentValues.horizontal and 54; the weighted
                // node below reuses the same policy inputs.
                val modifier = a_2.i(c_2.c, padding)
                val columnAlignment = Spacing.vertical
                val centerAlignment = AlignmentValues.horizontal
                val measurePolicy = BoxMeasurePolicies.policy(columnAlignment, centerAlignment, composer7, 54)

                // Each layout node is created or reused, then gets its measure policy, locals, key hash and modifier.
                val keyHash = impl7.P
                val compositionLocals = impl7.m()
                val composedModifier = ModifierApplier.materialize(composer7, modifier)
                val nodeConstructor = ComposeNodeFactory.nodeConstructor
                val applyModifier = ComposeNodeFactory.setModifier
                // The sequence a0(), then l(nodeConstructor) when O is true or k0() otherwise,
                // then the setter applications, repeats for all four nodes in this branch, and
                // each copy keeps the same order.
                impl7.a0()
                if (impl7.O) {
                    impl7.l(nodeConstructor)
                } else {
                    impl7.k0()
                }
                val applyAndDrawChildren = ComposeNodeFactory.setMeasurePolicy
                b_2.A(applyAndDrawChildren, composer7, measurePolicy)
                val applyCompositionLocals = ComposeNodeFactory.setLocals
                b_2.A(applyCompositionLocals, composer7, compositionLocals)
                val applyNodeEnd = ComposeNodeFactory.setKeyHash
                // storeNode runs only when O is true or L() differs from the keyHash captured
                // before a0(); otherwise it is skipped.
                if (impl7.O || impl7.L() != keyHash) {
                    ComposeHelpers.storeNode(keyHash, impl7, keyHash, applyNodeEnd)
                }
                // The modifier is applied last, after measure policy, locals and key hash, which
                // is the order used for every node here.
                b_2.A(applyModifier, composer7, composedModifier)

                // c_2.e(fillModifier, 1.0f) is combined with a LayoutWeightElement built from
                // boundedSize(1.0f, Float.MAX_VALUE) with its fill flag set to true.
                val buttonBox = c_2.e(fillModifier, 1.0f)
                // The guard tests the literal weight 1.0, so it would raise only if that constant
                // were changed to zero or below.
                if (!(1.0f > 0.0)) {
                    Errors.illegalArgument("invalid weight; must be greater than zero")
                }
                val weightedModifier = buttonBox.combine(LayoutWeightElement(CoroutineRunner.boundedSize(1.0f, Float.MAX_VALUE), true))
                val hairlineModifier = SurfaceDefaults.current(composer7)
                // SurfaceDefaults.current supplies the second modifier for withInsetPadding, with
                // 0L and 14 as its remaining arguments, and the result becomes the weighted node's
                // modifier.
                val weightedDivider = withInsetPadding(weightedModifier, hairlineModifier, 0L, 14)
                val dividerMeasurePolicy = BoxMeasurePolicies.policy(columnAlignment, centerAlignment, composer7, 54)
                val dividerKeyHash = impl7.P
                val dividerCompositionLocals = impl7.m()
                val dividerComposedModifier = ModifierApplier.materialize(composer7, weightedDivider)
                impl7.a0()
                if (impl7.O) {
                    impl7.l(nodeConstructor)
                } else {
                    impl7.k0()
                }
                b_2.A(applyAndDrawChildren, composer7, dividerMeasurePolicy)
                b_2.A(applyCompositionLocals, composer7, dividerCompositionLocals)
                if (impl7.O || impl7.L() != dividerKeyHash) {
                    ComposeHelpers.storeNode(dividerKeyHash, impl7, dividerKeyHash, applyNodeEnd)
                }
                b_2.A(applyModifier, composer7, dividerComposedModifier)

                // The first stack's modifier chain is c_2.r with NaN and 550f, then a_2.k with 24f
                // and 16f, then c_2.e with 1.0f, then c_2.i with 120f, 0f and 2. doneBg repeats
                // this chain number for number, so changing one stack means editing both.
                val dividerSurface = c_2.i(
                    c_2.e(
                        a_2.k(c_2.r(fillModifier, Float.NaN, 550f), 24f, 16f),
                        1.0f,
                    ),
                    120f, 0f, 2,
                )
                // Despite its name, bgColor holds the clipped modifier with a rounded 16 corner;
                // no color is involved until the next step.
                val bgColor = StringResources.clipWith(
                    dividerSurface,
                    Corners.rounded(16f),
                )
                val dividerBrush = colors.textHeading
                val dividerShape = Corners.rounded(16f)
                // a_2.b combines the clipped modifier with colors.textHeading and a rounded 16
                // shape that matches the clip shape.
                val dividerBg = androidx.compose.foundation.a_2.b(bgColor, dividerBrush, dividerShape)
                // The stack measures with AlignmentValues.content and false, and the second stack
                // uses the same policy.
                val columnMeasurePolicy = StackPolicies.measurePolicy(AlignmentValues.content, false)
                val columnKeyHash = impl7.P
                val columnCompositionLocals = impl7.m()
                val columnComposedModifier = ModifierApplier.materialize(composer7, dividerBg)
                impl7.a0()
                if (impl7.O) {
                    impl7.l(nodeConstructor)
                } else {
                    impl7.k0()
                }
                b_2.A(applyAndDrawChildren, composer7, columnMeasurePolicy)
                b_2.A(applyCompositionLocals, composer7, columnCompositionLocals)
                if (impl7.O || impl7.L() != columnKeyHash) {
                    ComposeHelpers.storeNode(columnKeyHash, impl7, columnKeyHash, applyNodeEnd)
                }
                b_2.A(applyModifier, composer7, columnComposedModifier)

                // The text modifier applies a_2.k with 28f and 12f to fillModifier and then c_2.e
                // with 1.0f, and the second stack's text repeats it.
                val digitOneModifier = c_2.e(
                    a_2.k(fillModifier, 28f, 12f),
                    1.0f,
                )
                val digitOneLabel = StringResources.stringResource(R.string.content_desc_1, composer7)
                val digitOneSize = CoroutineRunner.fontSize(16)
                val digitOneIcon = StopwatchComposeUtils.resolveIcon(painterResource(R.font.font_text, null, 14))
                // The style passes PlatformSpec(false) and a fixed final argument with every other
                // field zero or null; the second stack's text builds an identical style.
                val digitOneStyle = TextStyleSpec(0L, 0L, null, null, 0L, 0, 0L, PlatformSpec(false), 16252927)
                // The color comes from ColorPalette.labelColor rather than the scheme, and both
                // changed and flags differ from the button labels' values.
                TextCompat.Text(
                    text = digitOneLabel,
                    modifier = digitOneModifier,
                    color = ColorPalette.labelColor,
                    fontSize = digitOneSize,
                    letterSpacing = null,
                    icon = digitOneIcon,
                    iconLeft = 0L,
                    iconRight = null,
                    iconGap = AlignValue(5),
                    overflowTop = 0L,
                    maxLines = 0,
                    truncate = false,
                    minLines = 0,
                    fadeDuration = 0,
                    textAlign = null,
                    textStyle = digitOneStyle,
                    composer = composer7,
                    changed = 0b0000110110000000,
                    changed1 = 0,
                    flags = 64944,
                )

                // This is the first of four p(true) calls, one for each a0() above, and it comes
                // right after the first stack's only text.
                impl7.p(true)

                // doneBg rebuilds the first stack's chain step for step with the same numbers and
                // the same rounded 16 clip.
                val doneBg = StringResources.clipWith(
                    c_2.i(
                        c_2.e(
                            a_2.k(
                                c_2.r(fillModifier, Float.NaN, 550f),
                                24f, 16f,
                            ),
                            1.0f,
                        ), 120f, 0f, 2,
                    ),
                    Corners.rounded(16f),
                )
                // Same textHeading color and rounded 16 shape as the first stack, so both stacks
                // look alike.
                val doneBg2 = androidx.compose.foundation.a_2.b(
                    doneBg,
                    colors.textHeading,
                    Corners.rounded(16f),
                )
                val rowMeasurePolicy = StackPolicies.measurePolicy(AlignmentValues.content, false)
                val rowKeyHash = impl7.P
                val rowCompositionLocals = impl7.m()
                val rowComposedModifier = ModifierApplier.materialize(composer7, doneBg2)
                impl7.a0()
                if (impl7.O) {
                    impl7.l(nodeConstructor)
                } else {
                    impl7.k0()
                }
                b_2.A(applyAndDrawChildren, composer7, rowMeasurePolicy)
                b_2.A(applyCompositionLocals, composer7, rowCompositionLocals)
                if (impl7.O || impl7.L() != rowKeyHash) {
                    ComposeHelpers.storeNode(rowKeyHash, impl7, rowKeyHash, applyNodeEnd)
                }
                b_2.A(applyModifier, composer7, rowComposedModifier)

                val rowTextModifier = c_2.e(
                    a_2.k(fillModifier, 28f, 12f),
                    1.0f,
                )
                // Second description string, drawn with the same modifier, size, icon and style as
                // the first.
                val rowLabel = StringResources.stringResource(R.string.content_desc_2, composer7)
                val rowTextSize = CoroutineRunner.fontSize(16)
                val rowIcon = StopwatchComposeUtils.resolveIcon(painterResource(R.font.font_text, null, 14))
                val rowTextStyle = TextStyleSpec(0L, 0L, null, null, 0L, 0, 0L, PlatformSpec(false), 16252927)
                TextCompat.Text(
                    text = rowLabel,
                    modifier = rowTextModifier,
                    color = ColorPalette.labelColor,
                    fontSize = rowTextSize,
                    letterSpacing = null,
                    icon = rowIcon,
                    iconLeft = 0L,
                    iconRight = null,
                    iconGap = AlignValue(5),
                    overflowTop = 0L,
                    maxLines = 0,
                    truncate = false,
                    minLines = 0,
                    fadeDuration = 0,
                    textAlign = null,
                    textStyle = rowTextStyle,
                    composer = composer7,
                    changed = 0b0000110110000000,
                    changed1 = 0,
                    flags = 64944,
                )

                // Second p(true), issued right after the second stack's text and before the number
                // buttons.
                impl7.p(true)

                // The three numberButton calls share colors and 0b00110000 and differ only in the
                // shown digit, its content string and its circle drawable. They run after the
                // stacks' two p(true) calls but before the last two.
                StringResources.numberButton(
                    colors,
                    "1",
                    R.string.content_1,
                    R.drawable._1_circle,
                    composer7,
                    0b00110000,
                )
                StringResources.numberButton(
                    colors,
                    "2",
                    R.string.content_2,
                    R.drawable._2_circle,
                    composer7,
                    0b00110000,
                )
                StringResources.numberButton(
                    colors,
                    "3",
                    R.string.content_3,
                    R.drawable._3_circle,
                    composer7,
                    0b00110000,
                )

                // The last two p(true) calls balance the a0() of the weighted node and then that
                // of the outer node, leaving four a0() and four p(true) in this branch; adding a
                // node needs one more of each.
                impl7.p(true)
                impl7.p(true)
            }
            Unit
        }
    }

}
