/*
 * Builds a screen body from a padding-values argument, the composer and a changed-flags number. A
 * column padded by that argument holds H1.a_2.g, which gets drawerState, a weighted full-width
 * modifier with side padding and a click callback, and 10f content padding on every side. It also
 * gets a cached SettingsGridContent built from sections, onNavigate, appContext, savedState and
 * pendingAction. Below it, a fixed-height box appears only when shouldShow is true, wasShown is
 * false and canShowBanner is true. Inside the box, isPermitted chooses between calling w0.d_2.e
 * with appContext and host, and writing false to dialogController.b.
 */
package app.screens

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.compose.foundation.layout.LayoutWeightElement
import com.briletia.timer.multiple.alarm.stopwatch.R

@Suppress("CyclomaticComplexMethod", "LongMethod")
class SettingsScreen(
    @JvmField val prefs: T.b_2,
    @JvmField val drawerState: G.c_2,
    @JvmField val sections: List<*>,
    @JvmField val onNavigate: u3.m_2,
    @JvmField val appContext: Context,
    @JvmField val savedState: Bundle,
    @JvmField val pendingAction: androidx.compose.runtime.X_2<Any?>,
    @JvmField val canShowBanner: Boolean,
    @JvmField val shouldShow: androidx.compose.runtime.X_2<Any?>,
    @JvmField val wasShown: androidx.compose.runtime.X_2<Any?>,
    @JvmField val isPermitted: androidx.compose.runtime.X_2<Any?>,
    @JvmField val host: Activity,
    @JvmField val dialogController: u3.a_2,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val paddingValues = p0 as D.U_2
        val composer = p1 as androidx.compose.runtime.k
        val changedFlags = (p2 as Number).toInt()
        val dirty =
            if ((changedFlags and 0b110) == 0) {
                changedFlags or (if ((composer as androidx.compose.runtime.o_2).g(paddingValues)) 4 else 2)
            } else {
                changedFlags
            }
        // Worked case: changedFlags 0 with g(paddingValues) true gives dirty 4, and 4 and 0b10011
        // is 4, so the body is built without calling B(). Only when the masked value is exactly
        // 0b10010 can B() lead to R() instead, for example changedFlags 16 plus the 2 from a false
        // g.
        if ((dirty and 0b1_0011) != 0b1_0010 ||
            !(composer as androidx.compose.runtime.o_2).B()
        ) {
            val modifier1 = f0.m_2.c
            val padding1 = androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.layout.c_2.c,
                paddingValues,
            )
            val columnPolicy = D.u_2.a(D.k.c, f0.c_2.B, composer, 0b11_0110)
            val binding1 = composer as androidx.compose.runtime.o_2
            val int2 = binding1.P
            val compositionLocalMap1 = binding1.m()
            val modifier2 = f0.a_2.d(composer, padding1)
            val behavior1 = E0.k.b
            binding1.a0()
            if (binding1.O) {
                binding1.l(behavior1)
            } else {
                binding1.k0()
            }
            val behavior2 = E0.k.f
            androidx.compose.runtime.b_2.A(behavior2, composer, columnPolicy)
            val behavior3 = E0.k.e
            androidx.compose.runtime.b_2.A(behavior3, composer, compositionLocalMap1)
            val behavior4 = E0.k.g
            if (binding1.O ||
                binding1.L() != int2
            ) {
                o3.r_2.v(int2, binding1, int2, behavior4)
            }
            val behavior5 = E0.k.d
            androidx.compose.runtime.b_2.A(behavior5, composer, modifier2)
            val modifier3 = androidx.compose.foundation.layout.c_2.e(modifier1, 1.0f)
            if (!(1.0f > 0.0)) {
                E.a_2.a("invalid weight; must be greater than zero")
            }
            val modifier4 = modifier3.d(LayoutWeightElement(B2.x_2.s(1.0f, Float.MAX_VALUE), true))
            // Wider side padding only for width class 2 combined with a height class other than 0
            var dp = 10f
            // Example: T.c_2.a(prefs.a, 2) true and T.a_2.a(prefs.b, 0) false give dp 40f. If the
            // first check is false or the second is true, dp stays 10f.
            if (T.c_2.a(prefs.a, 2)) {
                if (!T.a_2.a(prefs.b, 0)) {
                    dp = 40f
                }
            }
            val modifier7 = androidx.compose.foundation.layout.a_2.l(modifier4, dp, 0.0f, 2)
            binding1.W(1849434622)
            var value1 = binding1.L()
            val empty = androidx.compose.runtime.j_2.a
            // N2.e_2(5) is built only when L() returns the j_2.a marker and is reused after that,
            // since no input of it is checked.
            if (value1 == empty) {
                value1 = N2.e_2(5)
                binding1.h0(value1)
            }
            val function20 = value1 as Function0<Unit>
            binding1.p(false)
            val modifier8 = androidx.compose.foundation.a_2.f(modifier7, false, null, function20, 7)
            val spacing = 10f
            val contentPadding = D.V_2(spacing, spacing, spacing, spacing)
            val arrangement = D.k.e
            binding1.W(-1224400529)
            val sectionList = sections
            val sectionsChanged = binding1.i(sectionList)
            val navigate = onNavigate
            val navigateChanged = sectionsChanged or binding1.i(navigate)
            val context = appContext
            val contextChanged = navigateChanged or binding1.i(context)
            val state = savedState
            val stateChanged = contextChanged or binding1.i(state)
            val action = pendingAction
            // pendingAction goes through g while the other four captures go through i. If any
            // returns true, or L() returns j_2.a, a new SettingsGridContent is built and passed to
            // h0.
            val contentInvalid = stateChanged or binding1.g(action)
            var content = binding1.L()
            if (contentInvalid || content == empty) {
                content = SettingsGridContent(sectionList, navigate, context, state, action)
                binding1.h0(content)
            }
            val gridContent = content as Function1<Any?, Unit>
            binding1.p(false)
            // H1.a_2.g gets the cached grid content in its tenth position. Its arrangement is
            // D.k.e, while the column itself uses D.k.c.
            H1.a_2.g(
                drawerState,
                modifier8,
                null,
                contentPadding,
                null,
                arrangement,
                null,
                false,
                null,
                gridContent,
                composer,
                1575936,
                948,
            )
            binding1.W(976915969)
            // Each `.value` must be a Boolean or the cast throws. Worked case: shouldShow true,
            // wasShown false and canShowBanner false add no box, because all three conditions must
            // hold.
            if ((shouldShow.value as Boolean) &&
                !(wasShown.value as Boolean) &&
                canShowBanner
            ) {
                // The box fills the full width and takes its height from R.dimen.banner_height
                // through a.a_2.x. It reuses behavior1 to behavior5 from the column setup.
                val modifier20 = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.e(modifier1, 1.0f),
                    a.a_2.x(R.dimen.banner_height, composer),
                )
                val boxPolicy = D.q.d(f0.c_2.c, false)
                val int38 = binding1.P
                val compositionLocalMap9 = binding1.m()
                val applier13 = f0.a_2.d(composer, modifier20)
                binding1.a0()
                if (binding1.O) {
                    binding1.l(behavior1)
                } else {
                    binding1.k0()
                }
                androidx.compose.runtime.b_2.A(behavior2, composer, boxPolicy)
                androidx.compose.runtime.b_2.A(behavior3, composer, compositionLocalMap9)
                if (binding1.O ||
                    binding1.L() != int38
                ) {
                    o3.r_2.v(int38, binding1, int38, behavior4)
                }
                androidx.compose.runtime.b_2.A(behavior5, composer, applier13)
                binding1.W(-121921403)
                // When isPermitted is true, the value of dialogController.b is set to false on
                // every pass through this branch, not only the first.
                if (!(isPermitted.value as Boolean)) {
                    w0.d_2.e(null, context, host, composer, 0)
                } else {
                    val flow = dialogController.b
                    flow.value = false
                }
                // p(false) is paired with W(-121921403) and p(true) with the box's a0().
                binding1.p(false)
                binding1.p(true)
            }
            // p(false) is paired with W(976915969) and p(true) with the column's a0(), so the
            // order of these two closing calls follows the order of opening.
            binding1.p(false)
            binding1.p(true)
        } else {
            (composer as androidx.compose.runtime.o_2).R()
        }
        return Unit
    }
}
