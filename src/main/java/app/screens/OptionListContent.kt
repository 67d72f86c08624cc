/*
 * Renders one of two fixed option lists from a call whose first argument is cast to the composer
 * and whose second is the changed-flags number. `kind` 0 picks the delay values 0, 3, 5 and 10,
 * and any other kind picks the precision values 2, 3 and 4. Each branch opens an outer node and a
 * nested weighted node. For every option it then resolves the label, compares the value with
 * `selection.j()`, and passes the label, the selected flag, `actions` and a cached OptionClick to
 * A2.I_2.l. All rows read and capture the same `selection` object.
 */
package app.screens

import androidx.compose.foundation.layout.LayoutWeightElement
import com.briletia.timer.multiple.alarm.stopwatch.R

/**
 * Holds what every row needs. `actions` goes unchanged to each A2.I_2.l call, and `selection` is
 * both compared against option values and captured by each OptionClick. `kind` selects the list
 * and decides OptionClick's third argument: 0 in the first branch and 1 in the other.
 */
class OptionListContent(
    @JvmField val actions: s3.b_2,
    @JvmField val selection: androidx.compose.runtime.G0,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("CyclomaticComplexMethod", "MagicNumber", "UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Only 0 is matched explicitly, so negative kinds and every value from 1 upward all render
        // the precision list.
        return when (kind) {
            0 ->
                {
                    val composer = p0 as androidx.compose.runtime.k
                    val changedFlags = (p1 as Number).toInt()
                    // The body is skipped, with R() called instead, only when the low two bits of
                    // changedFlags are exactly 0b10 and B() also returns true. For example,
                    // changedFlags 2 may skip, while 0, 1 or 3 always build the rows and B() is
                    // never called for them.
                    if ((changedFlags and 0b11) != 0b10 ||
                        !(composer as androidx.compose.runtime.o_2).B()
                    ) {
                        val modifier = f0.m_2.c
                        val arrangement = D.k.c
                        val alignment = f0.c_2.A
                        val measurePolicy = D.u_2.a(arrangement, alignment, composer, 0)
                        val composerImpl = composer as androidx.compose.runtime.o_2
                        val compositeKeyHash = composerImpl.P
                        val localMap = composerImpl.m()
                        val materialized = f0.a_2.d(composer, modifier)
                        val nodeFactory = E0.k.b
                        composerImpl.a0()
                        // composerImpl.O decides between l(nodeFactory) and k0(), and the same
                        // flag later forces the o3.r_2.v call whatever L() returns.
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.k0()
                        }
                        val setMeasurePolicy = E0.k.f
                        androidx.compose.runtime.b_2.A(setMeasurePolicy, composer, measurePolicy)
                        val setLocalMap = E0.k.e
                        androidx.compose.runtime.b_2.A(setLocalMap, composer, localMap)
                        val setCompositeKeyHash = E0.k.g
                        if (composerImpl.O ||
                            composerImpl.L() != compositeKeyHash
                        ) {
                            // Runs when O is set or when L() returns something other than the hash
                            // read before a0(); otherwise no call is made.
                            o3.r_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        val setModifier = E0.k.d
                        androidx.compose.runtime.b_2.A(setModifier, composer, materialized)
                        // The inner node starts from the plain modifier filled to fraction 1.0f of
                        // the width. It then adds a LayoutWeightElement built from 1.0f and
                        // Float.MAX_VALUE with fill set to true, and finally passes through
                        // A2.I_2.h0 with a value from v1.k.c and the mask 14.
                        val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        if (!(1.0f > 0.0)) {
                            E.a_2.a("invalid weight; must be greater than zero")
                        }
                        val weighted =
                            A2.I_2.h0(
                                fillWidth.d(LayoutWeightElement(B2.x_2.s(1.0f, Float.MAX_VALUE), true)),
                                v1.k.c(composer),
                                0L,
                                14,
                            )
                        val innerPolicy = D.u_2.a(arrangement, alignment, composer, 0)
                        val innerKeyHash = composerImpl.P
                        val innerLocalMap = composerImpl.m()
                        // The inner node materializes `weighted` rather than `modifier`, which is
                        // its only difference from the outer node's setup. It reuses nodeFactory
                        // and the E0.k setters read for the outer node.
                        val innerMaterialized = f0.a_2.d(composer, weighted)
                        composerImpl.a0()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.k0()
                        }
                        androidx.compose.runtime.b_2.A(setMeasurePolicy, composer, innerPolicy)
                        androidx.compose.runtime.b_2.A(setLocalMap, composer, innerLocalMap)
                        if (composerImpl.O ||
                            composerImpl.L() != innerKeyHash
                        ) {
                            o3.r_2.v(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
                        }
                        androidx.compose.runtime.b_2.A(setModifier, composer, innerMaterialized)
                        // W(1740394364) is paired with the first p(false) after the loop, and the
                        // two a0() calls above are paired with the two p(true) calls that follow
                        // it. Adding rows or nodes means keeping these calls balanced.
                        composerImpl.W(1740394364)
                        // Each pair holds an option value and its label string id
                        val options =
                            listOf(
                                Pair(0, R.string.delay_off),
                                Pair(3, R.string.delay_3_seconds),
                                Pair(5, R.string.delay_5_seconds),
                                Pair(10, R.string.delay_10_seconds),
                            )
                        // Rows appear in list order, so the delay list reads 0, 3, 5, 10. Values
                        // are distinct within the list, which matters because selection compares
                        // values only; two equal values would both show as selected.
                        for (option in options) {
                            val value = option.first
                            val label = o4.l_2.R(option.second, composer)
                            val state = selection
                            // For example, if selection.j() returns 5, only the row built from
                            // R.string.delay_5_seconds gets selected = true. A value not in the
                            // list, such as 7, leaves every row unselected.
                            val selected = state.j() == value
                            composerImpl.W(-1633490746)
                            // The object from L() is reused unless e(value) returns true or it
                            // equals the j_2.a marker. In either of those cases a new OptionClick
                            // for this value is built and passed to h0. `selection` is not checked
                            // here, so a reused click keeps the state object it was built with.
                            val valueChanged = composerImpl.e(value)
                            var onClick = composerImpl.L()
                            if (valueChanged ||
                                onClick ==
                                androidx.compose.runtime.j_2.a
                            ) {
                                onClick = OptionClick(value, state, 0)
                                composerImpl.h0(onClick)
                            }
                            // The unchecked cast assumes whatever L() returned is a Function0. The
                            // W(-1633490746) and p(false) pair brackets only this lookup, once per
                            // option.
                            val clickAction = onClick as Function0<Unit>
                            composerImpl.p(false)
                            A2.I_2.l(
                                null,
                                actions,
                                label,
                                selected,
                                clickAction,
                                composer,
                                0,
                            )
                        }
                        composerImpl.p(false)
                        composerImpl.p(true)
                        composerImpl.p(true)
                    } else {
                        (composer as androidx.compose.runtime.o_2).R()
                    }
                    Unit
                }
            else ->
                {
                    val composer = p0 as androidx.compose.runtime.k
                    val changedFlags = (p1 as Number).toInt()
                    if ((changedFlags and 0b11) != 0b10 ||
                        !(composer as androidx.compose.runtime.o_2).B()
                    ) {
                        val modifier = f0.m_2.c
                        val arrangement = D.k.c
                        val alignment = f0.c_2.A
                        val measurePolicy = D.u_2.a(arrangement, alignment, composer, 0)
                        val composerImpl = composer as androidx.compose.runtime.o_2
                        val compositeKeyHash = composerImpl.P
                        val localMap = composerImpl.m()
                        val materialized = f0.a_2.d(composer, modifier)
                        val nodeFactory = E0.k.b
                        composerImpl.a0()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.k0()
                        }
                        val setMeasurePolicy = E0.k.f
                        androidx.compose.runtime.b_2.A(setMeasurePolicy, composer, measurePolicy)
                        val setLocalMap = E0.k.e
                        androidx.compose.runtime.b_2.A(setLocalMap, composer, localMap)
                        val setCompositeKeyHash = E0.k.g
                        if (composerImpl.O ||
                            composerImpl.L() != compositeKeyHash
                        ) {
                            o3.r_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        val setModifier = E0.k.d
                        androidx.compose.runtime.b_2.A(setModifier, composer, materialized)
                        val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        if (!(1.0f > 0.0)) {
                            E.a_2.a("invalid weight; must be greater than zero")
                        }
                        val weighted =
                            A2.I_2.h0(
                                fillWidth.d(LayoutWeightElement(B2.x_2.s(1.0f, Float.MAX_VALUE), true)),
                                v1.k.c(composer),
                                0L,
                                14,
                            )
                        val innerPolicy = D.u_2.a(arrangement, alignment, composer, 0)
                        val innerKeyHash = composerImpl.P
                        val innerLocalMap = composerImpl.m()
                        val innerMaterialized = f0.a_2.d(composer, weighted)
                        composerImpl.a0()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.k0()
                        }
                        androidx.compose.runtime.b_2.A(setMeasurePolicy, composer, innerPolicy)
                        androidx.compose.runtime.b_2.A(setLocalMap, composer, innerLocalMap)
                        if (composerImpl.O ||
                            composerImpl.L() != innerKeyHash
                        ) {
                            o3.r_2.v(innerKeyHash, composerImpl, innerKeyHash, setCompositeKeyHash)
                        }
                        androidx.compose.runtime.b_2.A(setModifier, composer, innerMaterialized)
                        composerImpl.W(1998747565)
                        // Each pair holds an option value and its label string id
                        val options =
                            listOf(
                                Pair(2, R.string.precision_1_digit),
                                Pair(3, R.string.precision_2_digits),
                                Pair(4, R.string.precision_3_digits),
                            )
                        // Value 3 also appears in the delay list. Since both branches compare
                        // against `selection.j()`, a value of 3 marks the
                        // R.string.precision_2_digits row here and the R.string.delay_3_seconds
                        // row under kind 0.
                        for (option in options) {
                            val value = option.first
                            val label = o4.l_2.R(option.second, composer)
                            val state = selection
                            val selected = state.j() == value
                            composerImpl.W(-1633490746)
                            val valueChanged = composerImpl.e(value)
                            var onClick = composerImpl.L()
                            if (valueChanged ||
                                onClick ==
                                androidx.compose.runtime.j_2.a
                            ) {
                                // The third argument is 1 here against 0 in the delay branch.
                                // Because value 3 and `selection` are common to both lists, this
                                // argument is the only one that differs between a delay click and
                                // a precision click for 3.
                                onClick = OptionClick(value, state, 1)
                                composerImpl.h0(onClick)
                            }
                            val clickAction = onClick as Function0<Unit>
                            composerImpl.p(false)
                            A2.I_2.l(
                                null,
                                actions,
                                label,
                                selected,
                                clickAction,
                                composer,
                                0,
                            )
                        }
                        // Same closing sequence as the kind-0 branch: one p(false) for
                        // W(1998747565), then two p(true) for the two a0() calls.
                        composerImpl.p(false)
                        composerImpl.p(true)
                        composerImpl.p(true)
                    } else {
                        (composer as androidx.compose.runtime.o_2).R()
                    }
                    Unit
                }
        }
    }
}
