/*
 * Draws one part of a confirmation dialog, chosen by li, each time it is invoked with a Composer
 * and a changed bit set. For li 0, 1, 2 and any value other than 3 or 4, it draws an elevated
 * button whose content is a remembered ColorLabelContent. Li 3 builds a column with a title, body
 * text and a button. Li 4 builds a size-bounded box holding a Card whose content is a new
 * ComposableSwitchLambda with li 3. Every branch uses the same colorScheme and onClick, so the
 * button inside the card and the plain buttons call the same handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.b_2
import app.ads.bodyColor
import app.ads.buttonColor
import app.ads.titleColor
import app.stopwatch.ui.StopwatchComposeUtils
import app.theme.CustomColorScheme
import app.ui2.StringResources
import app.work.ActivityPanelKt
import com.briletia.timer.multiple.alarm.stopwatch.R
import common.ComposerHelpers
import composables.ComposableLambdas
import graphics.Colors
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import material.ButtonCompat
import material.ButtonStyles
import material.ScaffoldSurface
import material.TextCompat
import node.NodeFactory
import shapes.Shapes
import style.ThemeSizes
import text.TextSizeMarker
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer
import units.CoroutineRunner

/**
 * Function2 over (Composer, Int) so it can be handed to rememberLambda as composable content. Li 4
 * relies on this by wrapping li 3 in itself.
 */
class ComposableSwitchLambda(
    val colorScheme: CustomColorScheme,
    val onClick: () -> Unit,
    val li: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Every branch returns from inside the when, so no case runs into another. Scheme is read once
     * and shared by all branches.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val scheme = colorScheme
        // li selects which part of the dialog this lambda renders.
        when (li) {
            0 -> {
                // Early exit: when the low two bits of changed equal 2 and composerImpl.B()
                // returns true, only composerImpl.R() runs and nothing is emitted. With changed =
                // 6, 6 and 3 is 2, so B() is consulted. With changed = 1 the branch always draws.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.R()
                        return
                    }
                }
                val f1 = 0f
                val f2 = 5f
                // The first and fifth values are 0 and the three between are 5. Every button
                // branch passes these same numbers, so the buttons stay alike.
                val elevation = ButtonStyles.elevation(f1, f2, f2, f2, f1, 0)
                // Button colors come from scheme.alertDialogBg with 0L as the second color, so
                // switching the scheme restyles every plain button.
                val colors = ButtonStyles.colors(scheme.alertDialogBg, 0L, composer, 14)
                // The plain-button branches differ only in this key and the ColorLabelContent
                // index. Li 0, 1 and 2 use indexes 1, 2 and 3, and the else branch uses 5. No li
                // value produces index 4.
                val content = ComposableLambdas.rememberLambda(1590058457, ColorLabelContent(scheme, 1), composer)
                // Only onClick, colors, elevation and content are supplied. The other slots get
                // null or false, so the click always goes straight to onClick.
                ButtonCompat.ElevatedButton(onClick, null, false, null, colors, elevation, null, content, composer, 805306368)
                return
            }
            1 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.R()
                        return
                    }
                }
                val f1 = 0f
                val f2 = 5f
                val elevation = ButtonStyles.elevation(f1, f2, f2, f2, f1, 0)
                val colors = ButtonStyles.colors(scheme.alertDialogBg, 0L, composer, 14)
                val content = ComposableLambdas.rememberLambda(1508521990, ColorLabelContent(scheme, 2), composer)
                ButtonCompat.ElevatedButton(onClick, null, false, null, colors, elevation, null, content, composer, 805306368)
                return
            }
            2 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.R()
                        return
                    }
                }
                val f1 = 0f
                val f2 = 5f
                val elevation = ButtonStyles.elevation(f1, f2, f2, f2, f1, 0)
                val colors = ButtonStyles.colors(scheme.alertDialogBg, 0L, composer, 14)
                val content = ComposableLambdas.rememberLambda(1762911397, ColorLabelContent(scheme, 3), composer)
                ButtonCompat.ElevatedButton(onClick, null, false, null, colors, elevation, null, content, composer, 805306368)
                return
            }
            3 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.R()
                        return
                    }
                }
                // Builds the dialog body that li 4 nests inside its card. It creates its own
                // layout node, so it must end with the matching composerImpl.p(true).
                val modifierG = ModifierCompanion.INSTANCE
                // The background takes its size from ThemeSizes.current(composer), so it follows
                // whatever value the composition supplies.
                val backgroundModifier = ActivityPanelKt.withBackground(modifierG, ThemeSizes.current(composer), 0L, 14)
                val f1 = 20f
                // The 20f in f1 is reused as the second value of the body text modifier further
                // down.
                val paddedModifier = a_2.j(backgroundModifier, f1)
                val centerHorizontally = Alignments.CenterHorizontally
                // Children are stacked from the top and centered horizontally. Title, body and
                // button are emitted in that order, so they appear in that order.
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.Top, centerHorizontally, composer, 48)
                val composerImpl = composer as ComposerImpl
                // P and m() are read before the node is opened; their values are then written into
                // the node below.
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                val constructor = NodeFactory.Constructor
                composerImpl.a0()
                // When O is true the node is created from NodeFactory.Constructor; otherwise
                // composerImpl.k0() is called instead.
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.k0()
                }
                // The setters run in a fixed order: measure policy, composition locals, key hash,
                // then the materialized modifier. The same order appears in every node built in
                // these files.
                b_2.A(NodeFactory.SetMeasurePolicy, composer, columnPolicy)
                b_2.A(NodeFactory.SetCompositionLocals, composer, locals)
                val setCompositeKeyHash = NodeFactory.SetCompositeKeyHash
                // The key hash is written only when O is true or when L() differs from the hash
                // read above, so an unchanged node skips this write.
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
                }
                b_2.A(NodeFactory.SetModifier, composer, materialized)
                val fillMaxWidth = c_2.e(modifierG, 1.0f)
                // Title text at 20 sp in the title font and scheme.titleColor. It shares
                // TextSizeMarker(3) with the body text, so the two stay alike in that setting.
                TextCompat.Text(StringResources.string(R.string.confirm_dialog_title, composer), fillMaxWidth, scheme.titleColor, CoroutineRunner.sp(20), null,
                    StopwatchComposeUtils.fontFamily(ActivityPanelKt.resourceFont(R.font.font_title, null, 14)), 0L, null, TextSizeMarker(3), 0L, 0, false, 0, 0, null,
                    null, composer, 3120, 0, 130480)
                // Body text is full width with a_2.k given 8f and 20f, at 16 sp in the body font
                // and scheme.bodyColor.
                val bodyModifier = a_2.k(c_2.e(modifierG, 1.0f), 8f, f1)
                val bodyText = StringResources.string(R.string.confirm_dialog_body, composer)
                val bodyFont = StopwatchComposeUtils.fontFamily(ActivityPanelKt.resourceFont(R.font.font_body, null, 14))
                val bodySize = CoroutineRunner.sp(16)
                val bodyAlign = TextSizeMarker(3)
                TextCompat.Text(bodyText, bodyModifier, scheme.bodyColor, bodySize, null, bodyFont, 0L, null, bodyAlign, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130480)
                // The button is full width, and c_2.i gets 48f with trailing arguments 0.0f and 2.
                val buttonModifier = c_2.i(c_2.e(modifierG, 1.0f), 48f, 0.0f, 2)
                val roundedCornerShape = Shapes.defaultShape()
                val defaultPadding = ButtonStyles.padding
                val buttonColors = ButtonStyles.colors(scheme.buttonColor, 0L, composer, 14)
                // The button label is taken from DialogLambdas.buttonContent, not built here, so
                // scheme does not choose its text.
                val buttonContent = DialogLambdas.buttonContent
                // Same onClick as the plain-button branches, with scheme.buttonColor and
                // Shapes.defaultShape().
                ButtonCompat.Button(onClick, buttonModifier, false, roundedCornerShape, buttonColors, null, null, null, null, buttonContent, composer, 805306416, 484)
                // Matches the composerImpl.a0() above; dropping either call leaves the opens and
                // closes unbalanced.
                composerImpl.p(true)
                return
            }
            4 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.R()
                        return
                    }
                }
                // The box modifier is bounded by 250f and 500f on its single modifier call, with
                // 10 as the final argument.
                val sizeModifier = c_2.p(ModifierCompanion.INSTANCE, 250f, 0.0f, 500f, 0.0f, 10)
                // The box aligns children to TopStart, and true is passed as the second argument.
                val boxPolicy = BoxPolicies.measurePolicy(Alignments.TopStart, true)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = ModifierMaterializer.materialize(composer, sizeModifier)
                val constructor = NodeFactory.Constructor
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.k0()
                }
                b_2.A(NodeFactory.SetMeasurePolicy, composer, boxPolicy)
                b_2.A(NodeFactory.SetCompositionLocals, composer, locals)
                val setCompositeKeyHash = NodeFactory.SetCompositeKeyHash
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
                }
                b_2.A(NodeFactory.SetModifier, composer, materialized)
                // The card color is a fixed ARGB constant, not taken from scheme, so it does not
                // change with the color scheme.
                val cardColor = Colors.fromArgb(4280492835L)
                // The card content is this same class with li 3, given the same scheme and
                // onClick, under its own remember key. Branch 3 nests no further lambda, so the
                // nesting stops after one level.
                ScaffoldSurface.Card(null, Shapes.rounded(28), cardColor, 0L, 0.0f, 0.0f, ComposableLambdas.rememberLambda(1345279993, ComposableSwitchLambda(scheme, onClick, 3), composer), composer,
                    12583296, 121)
                // Closes the box opened by composerImpl.a0() in this branch.
                composerImpl.p(true)
                return
            }
            else -> {
                // The operands are swapped, but this is the same low-two-bits test as the other
                // branches. It covers li 5 and every value outside 0..4, negatives included.
                if ((3 and changed) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.R()
                        return
                    }
                }
                val f1 = 0f
                val f2 = 5f
                val elevation = ButtonStyles.elevation(f1, f2, f2, f2, f1, 0)
                val colors = ButtonStyles.colors(scheme.alertDialogBg, 0L, composer, 14)
                // Index 5 is shared by every li that reaches this branch, so any unknown li looks
                // the same as li 5.
                val content = ComposableLambdas.rememberLambda(59444608, ColorLabelContent(scheme, 5), composer)
                ButtonCompat.ElevatedButton(onClick, null, false, null, colors, elevation, null, content, composer, 805306368)
                return
            }
        }
    }
}
