package app.screens

import android.app.Activity
import android.content.Context
import app.settings.ComposeUtils
import app.theme.CustomColorScheme
import app.viewmodel.DialogController
import com.briletia.timer.multiple.alarm.stopwatch.R
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.X_2
import androidx.compose.runtime.k
import androidx.compose.runtime.o_2

/**
 * Lays out the app grid and, below it, the optional banner area
 *
 * @param layoutState          Window size state that picks the grid's side padding
 * @param scaffoldOptions      Passed on to the grid
 * @param model                Theme colors for text, containers, and gradients
 * @param selected             Picks the smaller text sizes in the grid items
 * @param activity             Current activity
 * @param context              App context
 * @param showBanner           Boolean to toggle visibility of banner
 * @param entries              App codes shown in the grid
 * @param loading              Must be true for the banner area to show
 * @param error                Hides the banner area when true
 * @param done                 When true, the controller's flag is reset instead of showing the banner
 * @param repository           Controller whose flag is reset
 *
 * Example:
 * ```
 * ScaffoldContent(
 *     layoutState = layoutState,
 *     scaffoldOptions = options,
 *     model = model,
 *     selected = isSelected,
 *     activity = activity,
 *     context = context,
 *     showBanner = showBanner,
 *     entries = entryList,
 *     loading = isLoading,
 *     error = hasError,
 *     done = isDone,
 *     repository = dataRepository
 * )
 *```
 */
internal class ScaffoldContent(
    private val layoutState: T.b_2,
    private val scaffoldOptions: G.c_2,
    private val model: CustomColorScheme,
    private val selected: Boolean,
    private val activity: Activity,
    private val context: Context,
    private val showBanner: Boolean,
    private val entries: List<String>,
    private val loading: X_2<Any?>,
    private val error: X_2<Any?>,
    private val done: X_2<Any?>,
    private val repository: DialogController,
) : Function3<D.U_2, k, Int, Unit> {

    override fun invoke(
        p1: D.U_2,
        p2: k,
        p3: Int,
    ) {
        var p3 = p3
        // The bits for p1 (mask 6) are filled from g(p1) only when the caller left them zero.
        if ((p3 and 6) == 0) {
            p3 = p3 or if ((p2 as o_2).g(p1)) 4 else 2
        }
        if ((p3 and 19) == 18 && (p2 as o_2).B()) {
            (p2 as o_2).R()
        } else {
            val modifier = f0.m_2.c
            // The column takes its padding from p1, so the grid and banner stay inside the
            // scaffold's insets.
            val columnModifier = androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.layout.c_2.c, p1
            )
            val measurePolicy = D.u_2.a(D.k.c, f0.c_2.B, p2, 54)
            val composer = p2 as o_2
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = f0.a_2.d(p2, columnModifier)
            val factory = E0.k.b
            composer.a0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = E0.k.f
            androidx.compose.runtime.b_2.A(setMeasurePolicy, p2, measurePolicy)
            val setLocals = E0.k.e
            androidx.compose.runtime.b_2.A(setLocals, p2, locals)
            val setKeyHash = E0.k.g
            if (composer.O || composer.L() != keyHash) {
                ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = E0.k.d
            androidx.compose.runtime.b_2.A(setModifier, p2, materialized)
            val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1f)
            // The literal weight 1.0 always passes this check. A weight of zero or less would
            // reach the error call.
            if (!(1.0f > 0.0)) {
                E.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1 gives the grid the height left after the banner box, so the banner keeps
            // its fixed height below the grid instead of being pushed off screen.
            val weighted = fillWidth.d(LayoutWeightElement(B2.x_2.s(1.0f, Float.MAX_VALUE), true))
            // Side padding only for the expanded width class when the height class is not compact
            val sidePadding = if (T.c_2.a(layoutState.a, 2)) {
                if (!T.a_2.a(layoutState.b, 0)) 40f else 0f
            } else {
                0f
            }
            val gridModifier = androidx.compose.foundation.layout.a_2.l(weighted, sidePadding, 0f, 2)
            val gridPadding = 10f
            val contentPadding = D.V_2(gridPadding, gridPadding, gridPadding, gridPadding)
            val arrangement = D.k.e
            composer.W(-1224400529)
            // The grid content is rebuilt only when layoutState, model, selected, activity,
            // context or entries changes.
            val changed = composer.g(layoutState) or composer.g(model) or composer.h(selected) or
                    composer.i(activity) or composer.i(context) or composer.g(entries)
            var content = composer.L()
            if (changed || content == androidx.compose.runtime.j_2.a) {
                content = AppGridContent(
                    entries, layoutState,
                    model, selected, activity, context
                )
                composer.h0(content)
            }
            @Suppress("UNCHECKED_CAST")
            val gridContent = content as (G.j_2) -> Unit
            composer.p(false)
            H1.a_2.g(
                scaffoldOptions, gridModifier, null, contentPadding, null, arrangement, null, false, null,
                gridContent, p2, 1575936, 948
            )
            composer.W(1233633003)
            // The banner box is emitted only when loading is true, error is false and showBanner
            // is true. In every other case no box node is added under the grid.
            if (loading.value as Boolean) {
                if (!(error.value as Boolean)) {
                    if (showBanner) {
                        // The box spans the full width and is R.dimen.padding_horizontal tall.
                        val boxModifier = androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1f),
                            a.a_2.x(R.dimen.padding_horizontal, p2)
                        )
                        val boxPolicy = D.q.d(f0.c_2.c, false)
                        val boxKeyHash = composer.P
                        val boxLocals = composer.m()
                        val boxMaterialized = f0.a_2.d(p2, boxModifier)
                        composer.a0()
                        if (composer.O) {
                            // The box reuses the column's node factory and the same setters, in
                            // the same order as the column.
                            composer.l(factory)
                        } else {
                            composer.k0()
                        }
                        androidx.compose.runtime.b_2.A(setMeasurePolicy, p2, boxPolicy)
                        androidx.compose.runtime.b_2.A(setLocals, p2, boxLocals)
                        if (composer.O || composer.L() != boxKeyHash) {
                            ComposeUtils.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.b_2.A(setModifier, p2, boxMaterialized)
                        composer.W(343914447)
                        // When done is true, no banner content is composed.
                        if (!(done.value as Boolean)) {
                            app.ui.components.BannerAd(null, context, activity)
                        } else {
                            // This call runs during composition, so it repeats on every run of
                            // this body while loading, showBanner and done stay true and error
                            // stays false.
                            repository.stateFlow.value = false
                        }
                        // p(false) closes W(343914447) and p(true) closes the box node. Both must
                        // stay inside the showBanner branch.
                        composer.p(false)
                        composer.p(true)
                    }
                }
            }
            // p(false) closes W(1233633003) and p(true) closes the column node opened at the top.
            composer.p(false)
            composer.p(true)
        }
    }
}
