/*
 * Renders one settings item per call, taking an item scope, an index into `items`, the composer
 * and a changed-flags number. The flags are merged with the results of g(itemScope) and e(index)
 * into `dirty`. When composerImpl.O(...) returns true, items[index] becomes a node holding a
 * clickable image from item.a, followed by r1_2.f, whose selected state compares `pageState` with
 * item.b. The click and toggle callbacks are cached and rebuilt only when one of their captured
 * inputs triggers a check.
 */
package app.screens

import Q.r1_2

import android.content.Context
import android.os.Bundle

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.V0_2

@Suppress("CyclomaticComplexMethod", "LongMethod")
class SettingsPage(
    @JvmField val items: List<*>,
    @JvmField val callbacks: u3.m_2,
    @JvmField val context: Context,
    @JvmField val extras: Bundle,
    @JvmField val pageState: androidx.compose.runtime.X_2<Any?>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
        val itemScope = p0 as G.l_2
        val index = (p1 as Number).toInt()
        val composer = p2 as androidx.compose.runtime.k
        val changedFlags = (p3 as Number).toInt()
        var dirty: Int
        // Worked case: changedFlags 0 with g and e both false gives dirty 2 or 16 = 18, and 18 and
        // 0x93 is 18, not 146, so shouldCompose is true. changedFlags 128 with the same results
        // gives 146, so shouldCompose is false.
        if ((changedFlags and 6) == 0) {
            dirty = (if ((composer as androidx.compose.runtime.o_2).g(itemScope)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if ((composer as androidx.compose.runtime.o_2).e(index)) 32 else 16)
        }
        val shouldCompose = (dirty and 0x93) != 146
        val skipFlag = dirty and 1
        val composerImpl = composer as androidx.compose.runtime.o_2
        if (composerImpl.O(skipFlag, shouldCompose)) {
            // items[index] throws if index is outside the list, and the cast throws if the element
            // is not an i3.d_2.
            val item = items[index] as i3.d_2
            composerImpl.W(-1805318392)
            val alignment = f0.c_2.B
            val modifier = f0.m_2.c
            val measurePolicy = D.u_2.a(D.k.c, alignment, composerImpl, 48)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = f0.a_2.d(composerImpl, modifier)
            val nodeFactory = E0.k.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.b_2.A(E0.k.f, composerImpl, measurePolicy)
            androidx.compose.runtime.b_2.A(E0.k.e, composerImpl, localMap)
            val setCompositeKeyHash = E0.k.g
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                o3.r_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.A(E0.k.d, composerImpl, materialized)

            // The image modifier gets 200f three times and 250f once, then 10f, 15f, 10f and 0f
            // with mask 8. It then gets a HorizontalAlignElement using the same f0.c_2.B alignment
            // given to the column policy.
            val size = 200f
            val sized = androidx.compose.foundation.layout.c_2.o(modifier, size, size, size, 250f)
            val horizontal = 10f
            val aligned = androidx.compose.foundation.layout.a_2.n(sized, horizontal, 15f, horizontal, 0.0f, 8)
                .d(HorizontalAlignElement(alignment))

            composerImpl.W(-1224400529)
            val viewModel = callbacks
            val viewModelChanged = composerImpl.i(viewModel)
            val ctx = context
            // The click is rebuilt when any of i(callbacks), i(context), g(item) or i(extras)
            // returns true, or when L() returns j_2.a. pageState is not in this set because
            // SettingsItemClick does not capture it.
            val itemChanged = viewModelChanged or composerImpl.i(ctx) or composerImpl.g(item)
            val bundle = this.extras
            val clickInvalid = itemChanged or composerImpl.i(bundle)
            var onClick = composerImpl.L()
            val empty = androidx.compose.runtime.j_2.a
            if (clickInvalid || onClick == empty) {
                onClick = SettingsItemClick(viewModel, ctx, item, bundle)
                composerImpl.h0(onClick)
            }
            val clickAction = onClick as Function0<Unit>
            composerImpl.p(false)
            val clickable = androidx.compose.foundation.a_2.f(aligned, false, null, clickAction, 7)
            val contentScale = C0.i_2.a
            v1.f_2.a(N3.a_2.P(item.a, composerImpl, 0), null, clickable, null, contentScale, 0.0f, composerImpl, 24624, 104)

            val state: V0_2<Any?> = pageState
            // pageState.value must be a Number or the cast throws. For example, a value of 2
            // selects the item whose b is 2 and leaves every other item unselected.
            val selected = (state.value as Number).toInt() == item.b
            composerImpl.W(-1224400529)
            // Unlike the click check, this one includes g(pageState), because SettingsItemToggle
            // captures pageState along with item, callbacks, context and extras.
            val toggleInvalid = composerImpl.g(state) or composerImpl.g(item) or composerImpl.i(viewModel) or
                composerImpl.i(ctx) or composerImpl.i(bundle)
            var onToggle = composerImpl.L()
            if (toggleInvalid || onToggle == empty) {
                onToggle = SettingsItemToggle(item, viewModel, context, bundle, pageState)
                composerImpl.h0(onToggle)
            }
            val toggleAction = onToggle as Function1<Any?, Unit>
            composerImpl.p(false)
            r1_2.f(
                selected,
                toggleAction,
                null,
                false,
                null,
                b0.j_2.d(1531933594, h3.x_2(2, item, state), composerImpl),
                composerImpl,
                1572864,
            )
            // p(true) is paired with this item's a0() call and p(false) with W(-1805318392), in
            // reverse order of opening.
            composerImpl.p(true)
            composerImpl.p(false)
        } else {
            composerImpl.R()
        }
        return Unit
    }
}
