/*
 * Fills a scaffold's content area: it applies the given padding to a box node, then picks a
 * portrait or landscape layout from the current configuration. Both layouts get the same context,
 * activity, orientationMode, isLandscape, enabled flag and callbacks; only the landscape one also
 * gets columnCount. isEnabled.value must hold a non-null Boolean, or the cast throws.
 */
package app.stopwatch.laps

import D.U_2
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.X_2
import androidx.compose.runtime.o_2
import ui.ComposeOutlines
import work.ScaffoldLandscape
import work.ScaffoldPortrait

class ScaffoldContentLambda(private val configuration: Configuration, private val context: Context, private val activity: Activity, private val orientationMode: Int, private val isLandscape: Boolean, private val onBack: () -> Unit, private val onRefresh: () -> Unit, private val columnCount: Int, private val isEnabled: X_2<Any?>) : (U_2, Composer, Int) -> Unit {

    override fun invoke(paddingValues: U_2, composer: Composer, changed: Int) {
        var flags = changed
        // Bits 0x6 are filled from g(paddingValues) only when zero: 4 if true, 2 if false. With
        // changed = 0x10 and g false, flags is 0x12, and 0x12 and 0x13 is 18, so B() decides
        // whether only R() runs.
        if ((changed and 6) == 0) {
            flags = changed or (if ((composer as o_2).g(paddingValues)) 4 else 2)
        }
        if ((flags and 0x13) == 18 && (composer as o_2).B()) {
            (composer as o_2).R()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.i(f0.m_2.c, paddingValues)
            val measurePolicy = D.q.d(f0.c_2.c, false)
            val impl = composer as o_2
            val keyHash = impl.P
            val localMap = impl.m()
            val materialized = f0.a_2.d(composer, modifier)
            val constructor = E0.k.b
            // Box node: create it on insert, reuse it otherwise
            impl.a0()
            if (impl.O) {
                impl.l(constructor)
            } else {
                impl.k0()
            }
            androidx.compose.runtime.b_2.A(E0.k.f, composer, measurePolicy)
            androidx.compose.runtime.b_2.A(E0.k.e, composer, localMap)
            val setKeyHash = E0.k.g
            if (impl.O || impl.L() != keyHash) {
                ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.A(E0.k.d, composer, materialized)
            // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; landscape and any other value
            // take the else branch. Context and activity swap places between the two calls.
            if (configuration.orientation == 1) {
                impl.W(1851400356)
                ScaffoldPortrait(
                    context, activity, orientationMode, isLandscape, isEnabled.value as Boolean, onBack, onRefresh, composer, 384
                )
                impl.p(false)
            } else {
                impl.W(1851859249)
                val enabled = isEnabled.value as Boolean
                ScaffoldLandscape(
                    activity, context, orientationMode, columnCount, isLandscape, enabled, onBack, onRefresh, composer, 196608
                )
                impl.p(false)
            }
            impl.p(true)
        }
    }
}
