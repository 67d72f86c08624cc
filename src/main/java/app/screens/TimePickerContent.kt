/*
 * Builds the body of a set-time dialog as a two-argument function of a composer and a flags
 * number. It emits a header row holding cancel, title and done texts, then an r1_2.d element, then
 * a node holding three pickers followed by a band that shows the hour, minute and second. The
 * three G0 states carry the shared data: each picker gets callbacks built from its item list and
 * its state, the band formats the same states with %02d, and the done action gets all three along
 * with the context. Callbacks are rebuilt only when their inputs report a change; otherwise the
 * instance read back from the composer is reused.
 */
package app.screens

import Q.d2_2
import Q.r1_2
import android.content.Context
import com.briletia.timer.multiple.alarm.stopwatch.R
import picker.HmsSplit
import timer.ComposeOutline
import app.settings.TimerSaveAction
import app.settings.DelegatingAction

/**
 * Holds everything one pass needs: the cancel and confirm callbacks, three G0 states, one item
 * list per picker, and an HmsSplit whose hours, minutes and seconds members each go to one picker.
 * Because it is itself a function of two arguments, it can be passed wherever such a function of a
 * composer and a flags number is expected.
 */
class TimePickerContent(
    @JvmField val onCancel: () -> Any?,
    @JvmField val hourState: androidx.compose.runtime.G0,
    @JvmField val minuteState: androidx.compose.runtime.G0,
    @JvmField val secondState: androidx.compose.runtime.G0,
    @JvmField val onConfirm: (Any?) -> Any?,
    @JvmField val context: Context,
    @JvmField val columnLabels: HmsSplit,
    @JvmField val hourItems: List<String>,
    @JvmField val minuteItems: List<String>,
    @JvmField val secondItems: List<String>
) : (Any?, Any?) -> Any? {
    /**
     * Expects p1 to be an androidx.compose.runtime.k that is also an o_2, and p2 to be a Number;
     * any other types throw ClassCastException at these casts. The body either takes the short
     * skip branch or emits the whole tree, and it returns Unit either way.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.k
        // Nothing changed and the composer may skip this group
        if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).B()) {
            (composer as androidx.compose.runtime.o_2).R()
        } else {
            // Every modifier chain below starts again from this base value rather than from a
            // parent's modifier, so a size or padding given to one node does not carry over into
            // its children.
            val modifier = f0.m_2.c
            val rootModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.j(modifier, 10f), 1.0f)
            // Every node in this tree is opened with the same steps seen here. First P, m() and
            // the materialized modifier are captured. Then a0() is called. Then l(nodeFactory)
            // runs when O is true, or k0() otherwise. Finally the policy, locals, hash and
            // modifier go through b_2.A or setCompositeKeyHash.
            val rootPolicy = D.u_2.a(D.k.c, f0.c_2.A, composer, 0)
            val impl = composer as androidx.compose.runtime.o_2
            // P is captured before a0(), and this captured value, not a later read, is the one the
            // comparison below and setCompositeKeyHash use.
            val rootHash = impl.P
            val rootLocals = impl.m()
            val rootMaterialized = f0.a_2.d(impl, rootModifier)
            val nodeFactory = E0.k.b
            impl.a0()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.k0()
            }
            // The four setters are read once from E0.k and reused for every node below; on each
            // node the modifier setter always runs last, after the hash step.
            val setMeasurePolicy = E0.k.f
            androidx.compose.runtime.b_2.A(setMeasurePolicy, impl, rootPolicy)
            val setLocalMap = E0.k.e
            androidx.compose.runtime.b_2.A(setLocalMap, impl, rootLocals)
            val setCompositeHash = E0.k.g
            // setCompositeKeyHash runs only when O is true or when L() returns something not equal
            // to the captured hash; otherwise the call is skipped.
            if (impl.O || !kotlin.jvm.internal.Intrinsics.areEqual(impl.L(), rootHash)) {
                ComposeOutline.setCompositeKeyHash(rootHash, impl, rootHash, setCompositeHash)
            }
            val setModifier = E0.k.d
            androidx.compose.runtime.b_2.A(setModifier, impl, rootMaterialized)

            // Header row: cancel, title, confirm
            val headerModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(modifier,
                    1.0f), 5f, 0.0f, 2), 48f, 0.0f, 2)
            // headerAlignment is reused by the band's row policy further down, so changing it
            // affects both the header and the band.
            val headerAlignment = f0.c_2.y
            val headerPolicy = D.Z_2.a(D.k.g, headerAlignment, impl, 54)
            val headerHash = impl.P
            val headerLocals = impl.m()
            val headerMaterialized = f0.a_2.d(impl, headerModifier)
            impl.a0()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.k0()
            }
            androidx.compose.runtime.b_2.A(setMeasurePolicy, impl, headerPolicy)
            androidx.compose.runtime.b_2.A(setLocalMap, impl, headerLocals)
            if (impl.O || !kotlin.jvm.internal.Intrinsics.areEqual(impl.L(), headerHash)) {
                ComposeOutline.setCompositeKeyHash(headerHash, impl, headerHash, setCompositeHash)
            }
            androidx.compose.runtime.b_2.A(setModifier, impl, headerMaterialized)
            // The cancel, title and done texts each start from c_2.r(modifier, Float.NaN, x) with
            // x set to 90f, 180f and 50f, so their modifiers differ only in that number.
            val cancelLabel = o4.l_2.R(R.string.label_cancel, impl)
            val cancelModifier = androidx.compose.foundation.layout.c_2.r(modifier, Float.NaN, 90f)
            // The W(5004770)…p(false) bracket wraps the cached click. onCancel is checked with
            // g(), and the value from L() is compared by identity with the sentinel. A new
            // DelegatingAction(1, onCancel) is built and handed to h0 only when onCancel changed
            // or L() returned the sentinel.
            impl.W(5004770)
            val cancelChanged = impl.g(onCancel)
            var cancelClick = impl.L()
            // The sentinel is compared with ===, so only that exact object triggers a rebuild,
            // never an equal one; every cached callback below tests against it.
            val empty = androidx.compose.runtime.j_2.a
            if (cancelChanged || cancelClick === empty) {
                cancelClick = DelegatingAction(1, onCancel)
                impl.h0(cancelClick)
            }
            val onCancelClick = cancelClick as () -> Any?
            impl.p(false)
            // Only the cancel and done texts go through foundation.a_2.f with a callback; the
            // title text below is given none.
            val cancelClickable = androidx.compose.foundation.a_2.f(cancelModifier, false, null, onCancelClick, 7)
            val titleColor = m0.s_2.f
            A2.I_2.c(cancelClickable, cancelLabel, titleColor, B2.x_2.L(16), B2.x_2.L(8), null, v4.b_2.b(A2.I_2.h(R.font.font_body, null, 14)), 0L, null,
                    0L, 0, 1, 0, null, impl, 28032, 3072, 57184)
            val titleLabel = o4.l_2.R(R.string.title_set_time, impl)
            val titleSize = B2.x_2.L(18)
            val titleSpacing = B2.x_2.L(8)
            val titleFont = v4.b_2.b(A2.I_2.h(R.font.font_body, null, 14))
            // largeDimension is reused for the title, for both numbers of the pickers row's c_2.h,
            // and for the overlay, so changing it changes all of them together.
            val largeDimension = 180f
            A2.I_2.c(androidx.compose.foundation.layout.c_2.r(modifier, Float.NaN, largeDimension), titleLabel, titleColor, titleSize, titleSpacing, null, titleFont, 0L, null, 0L,
                    0, 1, 0, null, impl, 28038, 3072, 57184)
            val confirmLabel = o4.l_2.R(R.string.label_done, impl)
            // The same literal is repeated for the band's color below; the two are separate
            // expressions, so changing one leaves the other as it is.
            val accentColor = m0.o_2.d(4278910459L)
            val confirmSize = B2.x_2.L(16)
            val confirmSpacing = B2.x_2.L(10)
            val confirmFont = v4.b_2.b(A2.I_2.h(R.font.font_body, null, 14))
            val confirmModifier = androidx.compose.foundation.layout.c_2.r(modifier, Float.NaN, 50f)
            // The confirm action is cached the same way as cancel, but it is rebuilt when any of
            // five inputs reports a change: the three states and onConfirm are checked with g(),
            // and the context with i().
            impl.W(-1224400529)
            // `or` on Boolean does not short-circuit, so all five checks run on every pass in the
            // same order, even when the first one already reports a change.
            val confirmChanged = impl.g(hourState) or impl.g(minuteState) or impl.g(secondState) or impl.g(onConfirm) or impl.i(context)
            var confirmClick = impl.L()
            if (confirmChanged || confirmClick === empty) {
                @Suppress("UNCHECKED_CAST")
                confirmClick = TimerSaveAction(onConfirm as (Long) -> Unit, context, hourState, minuteState, secondState)
                impl.h0(confirmClick)
            }
            val onConfirmClick = confirmClick as () -> Any?
            impl.p(false)
            A2.I_2.c(androidx.compose.foundation.a_2.f(confirmModifier, false, null, onConfirmClick, 7), confirmLabel, accentColor, confirmSize, confirmSpacing, null, confirmFont, 0L, null,
                    0L, 0, 1, 0, null, impl, 28032, 3072, 57184)
            // This p(true) pairs with the header's a0(), so the r1_2.d call that follows is added
            // beside the header rather than inside it.
            impl.p(true)

            // This sits between the header and the box as a child of the root, and it uses its own
            // color literal, separate from the accent.
            r1_2.d(null, 0.0f, m0.o_2.d(4283913818L), impl, 384, 3)

            // This node gets two children, added in this order: the pickers row first, then the
            // overlay holding the band.
            val boxModifier = androidx.compose.foundation.layout.c_2.t(modifier, 3)
            val boxPolicy = D.q.d(f0.c_2.c, false)
            val boxHash = impl.P
            val boxLocals = impl.m()
            val boxMaterialized = f0.a_2.d(impl, boxModifier)
            impl.a0()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.k0()
            }
            androidx.compose.runtime.b_2.A(setMeasurePolicy, impl, boxPolicy)
            androidx.compose.runtime.b_2.A(setLocalMap, impl, boxLocals)
            if (impl.O || !kotlin.jvm.internal.Intrinsics.areEqual(impl.L(), boxHash)) {
                ComposeOutline.setCompositeKeyHash(boxHash, impl, boxHash, setCompositeHash)
            }
            androidx.compose.runtime.b_2.A(setModifier, impl, boxMaterialized)

            // Hour, minute and second wheels
            val wheelsModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.h(modifier, largeDimension, largeDimension),
                    1.0f)
            // rowArrangement is shared with the band's policy, and rowAlignment with every column
            // and row policy below, so editing either one changes several nodes.
            val rowArrangement = D.k.f
            val rowAlignment = f0.c_2.x
            val wheelsPolicy = D.Z_2.a(rowArrangement, rowAlignment, impl, 6)
            val wheelsHash = impl.P
            val wheelsLocals = impl.m()
            val wheelsMaterialized = f0.a_2.d(impl, wheelsModifier)
            impl.a0()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.k0()
            }
            androidx.compose.runtime.b_2.A(setMeasurePolicy, impl, wheelsPolicy)
            androidx.compose.runtime.b_2.A(setLocalMap, impl, wheelsLocals)
            if (impl.O || !kotlin.jvm.internal.Intrinsics.areEqual(impl.L(), wheelsHash)) {
                ComposeOutline.setCompositeKeyHash(wheelsHash, impl, wheelsHash, setCompositeHash)
            }
            androidx.compose.runtime.b_2.A(setModifier, impl, wheelsMaterialized)
            // The hours, minutes and seconds members of the HmsSplit are each passed to one picker
            // call, in that order.
            val states = columnLabels
            // The count passed to each picker is the size of its list, so an empty list gives that
            // picker a count of 0.
            val hourCount = hourItems.size
            // Each picker needs two callbacks, built in separate W(-1633490746) groups that share
            // the key and the inputs (the list checked with i(), the state with g()). They differ
            // only in the PickerCallback tag: 6 and 7 here, 8 and 9 for minutes, 10 and 11 for
            // seconds.
            impl.W(-1633490746)
            val hourItemChanged = impl.i(hourItems) or impl.g(hourState)
            var hourItemValue = impl.L()
            if (hourItemChanged || hourItemValue === empty) {
                hourItemValue = PickerCallback(hourItems, hourState, 6)
                impl.h0(hourItemValue)
            }
            val hourItemCallback = hourItemValue as (Any?) -> Any?
            impl.p(false)
            impl.W(-1633490746)
            val hourIndexChanged = impl.i(hourItems) or impl.g(hourState)
            var hourIndexValue = impl.L()
            if (hourIndexChanged || hourIndexValue === empty) {
                hourIndexValue = PickerCallback(hourItems, hourState, 7)
                impl.h0(hourIndexValue)
            }
            val hourIndexCallback = hourIndexValue as (Any?) -> Any?
            impl.p(false)
            // Each picker's item content is a PickerItemContent over the same list, tagged 3, 4 or
            // 5 and wrapped by b0.j_2.d with a different number per picker.
            val hourContent = b0.j_2.d(-1110411758, PickerItemContent(hourItems, 3), impl)
            // The three picker calls differ only in the HmsSplit member, the count, the two cached
            // callbacks and the content; the leading null, 0L and the trailing flags are the same
            // in all three.
            A2.I_2.u(null, states.hours, hourCount, 0L, hourItemCallback, hourIndexCallback, hourContent, impl, 12585984)
            val minuteCount = minuteItems.size
            impl.W(-1633490746)
            val minuteItemChanged = impl.i(minuteItems) or impl.g(minuteState)
            var minuteItemValue = impl.L()
            if (minuteItemChanged || minuteItemValue === empty) {
                minuteItemValue = PickerCallback(minuteItems, minuteState, 8)
                impl.h0(minuteItemValue)
            }
            val minuteItemCallback = minuteItemValue as (Any?) -> Any?
            impl.p(false)
            impl.W(-1633490746)
            val minuteIndexChanged = impl.i(minuteItems) or impl.g(minuteState)
            var minuteIndexValue = impl.L()
            if (minuteIndexChanged || minuteIndexValue === empty) {
                minuteIndexValue = PickerCallback(minuteItems, minuteState, 9)
                impl.h0(minuteIndexValue)
            }
            val minuteIndexCallback = minuteIndexValue as (Any?) -> Any?
            impl.p(false)
            val minuteContent = b0.j_2.d(1137713787, PickerItemContent(minuteItems, 4), impl)
            A2.I_2.u(null, states.minutes, minuteCount, 0L, minuteItemCallback, minuteIndexCallback, minuteContent, impl, 12585984)
            val secondCount = secondItems.size
            impl.W(-1633490746)
            val secondItemChanged = impl.i(secondItems) or impl.g(secondState)
            var secondItemValue = impl.L()
            if (secondItemChanged || secondItemValue === empty) {
                secondItemValue = PickerCallback(secondItems, secondState, 10)
                impl.h0(secondItemValue)
            }
            val secondItemCallback = secondItemValue as (Any?) -> Any?
            impl.p(false)
            impl.W(-1633490746)
            val secondIndexChanged = impl.i(secondItems) or impl.g(secondState)
            var secondIndexValue = impl.L()
            if (secondIndexChanged || secondIndexValue === empty) {
                secondIndexValue = PickerCallback(secondItems, secondState, 11)
                impl.h0(secondIndexValue)
            }
            val secondIndexCallback = secondIndexValue as (Any?) -> Any?
            impl.p(false)
            val secondContent = b0.j_2.d(1449819994, PickerItemContent(secondItems, 5), impl)
            A2.I_2.u(null, states.seconds, secondCount, 0L, secondItemCallback, secondIndexCallback, secondContent, impl, 12585984)
            // This pairs with the pickers row's a0(), so the overlay opened next becomes the
            // second child of the box.
            impl.p(true)

            // Selection band showing the chosen values
            val overlayModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.i(modifier, largeDimension,
                    0.0f, 2), 1.0f)
            // The overlay's only child is the band, and the band holds three columns, each of
            // which is a column node wrapping a row node.
            val overlayPolicy = D.q.d(f0.c_2.i, false)
            val overlayHash = impl.P
            val overlayLocals = impl.m()
            val overlayMaterialized = f0.a_2.d(impl, overlayModifier)
            impl.a0()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.k0()
            }
            androidx.compose.runtime.b_2.A(setMeasurePolicy, impl, overlayPolicy)
            androidx.compose.runtime.b_2.A(setLocalMap, impl, overlayLocals)
            if (impl.O || !kotlin.jvm.internal.Intrinsics.areEqual(impl.L(), overlayHash)) {
                ComposeOutline.setCompositeKeyHash(overlayHash, impl, overlayHash, setCompositeHash)
            }
            androidx.compose.runtime.b_2.A(setModifier, impl, overlayMaterialized)
            val bandHeight = 38f
            // Both numbers given to c_2.h are bandHeight, and the color is the same literal as the
            // done text's, passed together with m0.o_2.a.
            val bandModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.h(modifier,
                    bandHeight, bandHeight), 1.0f), m0.o_2.d(4278910459L), m0.o_2.a)
            // The band row reuses rowArrangement and the header's alignment, with the same flags
            // value 54 that the header's policy uses.
            val bandPolicy = D.Z_2.a(rowArrangement, headerAlignment, impl, 54)
            val bandHash = impl.P
            val bandLocals = impl.m()
            val bandMaterialized = f0.a_2.d(impl, bandModifier)
            impl.a0()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.k0()
            }
            androidx.compose.runtime.b_2.A(setMeasurePolicy, impl, bandPolicy)
            androidx.compose.runtime.b_2.A(setLocalMap, impl, bandLocals)
            if (impl.O || !kotlin.jvm.internal.Intrinsics.areEqual(impl.L(), bandHash)) {
                ComposeOutline.setCompositeKeyHash(bandHash, impl, bandHash, setCompositeHash)
            }
            androidx.compose.runtime.b_2.A(setModifier, impl, bandMaterialized)

            // columnWidth goes to c_2.q for all three columns, so the columns keep the same value
            // whenever it is changed.
            val columnWidth = 100f
            // Each column node (columnArrangement, rowAlignment, flags 6) wraps a row node
            // (startArrangement, rowAlignment, flags 0). Because both are opened, two p(true)
            // calls follow each column's texts.
            val hourColumnModifier = androidx.compose.foundation.layout.c_2.q(modifier, columnWidth)
            val columnArrangement = D.k.e
            val hourColumnPolicy = D.Z_2.a(columnArrangement, rowAlignment, impl, 6)
            val hourColumnHash = impl.P
            val hourColumnLocals = impl.m()
            val hourColumnMaterialized = f0.a_2.d(impl, hourColumnModifier)
            impl.a0()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.k0()
            }
            androidx.compose.runtime.b_2.A(setMeasurePolicy, impl, hourColumnPolicy)
            androidx.compose.runtime.b_2.A(setLocalMap, impl, hourColumnLocals)
            if (impl.O || !kotlin.jvm.internal.Intrinsics.areEqual(impl.L(), hourColumnHash)) {
                ComposeOutline.setCompositeKeyHash(hourColumnHash, impl, hourColumnHash, setCompositeHash)
            }
            androidx.compose.runtime.b_2.A(setModifier, impl, hourColumnMaterialized)
            val hourRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val startArrangement = D.k.a
            val hourRowPolicy = D.Z_2.a(startArrangement, rowAlignment, impl, 0)
            val hourRowHash = impl.P
            val hourRowLocals = impl.m()
            val hourRowMaterialized = f0.a_2.d(impl, hourRowModifier)
            impl.a0()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.k0()
            }
            androidx.compose.runtime.b_2.A(setMeasurePolicy, impl, hourRowPolicy)
            androidx.compose.runtime.b_2.A(setLocalMap, impl, hourRowLocals)
            if (impl.O || !kotlin.jvm.internal.Intrinsics.areEqual(impl.L(), hourRowHash)) {
                ComposeOutline.setCompositeKeyHash(hourRowHash, impl, hourRowHash, setCompositeHash)
            }
            androidx.compose.runtime.b_2.A(setModifier, impl, hourRowMaterialized)
            // Each row holds three texts in this order: a d2_2.b call given an empty string, the
            // formatted digits, and the unit label. All three are given D.c0_2.a(modifier, 1.0f).
            d2_2.b("", D.c0_2.a(modifier, 1.0f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 6,
                    0, 131068)
            // The digits are read from hourState.j() on each pass and padded with %02d in the
            // default locale: 7 gives "07", 42 gives "42", and 125 stays "125", because the width
            // is a minimum. %d needs an integral value, so any other type throws
            // IllegalFormatConversionException.
            val hourText = String.format("%02d", hourState.j())
            val hourTextModifier = D.c0_2.a(modifier, 1.0f)
            // The digits and unit labels use font_title, while the three header texts use
            // font_body.
            val hourFont = v4.b_2.b(A2.I_2.h(R.font.font_title, null, 14))
            val digitColor = m0.s_2.b
            // digitColor is shared by the digits and the unit labels of all three columns.
            d2_2.b(hourText, hourTextModifier, digitColor, B2.x_2.L(18), null, hourFont, 0L, null, a1.k(3), 0L, 0, false, 0, 0, null, null, impl,
                    3456, 0, 130480)
            val hoursLabel = o4.l_2.R(R.string.picker_hours, impl)
            val hoursLabelModifier = D.c0_2.a(modifier, 1.0f)
            val hoursLabelFont = v4.b_2.b(A2.I_2.h(R.font.font_title, null, 14))
            // The unit labels differ between columns only in their text and in the second B2.x_2.L
            // value: 2 for hours, 6 for minutes, 8 for seconds.
            A2.I_2.c(hoursLabelModifier, hoursLabel, digitColor, B2.x_2.L(18), B2.x_2.L(2), null, hoursLabelFont, 0L, a1.k(5), 0L, 0, 0, 0, null, impl, 28032,
                    0, 64352)
            // The first p(true) pairs with the hour row's a0() and the second with the hour
            // column's, so the minute column opens as the band's next child.
            impl.p(true)
            impl.p(true)

            val minuteColumnModifier = androidx.compose.foundation.layout.c_2.q(modifier, columnWidth)
            val minuteColumnPolicy = D.Z_2.a(columnArrangement, rowAlignment, impl, 6)
            val minuteColumnHash = impl.P
            val minuteColumnLocals = impl.m()
            val minuteColumnMaterialized = f0.a_2.d(impl, minuteColumnModifier)
            impl.a0()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.k0()
            }
            androidx.compose.runtime.b_2.A(setMeasurePolicy, impl, minuteColumnPolicy)
            androidx.compose.runtime.b_2.A(setLocalMap, impl, minuteColumnLocals)
            if (impl.O || !kotlin.jvm.internal.Intrinsics.areEqual(impl.L(), minuteColumnHash)) {
                ComposeOutline.setCompositeKeyHash(minuteColumnHash, impl, minuteColumnHash, setCompositeHash)
            }
            androidx.compose.runtime.b_2.A(setModifier, impl, minuteColumnMaterialized)
            val minuteRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val minuteRowPolicy = D.Z_2.a(startArrangement, rowAlignment, impl, 0)
            val minuteRowHash = impl.P
            val minuteRowLocals = impl.m()
            val minuteRowMaterialized = f0.a_2.d(impl, minuteRowModifier)
            impl.a0()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.k0()
            }
            androidx.compose.runtime.b_2.A(setMeasurePolicy, impl, minuteRowPolicy)
            androidx.compose.runtime.b_2.A(setLocalMap, impl, minuteRowLocals)
            if (impl.O || !kotlin.jvm.internal.Intrinsics.areEqual(impl.L(), minuteRowHash)) {
                ComposeOutline.setCompositeKeyHash(minuteRowHash, impl, minuteRowHash, setCompositeHash)
            }
            androidx.compose.runtime.b_2.A(setModifier, impl, minuteRowMaterialized)
            d2_2.b("", D.c0_2.a(modifier, 1.0f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 6,
                    0, 131068)
            // Uses the same two-digit formatting as the hours, read from minuteState, the same
            // state the minutes picker's callbacks were built with.
            val minuteText = String.format("%02d", minuteState.j())
            val minuteTextModifier = D.c0_2.a(modifier, 1.0f)
            val minuteFont = v4.b_2.b(A2.I_2.h(R.font.font_title, null, 14))
            d2_2.b(minuteText, minuteTextModifier, digitColor, B2.x_2.L(18), null, minuteFont, 0L, null, a1.k(3), 0L, 0, false, 0, 0, null, null, impl,
                    3456, 0, 130480)
            val minutesLabel = o4.l_2.R(R.string.picker_minutes, impl)
            val minutesLabelModifier = D.c0_2.a(modifier, 1.0f)
            val minutesLabelFont = v4.b_2.b(A2.I_2.h(R.font.font_title, null, 14))
            A2.I_2.c(minutesLabelModifier, minutesLabel, digitColor, B2.x_2.L(18), B2.x_2.L(6), null, minutesLabelFont, 0L, a1.k(5), 0L, 0, 0, 0, null, impl, 28032,
                    0, 64352)
            impl.p(true)
            impl.p(true)

            val secondColumnModifier = androidx.compose.foundation.layout.c_2.q(modifier, columnWidth)
            val secondColumnPolicy = D.Z_2.a(columnArrangement, rowAlignment, impl, 6)
            val secondColumnHash = impl.P
            val secondColumnLocals = impl.m()
            val secondColumnMaterialized = f0.a_2.d(impl, secondColumnModifier)
            impl.a0()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.k0()
            }
            androidx.compose.runtime.b_2.A(setMeasurePolicy, impl, secondColumnPolicy)
            androidx.compose.runtime.b_2.A(setLocalMap, impl, secondColumnLocals)
            if (impl.O || !kotlin.jvm.internal.Intrinsics.areEqual(impl.L(), secondColumnHash)) {
                ComposeOutline.setCompositeKeyHash(secondColumnHash, impl, secondColumnHash, setCompositeHash)
            }
            androidx.compose.runtime.b_2.A(setModifier, impl, secondColumnMaterialized)
            val secondRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val secondRowPolicy = D.Z_2.a(startArrangement, rowAlignment, impl, 0)
            val secondRowHash = impl.P
            val secondRowLocals = impl.m()
            val secondRowMaterialized = f0.a_2.d(impl, secondRowModifier)
            impl.a0()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.k0()
            }
            androidx.compose.runtime.b_2.A(setMeasurePolicy, impl, secondRowPolicy)
            androidx.compose.runtime.b_2.A(setLocalMap, impl, secondRowLocals)
            if (impl.O || !kotlin.jvm.internal.Intrinsics.areEqual(impl.L(), secondRowHash)) {
                ComposeOutline.setCompositeKeyHash(secondRowHash, impl, secondRowHash, setCompositeHash)
            }
            androidx.compose.runtime.b_2.A(setModifier, impl, secondRowMaterialized)
            d2_2.b("", D.c0_2.a(modifier, 1.0f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 6,
                    0, 131068)
            // Reads secondState on every pass, the same state given to the seconds picker's
            // callbacks and to TimerSaveAction.
            val secondText = String.format("%02d", secondState.j())
            val secondTextModifier = D.c0_2.a(modifier, 1.0f)
            val secondFont = v4.b_2.b(A2.I_2.h(R.font.font_title, null, 14))
            d2_2.b(secondText, secondTextModifier, digitColor, B2.x_2.L(18), null, secondFont, 0L, null, a1.k(3), 0L, 0, false, 0, 0, null, null, impl,
                    3456, 0, 130480)
            val secondsLabel = o4.l_2.R(R.string.picker_seconds, impl)
            val secondsLabelModifier = D.c0_2.a(modifier, 1.0f)
            val secondsLabelFont = v4.b_2.b(A2.I_2.h(R.font.font_title, null, 14))
            A2.I_2.c(secondsLabelModifier, secondsLabel, digitColor, B2.x_2.L(18), B2.x_2.L(8), null, secondsLabelFont, 0L, a1.k(5), 0L, 0, 0, 0, null, impl, 28032,
                    0, 64352)
            impl.p(true)
            impl.p(true)
            // These last four p(true) calls pair with the band, the overlay, the box and the root,
            // in reverse order of opening. The counts match: twelve a0() calls and twelve p(true)
            // calls.
            impl.p(true)
            impl.p(true)
            impl.p(true)
            impl.p(true)
        }
        // Both the skip branch and the full build fall through to this line, so callers always
        // receive Unit.
        return Unit
    }
}
