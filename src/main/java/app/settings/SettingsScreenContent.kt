/*
 * Builds the settings screen header in one of two layouts. Landscape without a wide layout hands
 * three click handlers to AdUtils.landscapeContent. Every other case draws a full-size box with
 * the header background image and then calls AdUtils.portraitContent. In both layouts the handlers
 * are a ContextActionAction, rebuilt when context or activity changes, and two
 * StopwatchWidgetActions, rebuilt when rememberContextState reports a context change. Between
 * layouts only the selector numbers differ: 1, 4 and 5 for landscape, and 0, 2 and 3 for the box
 * layout. The dialogVisible and loading states reach only the ContextActionAction.
 */
package app.settings

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.o_2
import app.ads.AdUtils
import app.widget.refresh.StopwatchWidgetAction
import com.briletia.timer.multiple.alarm.stopwatch.R

class SettingsScreenContent(
    val configuration: Configuration,
    val wideLayout: Boolean,
    val enabled: Boolean,
    val context: Context,
    val activity: Activity,
    val dialogVisible: MutableState<Boolean>,
    val loading: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as o_2
        // Content is emitted unless (changed and 3) equals 2 and B() returns true, in which case
        // R() runs. For example, changed = 3 always emits.
        if (changed and 3 != 2 || !composerImpl.B()) {
            val isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT

            val empty = Composer.Empty
            // Portrait, or landscape with wideLayout set, takes the box branch.
            if (!isPortrait && !wideLayout) {
                composerImpl.W(81851528)

                composerImpl.W(-1224400529)
                // `or` runs both i() calls on every pass, whereas `||` would skip the second once
                // the first returned true.
                val contextChanged = composerImpl.i(context) or composerImpl.i(activity)
                var remembered = composerImpl.L()
                if (contextChanged || remembered === empty) {
                    remembered = ContextActionAction(context, activity, dialogVisible, loading, 1)
                    composerImpl.h0(remembered)
                }
                val contextAction = remembered as Function0<Unit>
                // The remembered widget action is replaced only when this check reports a change
                // or the slot is empty.
                val firstChanged = rememberContextState(composerImpl, false, 5004770, context)
                remembered = composerImpl.L()
                if (firstChanged || remembered === empty) {
                    remembered = StopwatchWidgetAction(context, 4)
                    composerImpl.h0(remembered)
                }
                val firstWidgetAction = remembered as Function0<Unit>
                val secondChanged = rememberContextState(composerImpl, false, 5004770, context)
                remembered = composerImpl.L()
                if (secondChanged || remembered === empty) {
                    remembered = StopwatchWidgetAction(context, 5)
                    composerImpl.h0(remembered)
                }
                val secondWidgetAction = remembered as Function0<Unit>
                composerImpl.p(false)

                // The handlers are resolved before this call, so landscapeContent receives the
                // cached instances instead of fresh lambdas on every recomposition.
                AdUtils.landscapeContent(
                    enabled, contextAction, firstWidgetAction,
                    secondWidgetAction, composerImpl, 0
                )
                composerImpl.p(false)
            } else {
                composerImpl.W(81213610)

                // Full-size box: background image with the actions drawn over it
                val fillModifier = androidx.compose.foundation.layout.c_2.c
                val measurePolicy = D.q.d(f0.c_2.c, false)
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val boxModifier = f0.a_2.d(composerImpl, fillModifier)
                val constructor = E0.k.b
                composerImpl.a0()
                // Which node step runs depends on O: when it is true, l() gets the constructor;
                // otherwise k0() is called.
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.b_2.A(E0.k.f, composerImpl, measurePolicy)
                androidx.compose.runtime.b_2.A(E0.k.e, composerImpl, localMap)
                val setKeyHash = E0.k.g
                // The key hash is written only when O is set or the stored slot value differs from
                // compoundKeyHash.
                if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                    updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.A(E0.k.d, composerImpl, boxModifier)

                // The image has a null content description and shares fillModifier, so it covers
                // the whole box behind the actions.
                v1.f_2.a(
                    AdUtils.painterResource(R.drawable.bg_settings_header, composerImpl, 0),
                    null,
                    fillModifier,
                    null,
                    C0.i_2.e,
                    0.0f,
                    composerImpl,
                    25008,
                    104
                )

                composerImpl.W(-1224400529)
                val contextChanged = composerImpl.i(context) or composerImpl.i(activity)
                var remembered = composerImpl.L()
                if (contextChanged || remembered === empty) {
                    // Selector 0 here versus 1 in the landscape branch lets the action tell the
                    // two layouts apart.
                    remembered = ContextActionAction(context, activity, dialogVisible, loading, 0)
                    composerImpl.h0(remembered)
                }
                val contextAction = remembered as Function0<Unit>
                val firstChanged = rememberContextState(composerImpl, false, 5004770, context)
                remembered = composerImpl.L()
                if (firstChanged || remembered === empty) {
                    remembered = StopwatchWidgetAction(context, 2)
                    composerImpl.h0(remembered)
                }
                val firstWidgetAction = remembered as Function0<Unit>
                val secondChanged = rememberContextState(composerImpl, false, 5004770, context)
                remembered = composerImpl.L()
                if (secondChanged || remembered === empty) {
                    remembered = StopwatchWidgetAction(context, 3)
                    composerImpl.h0(remembered)
                }
                val secondWidgetAction = remembered as Function0<Unit>
                composerImpl.p(false)

                AdUtils.portraitContent(
                    enabled, contextAction, firstWidgetAction, secondWidgetAction, composerImpl, 0)

                // Comes after the image and portraitContent, so both are drawn inside the box
                // before the final p(false) ends this branch.
                composerImpl.p(true)

                composerImpl.p(false)
            }
        } else {
            composerImpl.R()
        }
    }

}
