/*
 * Draws a picker dialog body. A column holds a header row of three labels, a divider, and a box
 * that stacks a number-picker row over a boxed two-digit display. onConfirm and onSelect become
 * click actions, and countState and items are passed to the picker callbacks; countState is also
 * read for the displayed number. Each callback is stored through the composer and rebuilt only
 * when its inputs report a change or the stored slot equals j_2.a. Every composerImpl.a0() is
 * matched by a later p(true), and every W(...) by p(false).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.G0
import androidx.compose.runtime.b_2
import androidx.compose.runtime.j_2
import app.stopwatch.ui.StopwatchComposeUtils
import app.ui2.StringResources
import app.work.ActivityPanelKt
import com.briletia.timer.multiple.alarm.stopwatch.R
import common.CallbackWrapper
import common.ComposerHelpers
import common.StateCallback
import composables.ComposableLambdas
import errors.Preconditions
import graphics.ColorPalette
import graphics.Colors
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import material.ButtonCompat
import material.TextCompat
import node.NodeFactory
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer
import units.CoroutineRunner

/**
 * Function2 over (Composer, Int), so it can serve as composable content. total sets the picker's
 * starting index and items sets its count and item labels.
 */
class CounterDialogContent(
    val onConfirm: () -> Unit,
    val onSelect: (Int) -> Unit,
    val countState: G0,
    val total: Int,
    val items: List<*>
) : Function2<Composer, Int, Unit> {
    /**
     * Every node below must stay nested the same way. The five p(true) calls at the end close, in
     * order, inner row, number row, number box, picker box and column.
     */
    override fun invoke(composer: Composer, i: Int) {
        // Nothing changed since the last composition: skip the whole group.
        if ((i and 3) == 2 && (composer as ComposerImpl).B()) {
            composer.R()
        } else {
            val modifierG = ModifierCompanion.INSTANCE
            // The column modifier applies a_2.j with 10f first, then c_2.e with 1.0f.
            val columnModifier = c_2.e(a_2.j(modifierG, 10f), 1.0f)
            val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
            val composerImpl = composer as ComposerImpl
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
            // The constructor and the four setters are captured once and reused for all seven
            // nodes opened here.
            val constructor = NodeFactory.Constructor
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = NodeFactory.SetMeasurePolicy
            b_2.A(setMeasurePolicy, composer, columnPolicy)
            val setCompositionLocals = NodeFactory.SetCompositionLocals
            b_2.A(setCompositionLocals, composer, columnLocals)
            val setCompositeKeyHash = NodeFactory.SetCompositeKeyHash
            // Like every node here, the key hash is rewritten only when O is true or L() differs
            // from the hash just read.
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                ComposerHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = NodeFactory.SetModifier
            b_2.A(setModifier, composer, columnMaterialized)

            // Header row with the three labels.
            val headerModifier = c_2.i(a_2.l(c_2.e(modifierG, 1.0f), 5f, 0.0f, 2), 48f, 0.0f, 2)
            val centerVertically = Alignments.CenterVertically
            // The header row spreads its three labels with SpaceBetween and centers them
            // vertically.
            val headerPolicy = RowPolicies.measurePolicy(Arrangements.SpaceBetween, centerVertically, composer, 54)
            val headerKeyHash = composerImpl.P
            val headerLocals = composerImpl.m()
            val headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.k0()
            }
            b_2.A(setMeasurePolicy, composer, headerPolicy)
            b_2.A(setCompositionLocals, composer, headerLocals)
            if (composerImpl.O || composerImpl.L() != headerKeyHash) {
                ComposerHelpers.updateCompositeKeyHash(headerKeyHash, composerImpl, headerKeyHash, setCompositeKeyHash)
            }
            b_2.A(setModifier, composer, headerMaterialized)
            // The left label shows R.string.label_cancel, and its click goes through the onConfirm
            // wrapper built below.
            val confirmText = StringResources.string(R.string.label_cancel, composer)
            // The header labels are given 90f, 180f and 50f through c_2.r, with Float.NaN as the
            // first size value.
            val confirmModifier = c_2.r(modifierG, Float.NaN, 90f)
            // Opens a W group that closes at the p(false) below. The click action is read from
            // L(), and a new one is stored with h0 only when needed.
            composerImpl.W(5004770)
            val onConfirmCallback = onConfirm
            val confirmChanged = composerImpl.g(onConfirmCallback)
            var confirmAction = composerImpl.L()
            val empty = j_2.a
            // The action is rebuilt when onConfirm reports a change or the slot still holds j_2.a.
            // Otherwise the stored CallbackWrapper is reused, so recompositions do not allocate a
            // new one.
            if (confirmChanged || confirmAction === empty) {
                confirmAction = CallbackWrapper(28, onConfirmCallback)
                composerImpl.h0(confirmAction)
            }
            val onConfirmClick = confirmAction as () -> Unit
            composerImpl.p(false)
            // Makes the left label clickable with onConfirmClick, passing false, null and 7 for
            // the other arguments.
            val clickableConfirm = androidx.compose.foundation.a_2.f(confirmModifier, false, null, onConfirmClick, 7)
            val labelColor = ColorPalette.LabelColor
            // 16 sp text with sp(8) as the next size argument, in the body font and
            // ColorPalette.LabelColor.
            ActivityPanelKt.Label(clickableConfirm, confirmText, labelColor, CoroutineRunner.sp(16), CoroutineRunner.sp(8), null, StopwatchComposeUtils.fontFamily(ActivityPanelKt.resourceFont(R.font.font_body, null, 14)), 0L, null,
                0L, 0, 1, 0, null, composer, 28032, 3072, 57184)
            // The middle title has no click action; it only shows R.string.title_number_of_sets at
            // 18 sp.
            val titleText = StringResources.string(R.string.title_number_of_sets, composer)
            val titleSize = CoroutineRunner.sp(18)
            val titleSpacing = CoroutineRunner.sp(8)
            val titleFont = StopwatchComposeUtils.fontFamily(ActivityPanelKt.resourceFont(R.font.font_body, null, 14))
            // The 180f in f3 is reused for the title width, both c_2.h values of the picker row,
            // and the number box's c_2.i.
            val f3 = 180f
            ActivityPanelKt.Label(c_2.r(modifierG, Float.NaN, f3), titleText, labelColor, titleSize, titleSpacing, null, titleFont, 0L, null, 0L,
                0, 1, 0, null, composer, 28038, 3072, 57184)
            val selectText = StringResources.string(R.string.label_done, composer)
            // The same ARGB constant is later the number row's background color, so the done label
            // and the number box share one color.
            val accentColor = Colors.fromArgb(4278910459L)
            val selectSize = CoroutineRunner.sp(16)
            val selectSpacing = CoroutineRunner.sp(10)
            val selectFont = StopwatchComposeUtils.fontFamily(ActivityPanelKt.resourceFont(R.font.font_body, null, 14))
            val selectModifier = c_2.r(modifierG, Float.NaN, 50f)
            // This group caches the select action keyed on both onSelect and countState. Because
            // `or` on Booleans evaluates both sides, g() is called for each input every time.
            composerImpl.W(-1633490746)
            val onSelectCallback = onSelect
            val selectChanged = composerImpl.g(onSelectCallback)
            val state = countState
            val anySelectChanged = selectChanged or composerImpl.g(state)
            var selectAction = composerImpl.L()
            if (anySelectChanged || selectAction === empty) {
                // StateCallback receives both onSelect and the state, so tapping done hands them
                // together to that callback.
                selectAction = StateCallback(3, onSelectCallback, state)
                composerImpl.h0(selectAction)
            }
            val onSelectClick = selectAction as () -> Unit
            composerImpl.p(false)
            // The right label is clickable, shows R.string.label_done, and uses 16 sp and 10 sp
            // size arguments.
            ActivityPanelKt.Label(androidx.compose.foundation.a_2.f(selectModifier, false, null, onSelectClick, 7), selectText, accentColor, selectSize, selectSpacing, null, selectFont, 0L, null,
                0L, 0, 1, 0, null, composer, 28032, 3072, 57184)
            // Closes the header row, so the divider that follows is a column child below it.
            composerImpl.p(true)
            ButtonCompat.Divider(null, 0.0f, Colors.fromArgb(4283913818L), composer, 384, 3)

            // Box holding the picker row and the number display.
            val pickerBoxModifier = c_2.t(modifierG, 3)
            // The picker box aligns children to TopStart, so the picker row and the number box
            // both start at its top-left.
            val pickerBoxPolicy = BoxPolicies.measurePolicy(Alignments.TopStart, false)
            val pickerBoxKeyHash = composerImpl.P
            val pickerBoxLocals = composerImpl.m()
            val pickerBoxMaterialized = ModifierMaterializer.materialize(composer, pickerBoxModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.k0()
            }
            b_2.A(setMeasurePolicy, composer, pickerBoxPolicy)
            b_2.A(setCompositionLocals, composer, pickerBoxLocals)
            if (composerImpl.O || composerImpl.L() != pickerBoxKeyHash) {
                ComposerHelpers.updateCompositeKeyHash(pickerBoxKeyHash, composerImpl, pickerBoxKeyHash, setCompositeKeyHash)
            }
            b_2.A(setModifier, composer, pickerBoxMaterialized)
            val pickerRowModifier = c_2.e(c_2.h(modifierG, f3, f3), 1.0f)
            val spaceEvenly = Arrangements.SpaceEvenly
            val top = Alignments.Top
            // The picker row uses SpaceEvenly with Top alignment; its modifier is 180f by 180f,
            // then full width through c_2.e.
            val pickerRowPolicy = RowPolicies.measurePolicy(spaceEvenly, top, composer, 6)
            val pickerRowKeyHash = composerImpl.P
            val pickerRowLocals = composerImpl.m()
            val pickerRowMaterialized = ModifierMaterializer.materialize(composer, pickerRowModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.k0()
            }
            b_2.A(setMeasurePolicy, composer, pickerRowPolicy)
            b_2.A(setCompositionLocals, composer, pickerRowLocals)
            if (composerImpl.O || composerImpl.L() != pickerRowKeyHash) {
                ComposerHelpers.updateCompositeKeyHash(pickerRowKeyHash, composerImpl, pickerRowKeyHash, setCompositeKeyHash)
            }
            b_2.A(setModifier, composer, pickerRowMaterialized)
            // The starting index is total minus one: total 5 passes 4, and total 0 passes -1,
            // which is not range-checked here.
            val initialIndex = total - 1
            val itemList = items
            val itemCount = itemList.size
            // The same group key, -1633490746, is used here, below, and for the select action.
            // Each use is a separate W/p(false) pair, entered in this order.
            composerImpl.W(-1633490746)
            // The rebuild condition combines a g() check on state with an i() check on the list.
            // Both run on every pass because `or` evaluates both sides.
            val firstChanged = composerImpl.g(state) or composerImpl.i(itemList)
            var firstCallback = composerImpl.L()
            if (firstChanged || firstCallback === empty) {
                // The two picker callbacks differ only in their last argument, 4 here and 5 below.
                // Both hold the same list and state.
                firstCallback = PickerCallback(itemList, state, 4)
                composerImpl.h0(firstCallback)
            }
            val onFirst = firstCallback as (Int) -> Unit
            composerImpl.p(false)
            composerImpl.W(-1633490746)
            val secondChanged = composerImpl.g(state) or composerImpl.i(itemList)
            var secondCallback = composerImpl.L()
            if (secondChanged || secondCallback === empty) {
                secondCallback = PickerCallback(itemList, state, 5)
                composerImpl.h0(secondCallback)
            }
            val onSecond = secondCallback as (Int) -> Unit
            composerImpl.p(false)
            // NumberPicker gets the starting index, the item count, both callbacks, and a
            // remembered TwoDigitItemContent built from the same list and 2.
            ActivityPanelKt.NumberPicker(null, initialIndex, itemCount, 0L, onFirst, onSecond, ComposableLambdas.rememberLambda(-1265495456, TwoDigitItemContent(itemList, 2), composer), composer, 12585984)
            // Closes the picker row, so the number box below is a second child of the picker box.
            composerImpl.p(true)

            // Number display.
            val numberBoxModifier = c_2.i(modifierG, f3, 0.0f, 2)
            // The number box centers its content and is 180f tall through c_2.i.
            val numberBoxPolicy = BoxPolicies.measurePolicy(Alignments.Center, false)
            val numberBoxKeyHash = composerImpl.P
            val numberBoxLocals = composerImpl.m()
            val numberBoxMaterialized = ModifierMaterializer.materialize(composer, numberBoxModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.k0()
            }
            b_2.A(setMeasurePolicy, composer, numberBoxPolicy)
            b_2.A(setCompositionLocals, composer, numberBoxLocals)
            if (composerImpl.O || composerImpl.L() != numberBoxKeyHash) {
                ComposerHelpers.updateCompositeKeyHash(numberBoxKeyHash, composerImpl, numberBoxKeyHash, setCompositeKeyHash)
            }
            b_2.A(setModifier, composer, numberBoxMaterialized)
            val f6 = 38f
            // The number row is 38f by 38f, full width, with a background of the accent constant
            // drawn in Colors.DefaultShape.
            val numberRowModifier = androidx.compose.foundation.a_2.b(c_2.e(c_2.h(modifierG, f6, f6), 1.0f), Colors.fromArgb(4278910459L), Colors.DefaultShape)
            val numberRowPolicy = RowPolicies.measurePolicy(Arrangements.Start, centerVertically, composer, 48)
            val numberRowKeyHash = composerImpl.P
            val numberRowLocals = composerImpl.m()
            val numberRowMaterialized = ModifierMaterializer.materialize(composer, numberRowModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.k0()
            }
            b_2.A(setMeasurePolicy, composer, numberRowPolicy)
            b_2.A(setCompositionLocals, composer, numberRowLocals)
            if (composerImpl.O || composerImpl.L() != numberRowKeyHash) {
                ComposerHelpers.updateCompositeKeyHash(numberRowKeyHash, composerImpl, numberRowKeyHash, setCompositeKeyHash)
            }
            b_2.A(setModifier, composer, numberRowMaterialized)
            // The weight must stay above zero; any value that fails this check calls
            // Preconditions.illegalArgument before a node is built.
            if (!(1.0f > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero")
            }
            // The weight is capped at Float.MAX_VALUE and wrapped in LayoutWeightElement with
            // true, then c_2.e with 1.0f is applied.
            val weightModifier = c_2.e(LayoutWeightElement(CoroutineRunner.coerceAtMost(1.0f, Float.MAX_VALUE), true), 1.0f)
            // The inner row centers its single text horizontally, aligned to Top.
            val innerRowPolicy = RowPolicies.measurePolicy(Arrangements.Center, top, composer, 6)
            val innerRowKeyHash = composerImpl.P
            val innerRowLocals = composerImpl.m()
            val innerRowMaterialized = ModifierMaterializer.materialize(composer, weightModifier)
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.k0()
            }
            b_2.A(setMeasurePolicy, composer, innerRowPolicy)
            b_2.A(setCompositionLocals, composer, innerRowLocals)
            if (composerImpl.O || composerImpl.L() != innerRowKeyHash) {
                ComposerHelpers.updateCompositeKeyHash(innerRowKeyHash, composerImpl, innerRowKeyHash, setCompositeKeyHash)
            }
            b_2.A(setModifier, composer, innerRowMaterialized)
            // The state's value is formatted as at least two digits: 7 shows as "07", 42 as "42",
            // and 123 stays "123".
            val digits = String.format("%02d", state.j())
            val digitFont = StopwatchComposeUtils.fontFamily(ActivityPanelKt.resourceFont(R.font.font_title, null, 14))
            // The digits use the title font at 18 sp in ColorPalette.DigitColor, with no extra
            // modifier.
            TextCompat.Text(digits, modifierG, ColorPalette.DigitColor, CoroutineRunner.sp(18), null, digitFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504,
                0, 130992)
            // Closes, in order, inner row, number row, number box, picker box and the outer
            // column. This matches the seven a0 calls together with the two earlier p(true) calls.
            composerImpl.p(true)
            composerImpl.p(true)
            composerImpl.p(true)
            composerImpl.p(true)
            composerImpl.p(true)
        }
    }
}
