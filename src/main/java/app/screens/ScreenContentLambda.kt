/*
 * Draws a form with a title, one text field and two buttons, as a callback taking a composer and
 * an int of flags. When kind is not 0 it emits a surface with shape 18 and the colour literal
 * 0xFF202124. That surface's content is a fresh ScreenContentLambda that copies every field but
 * sets kind to 0. Kind 0 opens a box, then a column inside it, then a button row inside that, and
 * emits the title, the field, a cancel button and a confirm button. Handlers for the field and
 * both buttons are cached in the composer and rebuilt only when their inputs report a change.
 */
package app.screens

import Q.M1_2
import Q.Z1
import Q.d2_2
import Q.r1_2

import android.content.Context

import androidx.compose.foundation.layout.HorizontalAlignElement

import app.dialogs.DialogActionLambda
import app.settings.ComposeNodeHelpers
import app.settings.DelegatingAction
import app.settings.ActivityEventHandler
import app.theme.CustomColorScheme
import com.briletia.timer.multiple.alarm.stopwatch.R

/**
 * kind 0 renders the inner form; any other value renders the surface that wraps it, and that
 * surface passes every other field unchanged to the inner instance.
 */
class ScreenContentLambda(
    @JvmField val isWide: Boolean,
    @JvmField val isActive: Boolean,
    @JvmField val state: CustomColorScheme,
    @JvmField val valueState: androidx.compose.runtime.X_2<Any?>,
    @JvmField val color: Long,
    @JvmField val context: Context,
    @JvmField val textState: androidx.compose.runtime.X_2<Any?>,
    @JvmField val count: androidx.compose.runtime.G0,
    @JvmField val onBack: () -> Any?,
    @JvmField val onSearch: (Any?) -> Any?,
    @JvmField val label: String,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            // Inner content: title, input field and the two action buttons
            0 -> {
                val composer = p1 as androidx.compose.runtime.k
                // When the low two bits of p2 equal 2 and B() returns true, only R() is called and
                // nothing is emitted on this pass; the surface branch below checks the same way.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).B()) {
                    (composer as androidx.compose.runtime.o_2).R()
                } else {
                    val outerBoxModifier = f0.m_2.c
                    // isWide selects the larger bounds, 400 and 800 instead of 350 and 500, which
                    // go with 280 to c_2.p; a_2.j then applies 15 to that modifier.
                    val maxW = if (isWide) 400f else 350f
                    val maxSize = if (isWide) 800f else 500f
                    val searchModifier = androidx.compose.foundation.layout.c_2.p(outerBoxModifier, 280f, 0.0F, maxW, maxSize, 2)
                    val boxModifier = androidx.compose.foundation.layout.a_2.j(searchModifier, 15f)
                    val boxPolicy = D.q.d(f0.c_2.i, false)
                    val q = composer as androidx.compose.runtime.o_2
                    // Each node follows one fixed order, repeated below for the column and the
                    // row. Read the key hash P and the locals m(), build the modifier, and call
                    // a0. Then call l(set) when O is true, or k0 otherwise. Finally write the
                    // policy, locals, key hash and modifier through the E0.k setters. The key hash
                    // is rewritten only when O is true or L() differs from it.
                    val boxKeyHash = q.P
                    val boxLocals = q.m()
                    val wrapper = f0.a_2.d(composer, boxModifier)
                    val set = E0.k.b
                    q.a0()
                    if (q.O) {
                        q.l(set)
                    } else {
                        q.k0()
                    }
                    val setPolicy = E0.k.f
                    androidx.compose.runtime.b_2.A(setPolicy, composer, boxPolicy)
                    val setLocals = E0.k.e
                    androidx.compose.runtime.b_2.A(setLocals, composer, boxLocals)
                    val setKeyHash = E0.k.g
                    if (q.O || q.L() != boxKeyHash) {
                        ComposeNodeHelpers.updateCompositeKeyHash(boxKeyHash, q, boxKeyHash, setKeyHash)
                    }
                    val setModifier = E0.k.d
                    androidx.compose.runtime.b_2.A(setModifier, composer, wrapper)
                    // 5 goes to D.h_2 for the column policy, to a_2.j for the title, and in as the
                    // second argument of a_2.n for the button row.
                    val dynamic = 5f
                    val computeShape = D.u_2.a(
                        D.h_2(dynamic), f0.c_2.B,
                        composer, 54
                    )
                    val columnKeyHash = q.P
                    val columnLocals = q.m()
                    val modifiers = f0.a_2.d(composer, outerBoxModifier)
                    q.a0()
                    if (q.O) {
                        q.l(set)
                    } else {
                        q.k0()
                    }
                    androidx.compose.runtime.b_2.A(setPolicy, composer, computeShape)
                    androidx.compose.runtime.b_2.A(setLocals, composer, columnLocals)
                    if (q.O || q.L() != columnKeyHash) {
                        ComposeNodeHelpers.updateCompositeKeyHash(columnKeyHash, q, columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.A(setModifier, composer, modifiers)
                    // isActive picks the sheet_edit title string; otherwise add_stopwatch_title is
                    // shown, and the title fills the full width through c_2.e with 1.0.
                    val layoutCode = if (isActive) R.string.sheet_edit else R.string.add_stopwatch_title
                    d2_2.b(
                        o4.l_2.R(layoutCode, composer),
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.e(outerBoxModifier, 1.0F),
                            dynamic
                        ),
                        state.primaryText,
                        B2.x_2.L(20),
                        null,
                        null,
                        0L,
                        null,
                        a1.k(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3120,
                        0,
                        130544
                    )
                    // valueState holds the field's current value as a U0.x_2, and the same color
                    // is passed to all five colour arguments of r1_2.m.
                    val textFieldState = valueState
                    val items = textFieldState.value as U0.x_2
                    val listColor = color
                    val fieldColors = r1_2.m(
                        listColor,
                        listColor,
                        listColor,
                        listColor,
                        listColor,
                        composer
                    )
                    val fieldOptions = K.a0_2.a()
                    val textStyle = P0.L_2(0L, 0L, null, null, 0L, 5, 0L, null, 16678911)
                    // Between W and p(false), a new ActivityEventHandler is built and stored with
                    // h0 when context, textState or count reports a change through i or g, or when
                    // L() returns the j_2.a marker; otherwise the cached object from L() is
                    // reused.
                    q.W(-1224400529)
                    val contextChanged = q.i(context)
                    val noteState = textState
                    val rev1 = contextChanged or q.g(noteState)
                    val ref = count
                    val chatRef = rev1 or q.g(ref)
                    val cached = q.L()
                    val emptyMarker = androidx.compose.runtime.j_2.a
                    val rememberedHandler = if (chatRef || cached === emptyMarker) {
                        ActivityEventHandler(context, noteState, ref, textFieldState).also { obj ->
                            q.h0(obj)
                        }
                    } else {
                        cached
                    }
                    val onValueChange = rememberedHandler as (Any?) -> Any?
                    q.p(false)
                    // The field takes its value from valueState and its changes go to the
                    // remembered handler; its decoration is a TextFieldDecoration over textState
                    // and the colour, wrapped by b0.j_2.d with a fixed key.
                    Z1.a(
                        items,
                        onValueChange,
                        null,
                        false,
                        textStyle,
                        b0.j_2.d(2073812246, TextFieldDecoration(noteState, listColor), composer),
                        null,
                        fieldOptions,
                        null,
                        1,
                        0,
                        null,
                        fieldColors,
                        composer,
                        12582912
                    )
                    // The button row is offset by 5 through a_2.n and aligned by f0.c_2.C via
                    // HorizontalAlignElement before its node is emitted in the same order as the
                    // box and column.
                    val buttonRowBase = androidx.compose.foundation.layout.a_2.n(outerBoxModifier, 0.0F, dynamic, 0.0F, 0.0F, 13)
                    val alignment = f0.c_2.C
                    val buttonRowModifier = buttonRowBase.d(HorizontalAlignElement(alignment))
                    val rowPolicy = D.Z_2.a(D.k.a, f0.c_2.x, composer, 0)
                    val rowKeyHash = q.P
                    val rowLocals = q.m()
                    val d2 = f0.a_2.d(composer, buttonRowModifier)
                    q.a0()
                    if (q.O) {
                        q.l(set)
                    } else {
                        q.k0()
                    }
                    androidx.compose.runtime.b_2.A(setPolicy, composer, rowPolicy)
                    androidx.compose.runtime.b_2.A(setLocals, composer, rowLocals)
                    if (q.O || q.L() != rowKeyHash) {
                        ComposeNodeHelpers.updateCompositeKeyHash(rowKeyHash, q, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.A(setModifier, composer, d2)
                    // The cancel handler wraps onBack in DelegatingAction with 11 and is rebuilt
                    // only when onBack reports a change or the slot holds the j_2.a marker.
                    q.W(5004770)
                    val lambdaKey = q.g(onBack)
                    val saver = q.L()
                    val rememberedBack = if (lambdaKey || saver === emptyMarker) {
                        DelegatingAction(11, onBack).also { q.h0(it) }
                    } else {
                        saver
                    }
                    val appBarConfig = rememberedBack as () -> Any?
                    q.p(false)
                    val buttonTextColor = m0.s_2.i
                    r1_2.a(
                        appBarConfig, outerBoxModifier, false, null,
                        Q.q.a(buttonTextColor, 0L, composer, 14),
                        null, null, null, null, ScreenContentSingletons.cancelButtonContent, composer,
                        805306416, 492
                    )
                    // The confirm handler is rebuilt when onSearch, textState, label or context
                    // reports a change; DialogActionLambda receives all four together with 3.
                    q.W(-1224400529)
                    val bg = q.g(onSearch) or q.g(noteState)
                    val startDestination = bg or q.g(label)
                    val hasActive = startDestination or q.i(context)
                    val items2 = q.L()
                    val rememberedConfirm = if (hasActive || items2 === emptyMarker) {
                        DialogActionLambda(onSearch, noteState, label, context, 3).also { q.h0(it) }
                    } else {
                        items2
                    }
                    val search = rememberedConfirm as () -> Any?
                    q.p(false)
                    // The confirm button is enabled only for 1 to 12 characters in textState: an
                    // empty value or 13 characters disables it, while 12 enables it. The cast
                    // throws if the value is not a String.
                    val length = (noteState.value as String).length
                    r1_2.a(
                        search, outerBoxModifier, 1 <= length && length < 13, null,
                        Q.q.a(buttonTextColor, 0L, composer, 14),
                        null, null, null, null, ScreenContentSingletons.confirmButtonContent, composer,
                        805306416, 488
                    )
                    // One p(true) call for each of the three nodes opened with a0 above (box,
                    // column and row) closes the nesting.
                    q.p(true)
                    q.p(true)
                    q.p(true)
                }
            }

            // Card surface wrapping the inner content
            else -> {
                val composer = p1 as androidx.compose.runtime.k
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).B()) {
                    (composer as androidx.compose.runtime.o_2).R()
                } else {
                    // Each run of this branch builds a new inner ScreenContentLambda that differs
                    // only in kind 0, and b0.j_2.d wraps it with a fixed key as the surface
                    // content.
                    val shape = J.e_2.b(18)
                    val color = m0.o_2.d(0xFF202124L)
                    M1_2.a(
                        null,
                        shape,
                        color,
                        0L,
                        0.0f,
                        0.0f,
                        b0.j_2.d(
                            -1944331041,
                            ScreenContentLambda(
                                isWide = isWide,
                                isActive = isActive,
                                state = state,
                                valueState = valueState,
                                color = this.color,
                                context = context,
                                textState = textState,
                                count = count,
                                onBack = onBack,
                                onSearch = onSearch,
                                label = label,
                                kind = 0
                            ),
                            composer
                        ),
                        composer,
                        12583296,
                        121
                    )
                }
            }
        }
        // Both branches, including the skip path that only calls R(), return Unit.
        return Unit
    }
}
