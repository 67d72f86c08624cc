/*
 * Composes the timer screen shell, a container with a header and a body, each supplied as a keyed
 * composable lambda. The outer modifier is built from sheetState and given a layout callback that
 * writes to the pending timer and stopwatch states. Every constructor value except sheetState is
 * forwarded to TimerScreenBody. The callback object is cached in the composer and rebuilt only
 * when a pending state changes or nothing usable is stored.
 */
package app.settings

import Q.y1_2
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.E0_2
import androidx.compose.runtime.G0
import androidx.compose.runtime.X_2
import androidx.compose.runtime.o_2
import app.common.HeaderContent
import app.viewmodel.SettingsViewModel
import app.viewmodel.TimerScreenActions
import app.viewmodel.TimerScreenState
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.ObjectRef

class TimerScreenContent(
    val sheetState: D.K_2,
    val pendingTimerState: G0<Long?>,
    val pendingStopwatchState: G0<Int?>,
    val activity: Activity,
    val settings: SettingsViewModel,
    val configuration: Configuration,
    val density: Float,
    val context: Context,
    val navigator: x.w0_2,
    val isTablet: Boolean,
    val focusState: X_2<*>,
    val timerTextState: X_2<*>,
    val selectedIndexState: X_2<*>,
    val labelState: X_2<*>,
    val durationState: X_2<*>,
    val repeatState: X_2<*>,
    val vibrationState: X_2<*>,
    val permissionLauncher: f.i_2,
    val hapticFeedback: T.b_2,
    val focusManager: E0_2,
    val listState: X_2<*>,
    val dialogState: G0<Boolean>,
    val pickerState: G0<Boolean>,
    val soundState: G0<Boolean>,
    val startedState: X_2<*>,
    val resetState: G0<Boolean>,
    val lapState: X_2<*>,
    val stopState: X_2<*>,
    val runState: X_2<*>,
    val resultLauncher: f.i_2,
    val selectedItem: ObjectRef<*>,
    val expandedState: X_2<*>,
    val widthHolder: FloatRef,
    val heightHolder: FloatRef,
    val handler: Handler,
    val visibleState: ObjectRef<*>,
    val onDismiss: TimerScreenState,
    val scrollState: E0_2,
    val sizeState: X_2<*>,
    val onAction: TimerScreenActions,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val composerImpl = composer as o_2
        // Only the low two bits of changed are tested: changed 2 gives 2 and skips if B() returns
        // true, while changed 0 or 3 always composes.
        if ((changed and 3) == 2 && composerImpl.B()) {
            composerImpl.R()
            return
        }
        val paddedModifier = androidx.compose.foundation.layout.a_2.i(f0.m_2.c, sheetState)
            .d(androidx.compose.foundation.layout.c_2.c)
        composerImpl.W(-1633490746)
        // The layout callback is recreated only when one of the pending states changes.
        val statesChanged = composerImpl.g(pendingTimerState) or composerImpl.g(pendingStopwatchState)
        var layoutCallback = composerImpl.L()
        // The callback is also built when L() returns j_2.a, and h0 stores the new object for
        // later passes.
        if (statesChanged || layoutCallback === androidx.compose.runtime.j_2.a) {
            layoutCallback = LayoutStateUpdater(pendingTimerState, pendingStopwatchState, 1)
            composerImpl.h0(layoutCallback)
        }
        @Suppress("UNCHECKED_CAST")
        val onLayout = layoutCallback as Function1<Any?, Unit>
        composerImpl.p(false)
        val screenModifier = androidx.compose.ui.layout.a_2.e(paddedModifier, onLayout)
        val insets = D.c_2.b(0)
        val containerColor = m0.s_2.i
        // The header is a keyed lambda that wraps HeaderContent for the activity, and all other
        // screen state goes only to the body.
        val header = b0.j_2.d(
            -119165725,
            HeaderContent(activity, 1),
            composerImpl
        )
        // TimerScreenBody takes its arguments by position in an order that differs from the
        // fields. activity follows vibrationState, pendingTimerState follows focusManager and
        // pendingStopwatchState follows onDismiss, so any signature change must keep both lists in
        // step.
        y1_2.a(
            screenModifier,
            header,
            null,
            null,
            null,
            0,
            containerColor,
            0L,
            insets,
            b0.j_2.d(
                -552003346,
                TimerScreenBody(
                    settings, configuration, density, context, navigator, isTablet, focusState,
                    timerTextState, selectedIndexState, labelState, durationState, repeatState,
                    vibrationState, activity, permissionLauncher, hapticFeedback, focusManager,
                    pendingTimerState, listState, dialogState, pickerState, soundState, startedState,
                    resetState, lapState, stopState, runState, resultLauncher, selectedItem,
                    expandedState, widthHolder, heightHolder, handler, visibleState, onDismiss,
                    pendingStopwatchState, scrollState, sizeState, onAction
                ),
                composerImpl
            ),
            composerImpl,
            806879280,
            188
        )
    }
}
