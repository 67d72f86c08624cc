/*
 * Supplies composable bodies as a (Composer, Int) -> Unit object whose variant field picks one of
 * two renderings. Variants 0 to 5 share one path: they uppercase the text held by state, take two
 * ActionLambda(5) callbacks from the composer or make new ones, and pass them with the stored
 * callbacks and colour scheme to MainTopBar. Any other variant, including the 6 set by the Context
 * constructor, builds a button that runs a TimerSaveAction and shows SheetButtonContent. The
 * untyped fields are cast back inside invoke, so the constructor used must match the branch its
 * variant selects.
 */
package app.stopwatch.laps

import actions.ActionLambda
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.G0
import androidx.compose.runtime.X_2
import androidx.compose.runtime.o_2
import app.screens.SheetButtonContent
import app.theme.CustomColorScheme
import app.ui2.MainTopBar
import ui.ComposeOutlines
import app.settings.TimerSaveAction
import app.viewmodel.StopwatchTimerViewModel
import java.util.Locale

/**
 * Fields are held as Any? so one class can carry both argument sets; state, onEvent, onDismiss and
 * onSelect mean different things per branch, while config and onAction keep one meaning
 * everywhere.
 */
class ComposeLambda private constructor(private val state: Any?, private val config: CustomColorScheme, private val onAction: () -> Unit, private val onEvent: Any?, private val onDismiss: Any?, private val onSelect: Any?, private val variant: Int) : (Composer, Int) -> Unit {

    /**
     * Top-bar form: state holds the title value and the three lambdas are the extra bar callbacks;
     * variant should be 0 to 5, because any other value reaches the else branch, whose cast of
     * onEvent to Context throws ClassCastException.
     */
    constructor(state: X_2<Any?>, config: CustomColorScheme, onAction: () -> Unit, onEvent: () -> Unit, onDismiss: () -> Unit, onSelect: () -> Unit, variant: Int) : this(state as Any?, config, onAction, onEvent as Any?, onDismiss as Any?, onSelect as Any?, variant)

    /**
     * Save-button form: context, view model and G0 callback sit in the onEvent, onDismiss and
     * onSelect slots, and variant is fixed at 6 so invoke takes the else branch.
     */
    constructor(config: CustomColorScheme, state: (Any?) -> Unit, context: Context, viewModel: StopwatchTimerViewModel, onAction: () -> Unit, callback: G0) : this(state as Any?, config, onAction, context, viewModel, callback, 6)

    /**
     * Same fields as the first constructor, with config and state swapped in the parameter list.
     */
    constructor(config: CustomColorScheme, state: X_2<Any?>, onAction: () -> Unit, onEvent: () -> Unit, onDismiss: () -> Unit, onSelect: () -> Unit, variant: Int) : this(state as Any?, config, onAction, onEvent as Any?, onDismiss as Any?, onSelect as Any?, variant)

    override fun invoke(composer: Composer, changed: Int) {
        // Values 0 to 5 run identical top-bar code; every value outside that range, not only 6,
        // goes to the else branch.
        when (variant) {
            0 -> {
                // With changed = 6, changed and 3 is 2, so B() is consulted and, when it returns
                // true, only R() runs; with changed = 1 the result is 1 and the bar is always
                // built.
                if ((changed and 3) == 2 && (composer as o_2).B()) {
                    (composer as o_2).R()
                } else {
                    // Locale.ROOT keeps the result independent of the device language, so "laps"
                    // becomes "LAPS" even under a Turkish locale, where default rules would turn i
                    // into a dotted capital; a null value becomes the text "NULL".
                    val title = (state as X_2<Any?>).value.toString().uppercase(Locale.ROOT)
                    val impl = composer as o_2
                    impl.W(1849434622)
                    var first = impl.L()
                    val empty = androidx.compose.runtime.j_2.a
                    // The check is by identity against the j_2.a object: only then is a new
                    // ActionLambda(5) built and passed to h0; otherwise the value L() returned is
                    // cast and used.
                    if (first === empty) {
                        first = ActionLambda(5)
                        impl.h0(first)
                    }
                    val firstAction = first as () -> Unit
                    // The second callback is read through ComposeOutlines.endAndStartGroup with
                    // the same key 1849434622 given to W above, and gets the same identity check.
                    var second = ComposeOutlines.endAndStartGroup(impl, false, 1849434622)
                    if (second === empty) {
                        second = ActionLambda(5)
                        impl.h0(second)
                    }
                    val secondAction = second as () -> Unit
                    impl.p(false)
                    // The two ActionLambda callbacks take the fourth and seventh positions, around
                    // the caller's onAction and onEvent; the false flags and the trailing
                    // 806882304 and 4 are the same on every call.
                    MainTopBar(
                        config, title, false, firstAction, onAction, onEvent as () -> Unit, secondAction, onDismiss as () -> Unit, onSelect as () -> Unit, false, impl, 806882304, 4
                    )
                }
                return
            }
            // Variants 1 to 5 repeat variant 0 line for line, so a change to the top bar must be
            // copied into all six branches to keep them alike.
            1 -> {
                if ((changed and 3) == 2 && (composer as o_2).B()) {
                    (composer as o_2).R()
                } else {
                    val title = (state as X_2<Any?>).value.toString().uppercase(Locale.ROOT)
                    val impl = composer as o_2
                    impl.W(1849434622)
                    var first = impl.L()
                    val empty = androidx.compose.runtime.j_2.a
                    if (first === empty) {
                        first = ActionLambda(5)
                        impl.h0(first)
                    }
                    val firstAction = first as () -> Unit
                    var second = ComposeOutlines.endAndStartGroup(impl, false, 1849434622)
                    if (second === empty) {
                        second = ActionLambda(5)
                        impl.h0(second)
                    }
                    val secondAction = second as () -> Unit
                    impl.p(false)
                    MainTopBar(config, title, false, firstAction, onAction, onEvent as () -> Unit, secondAction, onDismiss as () -> Unit, onSelect as () -> Unit, false, impl, 806882304, 4)
                }
                return
            }
            2 -> {
                if ((changed and 3) == 2 && (composer as o_2).B()) {
                    (composer as o_2).R()
                } else {
                    val title = (state as X_2<Any?>).value.toString().uppercase(Locale.ROOT)
                    val impl = composer as o_2
                    impl.W(1849434622)
                    var first = impl.L()
                    val empty = androidx.compose.runtime.j_2.a
                    if (first === empty) {
                        first = ActionLambda(5)
                        impl.h0(first)
                    }
                    val firstAction = first as () -> Unit
                    var second = ComposeOutlines.endAndStartGroup(impl, false, 1849434622)
                    if (second === empty) {
                        second = ActionLambda(5)
                        impl.h0(second)
                    }
                    val secondAction = second as () -> Unit
                    impl.p(false)
                    MainTopBar(config, title, false, firstAction, onAction, onEvent as () -> Unit, secondAction, onDismiss as () -> Unit, onSelect as () -> Unit, false, impl, 806882304, 4)
                }
                return
            }
            3 -> {
                if ((changed and 3) == 2 && (composer as o_2).B()) {
                    (composer as o_2).R()
                } else {
                    val title = (state as X_2<Any?>).value.toString().uppercase(Locale.ROOT)
                    val impl = composer as o_2
                    impl.W(1849434622)
                    var first = impl.L()
                    val empty = androidx.compose.runtime.j_2.a
                    if (first === empty) {
                        first = ActionLambda(5)
                        impl.h0(first)
                    }
                    val firstAction = first as () -> Unit
                    var second = ComposeOutlines.endAndStartGroup(impl, false, 1849434622)
                    if (second === empty) {
                        second = ActionLambda(5)
                        impl.h0(second)
                    }
                    val secondAction = second as () -> Unit
                    impl.p(false)
                    MainTopBar(config, title, false, firstAction, onAction, onEvent as () -> Unit, secondAction, onDismiss as () -> Unit, onSelect as () -> Unit, false, impl, 806882304, 4)
                }
                return
            }
            4 -> {
                if ((changed and 3) == 2 && (composer as o_2).B()) {
                    (composer as o_2).R()
                } else {
                    val title = (state as X_2<Any?>).value.toString().uppercase(Locale.ROOT)
                    val impl = composer as o_2
                    impl.W(1849434622)
                    var first = impl.L()
                    val empty = androidx.compose.runtime.j_2.a
                    if (first === empty) {
                        first = ActionLambda(5)
                        impl.h0(first)
                    }
                    val firstAction = first as () -> Unit
                    var second = ComposeOutlines.endAndStartGroup(impl, false, 1849434622)
                    if (second === empty) {
                        second = ActionLambda(5)
                        impl.h0(second)
                    }
                    val secondAction = second as () -> Unit
                    impl.p(false)
                    MainTopBar(config, title, false, firstAction, onAction, onEvent as () -> Unit, secondAction, onDismiss as () -> Unit, onSelect as () -> Unit, false, impl, 806882304, 4)
                }
                return
            }
            5 -> {
                if ((changed and 3) == 2 && (composer as o_2).B()) {
                    (composer as o_2).R()
                } else {
                    val title = (state as X_2<Any?>).value.toString().uppercase(Locale.ROOT)
                    val impl = composer as o_2
                    impl.W(1849434622)
                    var first = impl.L()
                    val empty = androidx.compose.runtime.j_2.a
                    if (first === empty) {
                        first = ActionLambda(5)
                        impl.h0(first)
                    }
                    val firstAction = first as () -> Unit
                    var second = ComposeOutlines.endAndStartGroup(impl, false, 1849434622)
                    if (second === empty) {
                        second = ActionLambda(5)
                        impl.h0(second)
                    }
                    val secondAction = second as () -> Unit
                    impl.p(false)
                    MainTopBar(config, title, false, firstAction, onAction, onEvent as () -> Unit, secondAction, onDismiss as () -> Unit, onSelect as () -> Unit, false, impl, 806882304, 4)
                }
                return
            }
            else -> {
                // Same skip test on the low two bits of changed as in the top-bar branches.
                if ((changed and 3) == 2 && (composer as o_2).B()) {
                    (composer as o_2).R()
                } else {
                    val zero = 0f
                    val five = 5f
                    val elevation = Q.q.b(zero, five, five, five, zero, 0)
                    val scheme = config
                    // Colours come only from config.alertDialogBg; elevation and colours are
                    // rebuilt on every pass that is not skipped.
                    val colors = Q.q.a(scheme.alertDialogBg, 0L, composer, 14)
                    val impl = composer as o_2
                    impl.W(-1224400529)
                    // Kotlin's or does not short-circuit, so g and i run for every input on every
                    // pass even after one returned true; these casts throw ClassCastException
                    // unless the Context constructor built this object.
                    val changedInputs = impl.g(state as (Any?) -> Unit) or impl.i(onEvent as Context)
                    val viewModel = onDismiss as StopwatchTimerViewModel
                    val invalid = changedInputs or impl.i(viewModel) or impl.g(onAction)
                    var action = impl.L()
                    // Recreate the save action when an input changed or nothing is remembered yet
                    if (invalid || action === androidx.compose.runtime.j_2.a) {
                        // The action captures the current state, context, view model, onAction and
                        // G0 callback, so a change in any of the four inputs tested above yields a
                        // new action instead of reusing the old one.
                        action = TimerSaveAction(state as (Any?) -> Unit, onEvent as Context, viewModel, onAction, onSelect as G0)
                        impl.h0(action)
                    }
                    val onClick = action as () -> Unit
                    impl.p(false)
                    // onClick runs the TimerSaveAction; SheetButtonContent(scheme, 4) is passed
                    // through b0.j_2.d with key 474771425, and colors and elevation fill the fifth
                    // and sixth positions.
                    Q.r1_2.i(
                        onClick, null, false, null, colors, elevation, null, b0.j_2.d(474771425, SheetButtonContent(scheme, 4), impl), composer, 805306368
                    )
                }
                return
            }
        }
    }
}
