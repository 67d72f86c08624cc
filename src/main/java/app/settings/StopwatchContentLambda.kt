/*
 * Draws one of seven composable bodies, chosen by caseIndex, each time the Compose runtime invokes
 * this object with a Composer and a change mask. Cases 0 to 5 build four click callbacks and pass
 * them with pendingItem to FabMenu. The default case builds an uppercased title and six callbacks
 * and passes them, with the color scheme and the isEnabled flag, to MainTopBar. Each callback is
 * kept in the composer's remembered slots and rebuilt only when one of its keyed inputs changes.
 * Every body must open groups and read remembered values in the same order on each composition,
 * because the runtime matches stored values by position.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.X_2
import app.actions.ActivityLambda
import app.callbacks.ConstantProvider
import app.listeners.ActivityListenerThunk
import app.permissions.PermissionRequester
import app.stopwatch.helpers.TimerState
import app.theme.CustomColorScheme
import app.ui2.FabMenu
import app.ui2.MainTopBar
import app.ui2.StringResources
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.StopwatchAndTimerListActivity

// Cases 0 to 5 draw the floating action menu while the timer is not running; the default case draws the top bar.
class StopwatchContentLambda : Function2<Composer, Int, Unit> {
    /**
     * Picks the branch in invoke: 0 to 5 draw the action menu, and any other value draws the top
     * bar. The second constructor always sets 6.
     */
    @JvmField
    val caseIndex: Int
    /**
     * State holder whose value is read on every composition. In cases 0 to 5 it gates drawing:
     * nothing is emitted while the value equals TimerState.RUNNING. In the default case it is also
     * the only key for the remembered SavedStateProvider.
     */
    @JvmField
    val timerState: X_2<Any?>
    /**
     * Passed to FabMenu and to every callback factory in cases 0 to 5. It is compared with
     * changed, so an equal holder does not trigger a rebuild.
     */
    @JvmField
    val pendingItem: X_2<Any?>
    /**
     * Compared with changedInstance, which uses reference identity, so a new Context object
     * rebuilds every callback that depends on it, even if it is equal to the old one.
     */
    @JvmField
    val context: Context
    /**
     * Cases 0 to 5 use it only as a key for AddStopwatchThunk. The default case reads its value as
     * a Boolean for MainTopBar and also hands the holder to one click handler.
     */
    @JvmField
    val isEnabled: X_2<Any?>
    /**
     * Typed Any? because the constructors store different types here: the first stores an X_2
     * holder, the second a CustomColorScheme. Each branch casts it to the type it expects.
     */
    @JvmField
    val model: Any?
    @JvmField
    val payload: Any?
    @JvmField
    val listener: PermissionRequester

    /**
     * Used for cases 0 to 5, where model and payload must be X_2 holders, because those branches
     * cast them back to X_2. If caseIndex is 6 or more, invoke reaches the default branch. That
     * branch casts model to CustomColorScheme, so an X_2 holder there throws ClassCastException.
     */
    constructor(
        timerState: X_2<Any?>,
        pendingItem: X_2<Any?>,
        context: Context,
        isEnabled: X_2<Any?>,
        model: X_2<Any?>,
        payload: X_2<Any?>,
        listener: PermissionRequester,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.timerState = timerState
        this.pendingItem = pendingItem
        this.context = context
        this.isEnabled = isEnabled
        this.model = model
        this.payload = payload
        this.listener = listener
    }

    /**
     * Fills the same fields for the top-bar branch. Here model is a CustomColorScheme and payload
     * is the hosting activity, which are the types the default branch casts them to.
     */
    constructor(
        model: CustomColorScheme,
        payload: StopwatchAndTimerListActivity,
        timerState: X_2<Any?>,
        context: Context,
        pendingItem: X_2<Any?>,
        listener: PermissionRequester,
        isEnabled: X_2<Any?>,
    ) {
        // Any value outside 0 to 5 selects the default branch, and 6 is the value this constructor
        // always uses.
        this.caseIndex = 6
        this.model = model
        this.payload = payload
        this.timerState = timerState
        this.context = context
        this.pendingItem = pendingItem
        this.listener = listener
        this.isEnabled = isEnabled
    }

    /**
     * The runtime calls this with the current Composer and a bit mask of argument changes. All
     * branches return Unit and report their output only through the composer.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Cases 0 to 5 share one layout and differ only in the small integers passed to the four
        // callback factories.
        when (caseIndex) {
            0 -> {
                // When the low two bits of changed equal 2 and the composer allows skipping, the
                // whole body is skipped and the previous output is kept. For example, changed = 6
                // gives 6 and 3 = 2, so the body is skipped if composer.skipping is true; changed
                // = 1 gives 1 and falls through.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (timerState.value != TimerState.RUNNING) {
                    // Each startReplaceGroup is paired with an endReplaceGroup before the next
                    // group opens. The integer keys are passed as they stand, and the same key may
                    // appear in several groups.
                    composer.startReplaceGroup(-1746271574)
                    // Kotlin's Boolean or does not short-circuit, so all three change checks run
                    // every time. Each check reads a slot of its own, so skipping one would
                    // misalign every later slot.
                    val changedE = composer.changedInstance(context) or composer.changed(pendingItem) or composer.changed(isEnabled)
                    var rt = composer.rememberedValue()
                    // On the first composition rememberedValue returns Composer.Empty, so the
                    // factory always runs once. After that it runs again only when a key has
                    // changed.
                    if (changedE || rt === Composer.Empty) {
                        // Case 0 passes 1 to AddStopwatchThunk, ComposeActionLambda and
                        // AddTimerClickAction, and 8 to ActionClickHandler.
                        rt = AddStopwatchThunk(context, pendingItem, isEnabled, 1)
                        composer.updateRememberedValue(rt)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1224400529)
                    val changedPending = composer.changed(pendingItem) or composer.changedInstance(context)
                    // These casts succeed only when the first constructor stored X_2 holders in
                    // model and payload. The casts themselves create no slot, so they do not
                    // affect slot order.
                    val mdlO = model as X_2<Any?>
                    val pyO = payload as X_2<Any?>
                    val changedE2 = changedPending or composer.changed(mdlO) or composer.changed(pyO)
                    var rt2 = composer.rememberedValue()
                    if (changedE2 || rt2 === Composer.Empty) {
                        // Keyed on pendingItem, context and both cast holders, so a change to any
                        // of the four yields a new callback instance.
                        rt2 = ComposeActionLambda(pendingItem, context, mdlO, pyO, 1)
                        composer.updateRememberedValue(rt2)
                    }
                    composer.endReplaceGroup()
                    // AddTimerClickAction is the only remembered value here keyed on the listener,
                    // compared by identity.
                    composer.startReplaceGroup(-1746271574)
                    val changedE3 = composer.changed(pendingItem) or composer.changedInstance(listener) or composer.changedInstance(context)
                    var rt3 = composer.rememberedValue()
                    if (changedE3 || rt3 === Composer.Empty) {
                        rt3 = AddTimerClickAction(context, pendingItem, listener, 1)
                        composer.updateRememberedValue(rt3)
                    }
                    composer.endReplaceGroup()
                    // Keyed only on context and pendingItem. isEnabled and the model holders do
                    // not rebuild this handler.
                    composer.startReplaceGroup(-1633490746)
                    val changedE4 = composer.changedInstance(context) or composer.changed(pendingItem)
                    var rt4 = composer.rememberedValue()
                    if (changedE4 || rt4 === Composer.Empty) {
                        rt4 = ActionClickHandler(context, pendingItem, 8)
                        composer.updateRememberedValue(rt4)
                    }
                    composer.endReplaceGroup()
                    // The four remembered objects are passed to FabMenu as () -> Unit lambdas,
                    // with the composer and a literal 0 passed as they stand.
                    FabMenu(pendingItem, rt as () -> Unit, rt2 as () -> Unit, rt3 as () -> Unit, rt4 as () -> Unit, composer as androidx.compose.runtime.k, 0)
                }
            }
            // Same slot layout as case 0, but it passes 0 to the first three factories and 7 to
            // ActionClickHandler, so the 0 and 1 of case 0 are swapped.
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (timerState.value != TimerState.RUNNING) {
                    composer.startReplaceGroup(-1746271574)
                    val changedE = composer.changedInstance(context) or composer.changed(pendingItem) or composer.changed(isEnabled)
                    var rt = composer.rememberedValue()
                    if (changedE || rt === Composer.Empty) {
                        rt = AddStopwatchThunk(context, pendingItem, isEnabled, 0)
                        composer.updateRememberedValue(rt)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1224400529)
                    val changedPending = composer.changed(pendingItem) or composer.changedInstance(context)
                    val mdlO = model as X_2<Any?>
                    val pyO = payload as X_2<Any?>
                    val changedE2 = changedPending or composer.changed(mdlO) or composer.changed(pyO)
                    var rt2 = composer.rememberedValue()
                    if (changedE2 || rt2 === Composer.Empty) {
                        rt2 = ComposeActionLambda(pendingItem, context, mdlO, pyO, 0)
                        composer.updateRememberedValue(rt2)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1746271574)
                    val changedE3 = composer.changed(pendingItem) or composer.changedInstance(listener) or composer.changedInstance(context)
                    var rt3 = composer.rememberedValue()
                    if (changedE3 || rt3 === Composer.Empty) {
                        rt3 = AddTimerClickAction(context, pendingItem, listener, 0)
                        composer.updateRememberedValue(rt3)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1633490746)
                    val changedE4 = composer.changedInstance(context) or composer.changed(pendingItem)
                    var rt4 = composer.rememberedValue()
                    if (changedE4 || rt4 === Composer.Empty) {
                        rt4 = ActionClickHandler(context, pendingItem, 7)
                        composer.updateRememberedValue(rt4)
                    }
                    composer.endReplaceGroup()
                    FabMenu(pendingItem, rt as () -> Unit, rt2 as () -> Unit, rt3 as () -> Unit, rt4 as () -> Unit, composer as androidx.compose.runtime.k, 0)
                }
            }
            // Same slot layout as case 0. It passes 2 to the first three factories and 9 to
            // ActionClickHandler.
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (timerState.value != TimerState.RUNNING) {
                    composer.startReplaceGroup(-1746271574)
                    val changedE = composer.changedInstance(context) or composer.changed(pendingItem) or composer.changed(isEnabled)
                    var rt = composer.rememberedValue()
                    if (changedE || rt === Composer.Empty) {
                        rt = AddStopwatchThunk(context, pendingItem, isEnabled, 2)
                        composer.updateRememberedValue(rt)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1224400529)
                    val changedPending = composer.changed(pendingItem) or composer.changedInstance(context)
                    val mdlO = model as X_2<Any?>
                    val pyO = payload as X_2<Any?>
                    val changedE2 = changedPending or composer.changed(mdlO) or composer.changed(pyO)
                    var rt2 = composer.rememberedValue()
                    if (changedE2 || rt2 === Composer.Empty) {
                        rt2 = ComposeActionLambda(pendingItem, context, mdlO, pyO, 2)
                        composer.updateRememberedValue(rt2)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1746271574)
                    val changedE3 = composer.changed(pendingItem) or composer.changedInstance(listener) or composer.changedInstance(context)
                    var rt3 = composer.rememberedValue()
                    if (changedE3 || rt3 === Composer.Empty) {
                        rt3 = AddTimerClickAction(context, pendingItem, listener, 2)
                        composer.updateRememberedValue(rt3)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1633490746)
                    val changedE4 = composer.changedInstance(context) or composer.changed(pendingItem)
                    var rt4 = composer.rememberedValue()
                    if (changedE4 || rt4 === Composer.Empty) {
                        rt4 = ActionClickHandler(context, pendingItem, 9)
                        composer.updateRememberedValue(rt4)
                    }
                    composer.endReplaceGroup()
                    FabMenu(pendingItem, rt as () -> Unit, rt2 as () -> Unit, rt3 as () -> Unit, rt4 as () -> Unit, composer as androidx.compose.runtime.k, 0)
                }
            }
            // Same slot layout as case 0. It passes 3 to the first three factories and 10 to
            // ActionClickHandler.
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (timerState.value != TimerState.RUNNING) {
                    composer.startReplaceGroup(-1746271574)
                    val changedE = composer.changedInstance(context) or composer.changed(pendingItem) or composer.changed(isEnabled)
                    var rt = composer.rememberedValue()
                    if (changedE || rt === Composer.Empty) {
                        rt = AddStopwatchThunk(context, pendingItem, isEnabled, 3)
                        composer.updateRememberedValue(rt)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1224400529)
                    val changedPending = composer.changed(pendingItem) or composer.changedInstance(context)
                    val mdlO = model as X_2<Any?>
                    val pyO = payload as X_2<Any?>
                    val changedE2 = changedPending or composer.changed(mdlO) or composer.changed(pyO)
                    var rt2 = composer.rememberedValue()
                    if (changedE2 || rt2 === Composer.Empty) {
                        rt2 = ComposeActionLambda(pendingItem, context, mdlO, pyO, 3)
                        composer.updateRememberedValue(rt2)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1746271574)
                    val changedE3 = composer.changed(pendingItem) or composer.changedInstance(listener) or composer.changedInstance(context)
                    var rt3 = composer.rememberedValue()
                    if (changedE3 || rt3 === Composer.Empty) {
                        rt3 = AddTimerClickAction(context, pendingItem, listener, 3)
                        composer.updateRememberedValue(rt3)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1633490746)
                    val changedE4 = composer.changedInstance(context) or composer.changed(pendingItem)
                    var rt4 = composer.rememberedValue()
                    if (changedE4 || rt4 === Composer.Empty) {
                        rt4 = ActionClickHandler(context, pendingItem, 10)
                        composer.updateRememberedValue(rt4)
                    }
                    composer.endReplaceGroup()
                    FabMenu(pendingItem, rt as () -> Unit, rt2 as () -> Unit, rt3 as () -> Unit, rt4 as () -> Unit, composer as androidx.compose.runtime.k, 0)
                }
            }
            // Same slot layout as case 0. It passes 4 to the first three factories and 11 to
            // ActionClickHandler.
            4 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (timerState.value != TimerState.RUNNING) {
                    composer.startReplaceGroup(-1746271574)
                    val changedE = composer.changedInstance(context) or composer.changed(pendingItem) or composer.changed(isEnabled)
                    var rt = composer.rememberedValue()
                    if (changedE || rt === Composer.Empty) {
                        rt = AddStopwatchThunk(context, pendingItem, isEnabled, 4)
                        composer.updateRememberedValue(rt)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1224400529)
                    val changedPending = composer.changed(pendingItem) or composer.changedInstance(context)
                    val mdlO = model as X_2<Any?>
                    val pyO = payload as X_2<Any?>
                    val changedE2 = changedPending or composer.changed(mdlO) or composer.changed(pyO)
                    var rt2 = composer.rememberedValue()
                    if (changedE2 || rt2 === Composer.Empty) {
                        rt2 = ComposeActionLambda(pendingItem, context, mdlO, pyO, 4)
                        composer.updateRememberedValue(rt2)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1746271574)
                    val changedE3 = composer.changed(pendingItem) or composer.changedInstance(listener) or composer.changedInstance(context)
                    var rt3 = composer.rememberedValue()
                    if (changedE3 || rt3 === Composer.Empty) {
                        rt3 = AddTimerClickAction(context, pendingItem, listener, 4)
                        composer.updateRememberedValue(rt3)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1633490746)
                    val changedE4 = composer.changedInstance(context) or composer.changed(pendingItem)
                    var rt4 = composer.rememberedValue()
                    if (changedE4 || rt4 === Composer.Empty) {
                        rt4 = ActionClickHandler(context, pendingItem, 11)
                        composer.updateRememberedValue(rt4)
                    }
                    composer.endReplaceGroup()
                    FabMenu(pendingItem, rt as () -> Unit, rt2 as () -> Unit, rt3 as () -> Unit, rt4 as () -> Unit, composer as androidx.compose.runtime.k, 0)
                }
            }
            // Same slot layout as case 0. It passes 5 to the first three factories and 12 to
            // ActionClickHandler. In cases 0 to 5, the ActionClickHandler argument is always the
            // case index plus 7, except that cases 0 and 1 map to 8 and 7.
            5 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (timerState.value != TimerState.RUNNING) {
                    composer.startReplaceGroup(-1746271574)
                    val changedE = composer.changedInstance(context) or composer.changed(pendingItem) or composer.changed(isEnabled)
                    var rt = composer.rememberedValue()
                    if (changedE || rt === Composer.Empty) {
                        rt = AddStopwatchThunk(context, pendingItem, isEnabled, 5)
                        composer.updateRememberedValue(rt)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1224400529)
                    val changedPending = composer.changed(pendingItem) or composer.changedInstance(context)
                    val mdlO = model as X_2<Any?>
                    val pyO = payload as X_2<Any?>
                    val changedE2 = changedPending or composer.changed(mdlO) or composer.changed(pyO)
                    var rt2 = composer.rememberedValue()
                    if (changedE2 || rt2 === Composer.Empty) {
                        rt2 = ComposeActionLambda(pendingItem, context, mdlO, pyO, 5)
                        composer.updateRememberedValue(rt2)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1746271574)
                    val changedE3 = composer.changed(pendingItem) or composer.changedInstance(listener) or composer.changedInstance(context)
                    var rt3 = composer.rememberedValue()
                    if (changedE3 || rt3 === Composer.Empty) {
                        rt3 = AddTimerClickAction(context, pendingItem, listener, 5)
                        composer.updateRememberedValue(rt3)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1633490746)
                    val changedE4 = composer.changedInstance(context) or composer.changed(pendingItem)
                    var rt4 = composer.rememberedValue()
                    if (changedE4 || rt4 === Composer.Empty) {
                        rt4 = ActionClickHandler(context, pendingItem, 12)
                        composer.updateRememberedValue(rt4)
                    }
                    composer.endReplaceGroup()
                    FabMenu(pendingItem, rt as () -> Unit, rt2 as () -> Unit, rt3 as () -> Unit, rt4 as () -> Unit, composer as androidx.compose.runtime.k, 0)
                }
            }
            else -> {
                // The same skip rule as the menu cases. Unlike them, this branch does not check
                // the timer state before drawing.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The string is read from resources on every composition that is not skipped.
                    // Kotlin's uppercase() uses the invariant locale, so the title's casing does
                    // not follow the device language.
                    val res = StringResources.stringResource(R.string.stopwatch, composer).uppercase()
                    // Throws if the holder's value is null or not a Boolean, since the cast is
                    // unchecked against either case.
                    val st = isEnabled.value as Boolean
                    composer.startReplaceGroup(5004770)
                    // Throws ClassCastException unless the second constructor supplied the
                    // activity. It is compared by identity as a key for ActivityLambda and
                    // ActivityListenerThunk.
                    val activity = payload as StopwatchAndTimerListActivity
                    val changedA = composer.changedInstance(activity)
                    var rt = composer.rememberedValue()
                    if (changedA || rt === Composer.Empty) {
                        rt = ActivityLambda(activity, 15)
                        composer.updateRememberedValue(rt)
                    }
                    composer.endReplaceGroup()
                    // No keys, so this ConstantProvider is built on the first composition and
                    // reused for as long as this slot stays in the composition. The same holds for
                    // the second one below.
                    composer.startReplaceGroup(1849434622)
                    var rt2 = composer.rememberedValue()
                    if (rt2 === Composer.Empty) {
                        rt2 = ConstantProvider(5)
                        composer.updateRememberedValue(rt2)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    // Keyed only on timerState, compared with equals, so the SavedStateProvider is
                    // rebuilt only when a different holder is passed in.
                    val changedT = composer.changed(timerState)
                    var rt3 = composer.rememberedValue()
                    if (changedT || rt3 === Composer.Empty) {
                        rt3 = SavedStateProvider(timerState, 28)
                        composer.updateRememberedValue(rt3)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1633490746)
                    // Keyed on context alone, so the stored handler keeps the isEnabled holder it
                    // was first built with, even if another holder is passed later.
                    val changedC = composer.changedInstance(context)
                    var rt4 = composer.rememberedValue()
                    if (changedC || rt4 === Composer.Empty) {
                        rt4 = ActionClickHandler(context, isEnabled, 14)
                        composer.updateRememberedValue(rt4)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1849434622)
                    var rt5 = composer.rememberedValue()
                    if (rt5 === Composer.Empty) {
                        rt5 = ConstantProvider(5)
                        composer.updateRememberedValue(rt5)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1224400529)
                    // Four non-short-circuit checks, so each one consumes its slot every time. A
                    // change in pendingItem, the activity, the listener or the context rebuilds
                    // the thunk.
                    val changedL = composer.changed(pendingItem) or composer.changedInstance(activity) or composer.changedInstance(listener) or composer.changedInstance(context)
                    var rt6 = composer.rememberedValue()
                    if (changedL || rt6 === Composer.Empty) {
                        rt6 = ActivityListenerThunk(activity, listener, context, pendingItem, 1)
                        composer.updateRememberedValue(rt6)
                    }
                    composer.endReplaceGroup()
                    // The six remembered objects go in this fixed order after the scheme, the
                    // title and a literal true. They are followed by the isEnabled flag, the
                    // composer and two integer masks passed as they stand.
                    MainTopBar(
                        model as CustomColorScheme,
                        res,
                        true,
                        rt as () -> Unit,
                        rt2 as () -> Unit,
                        rt3 as () -> Unit,
                        rt4 as () -> Unit,
                        rt5 as () -> Unit,
                        rt6 as () -> Unit,
                        st,
                        composer as androidx.compose.runtime.k,
                        12607872,
                        0,
                    )
                }
            }
        }
    }
}
