/*
 * Builds up to three clickable rows, each made of an icon from N3.a_2.P followed by a
 * string-resource label, with every icon and label using the tint m0.s_2.f. firstAction,
 * secondAction and thirdAction are each wrapped in an ActionInvoker with codes 18, 19 and 20. Each
 * wrapper is cached, and rebuilt only when g on that action returns true or L() yields j_2.a. The
 * premium flag chooses the first row's label, and optionCount decides whether the third row
 * exists. All rows share one initializer, density setter and size setter, and they all sit inside
 * the outer block opened with the 18-padded modifier.
 */
package app.screens

import androidx.compose.runtime.k
import androidx.compose.runtime.o_2
import com.briletia.timer.multiple.alarm.stopwatch.R
import common.ActionInvoker
import app.settings.ComposeHelpers
import components.CommonUi

class ModalSheetContent2(
    val firstAction: () -> Unit, val secondAction: () -> Unit,
    val optionCount: Int, val thirdAction: () -> Unit,
    val premium: Boolean
) : (D.x_2, k, Int) -> Unit {

    override fun invoke(
        scopeParam: D.x_2,
        sheetContentComposer: k,
        sheetContentFlags: Int
    ) {
        // The same skip test as the other three-argument invokes. With flags 0 the masked value is
        // 0, which is not 16, so the body runs without consulting B(). Only a masked value of 16
        // combined with B() returning true leads to R().
        if ((sheetContentFlags and 0x11) != 16 || !(sheetContentComposer as o_2).B()) {
            val baseModifier = f0.m_2.c
            val modifier1 = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.u(baseModifier), 18f, 0.0f, 2
            )
            val engineMeasurePolicy = D.u_2.a(D.k.c, f0.c_2.A, sheetContentComposer, 0)
            val realComposer = sheetContentComposer as o_2
            // P is captured before a0 so that the later comparison with L() uses the value from
            // before a0. Each row repeats this read into its own restartGroup variable rather than
            // reusing this one.
            val restartGroup = realComposer.P
            val density = realComposer.m()
            val combinedModifier1 = f0.a_2.d(sheetContentComposer, modifier1)
            val initializer = E0.k.b
            realComposer.a0()
            if (realComposer.O) {
                realComposer.l(initializer)
            } else {
                realComposer.k0()
            }
            androidx.compose.runtime.b_2.A(E0.k.f, sheetContentComposer, engineMeasurePolicy)
            androidx.compose.runtime.b_2.A(E0.k.e, sheetContentComposer, density)
            val setDensity = E0.k.g
            if (realComposer.O || realComposer.L() != restartGroup) {
                ComposeHelpers.applyKeyHash(restartGroup, realComposer, restartGroup, setDensity)
            }
            // initializer, setDensity and setSize are fetched once and reused by every row's a0
            // block below, so a change here affects all rows at once.
            val setSize = E0.k.d
            androidx.compose.runtime.b_2.A(setSize, sheetContentComposer, combinedModifier1)
            val widthModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1f)
            realComposer.W(5004770)
            // On the first pass L() yields j_2.a, so ActionInvoker(18, firstAction) is built and
            // stored with h0. On later passes where g(firstAction) returns false and L() returns
            // the stored wrapper, that wrapper is reused and no new one is built.
            var changed = realComposer.g(firstAction)
            var result = realComposer.L()
            if (changed || result == androidx.compose.runtime.j_2.a) {
                val fn = ActionInvoker(18, firstAction)
                realComposer.h0(fn)
                result = fn
            }
            val action1 = result as () -> Unit
            // The same W(5004770) and p(false) pair brackets the cache step of each row. Keep the
            // L() read and the h0 call inside it.
            realComposer.p(false)
            // The cached action is attached by a_2.f to a modifier built from c_2.e(base, 1f).
            // This row modifier, not the 18-padded outer one, is what f0.a_2.d combines for the
            // row's a0 block.
            val clickModifier = androidx.compose.foundation.a_2.f(widthModifier, false, null, action1, 7)
            val alignment = f0.c_2.y
            val arrangement = D.k.a
            val columnMeasurePolicy = D.Z_2.a(arrangement, alignment, sheetContentComposer, 54)
            val restartGroup2 = realComposer.P
            val density2 = realComposer.m()
            val combinedModifier2 = f0.a_2.d(sheetContentComposer, clickModifier)
            realComposer.a0()
            if (realComposer.O) {
                realComposer.l(initializer)
            } else {
                realComposer.k0()
            }
            androidx.compose.runtime.b_2.A(E0.k.f, sheetContentComposer, columnMeasurePolicy)
            androidx.compose.runtime.b_2.A(E0.k.e, sheetContentComposer, density2)
            if (realComposer.O || realComposer.L() != restartGroup2) {
                ComposeHelpers.applyKeyHash(restartGroup2, realComposer, restartGroup2, setDensity)
            }
            androidx.compose.runtime.b_2.A(setSize, sheetContentComposer, combinedModifier2)
            // The first row shows ic_sheet_premium at iconSize 20. The second row uses
            // ic_sheet_settings at the same size, and the third uses ic_share at 25.
            val settingsIconDrawable = N3.a_2.P(
                R.drawable.ic_sheet_premium,
                sheetContentComposer,
                0
            )
            val iconTint = m0.s_2.f
            val iconSize = 20f
            val iconModifier = androidx.compose.foundation.layout.c_2.m(baseModifier, iconSize)
            Q.j0_2.a(
                settingsIconDrawable,
                "sd",
                iconModifier,
                iconTint,
                sheetContentComposer,
                3504,
                0
            )
            // When premium is true the label is add_stopwatch_title, otherwise label_edit_item.
            // The icon above stays ic_sheet_premium in both cases.
            val settingsLabelText = if (premium) o4.l_2.R(R.string.add_stopwatch_title, sheetContentComposer)
            else o4.l_2.R(R.string.label_edit_item, sheetContentComposer)
            // B2.x_2.L gets 18 for every label in this file, while the CommonUi.font call gets 14.
            // Both values are passed to Q.d2_2.b as separate arguments.
            val fontWeightStyle = B2.x_2.L(18)
            val styledSettings = CommonUi.font(R.font.font_text, null, 14)
            val settingsTextStyle = v4.b_2.b(styledSettings)
            val labelPadding = 16f
            // The label gets 16 from a_2.j on the base modifier and the same tint value as the
            // icon beside it.
            Q.d2_2.b(
                settingsLabelText,
                androidx.compose.foundation.layout.a_2.j(baseModifier, labelPadding),
                iconTint,
                fontWeightStyle,
                null,
                settingsTextStyle,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                sheetContentComposer,
                3504,
                0,
                130992
            )
            // p(true) ends the first row and matches the a0 made for combinedModifier2. The second
            // row then opens its own block.
            realComposer.p(true)
            val widthModifier2 = androidx.compose.foundation.layout.c_2.e(baseModifier, 1f)
            realComposer.W(5004770)
            // changed still holds the first row's value from earlier, but it is reassigned from
            // g(secondAction) before the test, so the earlier result never decides this row.
            changed = realComposer.g(secondAction)
            var action2Result = realComposer.L()
            if (changed || action2Result == androidx.compose.runtime.j_2.a) {
                val fn2 = ActionInvoker(19, secondAction)
                realComposer.h0(fn2)
                action2Result = fn2
            }
            val action2 = action2Result as () -> Unit
            realComposer.p(false)
            val clickModifier2 = androidx.compose.foundation.a_2.f(widthModifier2, false, null, action2, 7)
            val columnMeasure2 = D.Z_2.a(arrangement, alignment, sheetContentComposer, 54)
            val restartGroup3 = realComposer.P
            val density3 = realComposer.m()
            val combinedModifier3 = f0.a_2.d(sheetContentComposer, clickModifier2)
            realComposer.a0()
            if (realComposer.O) {
                realComposer.l(initializer)
            } else {
                realComposer.k0()
            }
            androidx.compose.runtime.b_2.A(E0.k.f, sheetContentComposer, columnMeasure2)
            androidx.compose.runtime.b_2.A(E0.k.e, sheetContentComposer, density3)
            if (realComposer.O || realComposer.L() != restartGroup3) {
                ComposeHelpers.applyKeyHash(restartGroup3, realComposer, restartGroup3, setDensity)
            }
            androidx.compose.runtime.b_2.A(setSize, sheetContentComposer, combinedModifier3)
            val secondIcon = N3.a_2.P(
                R.drawable.ic_sheet_settings,
                sheetContentComposer,
                0
            )
            val iconColor2 = m0.s_2.f
            val iconModifier2 = androidx.compose.foundation.layout.c_2.m(baseModifier, iconSize)
            Q.j0_2.a(
                secondIcon,
                "sd",
                iconModifier2,
                iconColor2,
                sheetContentComposer,
                3504,
                0
            )
            // The second row pairs the fab_share label with the ic_sheet_settings icon, and it is
            // wired to secondAction through ActionInvoker code 19.
            val secondLabelText = o4.l_2.R(R.string.fab_share, sheetContentComposer)
            val secondLabelStyle = B2.x_2.L(18)
            val secondTextStyle = v4.b_2.b(CommonUi.font(R.font.font_text, null, 14))
            Q.d2_2.b(
                secondLabelText,
                androidx.compose.foundation.layout.a_2.j(baseModifier, labelPadding),
                iconColor2,
                secondLabelStyle,
                null,
                secondTextStyle,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                sheetContentComposer,
                3504,
                0,
                130992
            )
            realComposer.p(true)
            // W(1388602152) runs even when the third row is skipped, and its matching p(false)
            // comes after the if. As a result, both paths leave the W and p(false) calls balanced.
            realComposer.W(1388602152)
            // The third option is only offered when there is more than one choice
            if (optionCount > 1) {
                val widthModifier3 = androidx.compose.foundation.layout.c_2.e(baseModifier, 1f)
                realComposer.W(5004770)
                changed = realComposer.g(thirdAction)
                var action3Result = realComposer.L()
                if (changed || action3Result == androidx.compose.runtime.j_2.a) {
                    // Code 20 goes with thirdAction, following the 18 and 19 used above. The same
                    // g and L() test decides whether the wrapper is rebuilt.
                    val fn3 = ActionInvoker(20, thirdAction)
                    realComposer.h0(fn3)
                    action3Result = fn3
                }
                val action3 = action3Result as () -> Unit
                realComposer.p(false)
                val clickModifier3 = androidx.compose.foundation.a_2.f(widthModifier3, false, null, action3, 7)
                val columnMeasure3 = D.Z_2.a(arrangement, alignment, sheetContentComposer, 54)
                val restartGroup4 = realComposer.P
                val density4 = realComposer.m()
                val combinedModifier4 = f0.a_2.d(sheetContentComposer, clickModifier3)
                realComposer.a0()
                if (realComposer.O) {
                    realComposer.l(initializer)
                } else {
                    realComposer.k0()
                }
                androidx.compose.runtime.b_2.A(E0.k.f, sheetContentComposer, columnMeasure3)
                androidx.compose.runtime.b_2.A(E0.k.e, sheetContentComposer, density4)
                if (realComposer.O || realComposer.L() != restartGroup4) {
                    ComposeHelpers.applyKeyHash(restartGroup4, realComposer, restartGroup4, setDensity)
                }
                androidx.compose.runtime.b_2.A(setSize, sheetContentComposer, combinedModifier4)
                val thirdIcon = N3.a_2.P(
                    R.drawable.ic_share,
                    sheetContentComposer,
                    0
                )
                val thirdIconTint = m0.s_2.f
                // The third icon passes 25 instead of the shared iconSize of 20.
                val thirdIconModifier = androidx.compose.foundation.layout.c_2.m(baseModifier, 25f)
                Q.j0_2.a(
                    thirdIcon,
                    "sd",
                    thirdIconModifier,
                    thirdIconTint,
                    sheetContentComposer,
                    3504,
                    0
                )
                // The third row shows label_delete beside the ic_share icon.
                val thirdLabelText = o4.l_2.R(R.string.label_delete, sheetContentComposer)
                val thirdLabelStyle = B2.x_2.L(18)
                val thirdTextStyle = v4.b_2.b(CommonUi.font(R.font.font_text, null, 14))
                Q.d2_2.b(
                    thirdLabelText,
                    androidx.compose.foundation.layout.a_2.j(baseModifier, labelPadding),
                    thirdIconTint,
                    thirdLabelStyle,
                    null,
                    thirdTextStyle,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    sheetContentComposer,
                    3504,
                    0,
                    130992
                )
                realComposer.p(true)
            }
            // Closing runs in reverse order of opening: p(false) for the W(1388602152) call, then
            // p(true) for the a0 that used combinedModifier1 at the start of invoke.
            realComposer.p(false)
            realComposer.p(true)
        } else {
            // In this branch no row, icon, label or ActionInvoker is built; only R() is called.
            sheetContentComposer.R()
        }
    }
}
