/*
 * Builds the body of a screen from a padding value handed in as the first invocation argument. It
 * sets up one node whose modifier applies that value to c_2.c, then branches on
 * configuration.orientation. Each branch builds six callback objects (three StateSetterAction, one
 * LauncherAction, one SelectionAction and one ActivityAction) and passes them to
 * SettingsLayouts.portrait or SettingsLayouts.landscape. A stored object is reused unless the slot
 * holds the empty object or a key reports a change. The branches differ only in the integer tags
 * given to the constructors and in that landscape also receives host. Constructor properties are
 * only read here.
 */
package app.settings

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.G0
import androidx.compose.runtime.I0_2
import androidx.compose.runtime.X_2
import common.ComposerHelpers
import app.layout.SettingsLayouts
import app.viewmodel.LikeUsViewModel
import app.viewmodel.StopwatchTimerViewModel
import f.PermissionRequester

/**
 * Content of the scaffold: a column that picks the portrait or the landscape layout
 * from the current orientation.
 */
class ScaffoldContent2(
    val configuration: Configuration,
    val context: Context,
    val isWide: Boolean,
    val isExpanded: Boolean,
    val selectedState: X_2<Any?>,
    val selectedIndex: I0_2,
    val drawerState: G0,
    val pagerIndex: I0_2,
    val pages: X_2<Any?>,
    val titles: X_2<Any?>,
    val visibleState: X_2<Any?>,
    val pinnedState: X_2<Any?>,
    val onNavigate: StopwatchTimerViewModel,
    val activity: Activity,
    val launcher: PermissionRequester,
    val onAction: LikeUsViewModel,
    val host: x.w0_2
) : Function3<D.U_2, Composer, Int, Unit> {
    override fun invoke(
        paddingValues: D.U_2,
        composer: Composer,
        changed: Int
    ) {
        // dirty starts as the caller's flags. When the bits under mask 6 are both clear, the
        // result of g(paddingValues) adds 4 if true or 2 if false, so a caller passing 0 ends up
        // with dirty 4 or 2.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or if ((composer as ComposerImpl).g(paddingValues)) 4 else 2
        }
        // The skip test needs dirty and 0x13 to equal 18. With dirty 2 from the step above the
        // masked value is 2, so the body runs. Because && short-circuits, B() is consulted only
        // when bits 16 and 2 are set and bit 1 is clear, and R() then replaces the whole body.
        if ((dirty and 0x13) == 18 && (composer as ComposerImpl).B()) {
            (composer as ComposerImpl).R()
        } else {
            // This modifier, built from the incoming padding value, is the one passed to f0.a_2.d
            // below, so every child of the node sits inside that padding.
            val modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, paddingValues)
            val measurePolicy = D.u_2.a(D.k.c, f0.c_2.B, composer, 48)
            val composerImpl = composer as ComposerImpl
            // The hash is read before any node step so that the later comparison uses the value
            // from entry. The steps from here to the third b_2.A call run in this fixed order,
            // with p(true) following after the orientation branch.
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = f0.a_2.d(composer, modifier)
            val factory = E0.k.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.k0()
            }
            androidx.compose.runtime.b_2.A(E0.k.f, composer, measurePolicy)
            androidx.compose.runtime.b_2.A(E0.k.e, composer, localMap)
            val setCompositeKeyHash = E0.k.g
            // applyCompositeKeyHash runs when O is true or when the value returned by L() differs
            // from the hash read at entry; otherwise it is skipped.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                ComposerHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.A(E0.k.d, composer, materialized)
            // empty is compared by identity (===) in every stored-action check: an action is
            // rebuilt when the slot holds exactly this object or a key check returned true.
            val empty = androidx.compose.runtime.j_2.a
            // 1 is Configuration.ORIENTATION_PORTRAIT
            if (configuration.orientation == 1) {
                // This branch has three W calls (two here and one before the activity action)
                // matched by three p(false) calls, the last one after SettingsLayouts.portrait.
                // New steps must keep this nesting.
                composerImpl.W(150749151)
                composerImpl.W(5004770)
                val pagesChanged = composerImpl.g(pages)
                var pagesAction = composerImpl.L()
                if (pagesChanged || pagesAction === empty) {
                    // The tag argument (5 here, then 6 and 7 for titles and visibleState) is the
                    // only difference from the landscape branch, which uses 8, 3 and 4 for the
                    // same three states.
                    pagesAction = StateSetterAction(pages, 5)
                    composerImpl.h0(pagesAction)
                }
                val onPages = pagesAction as () -> Unit
                val titlesChanged = ComposerHelpers.changedInGroup(composerImpl, false, 5004770, titles)
                var titlesAction = composerImpl.L()
                if (titlesChanged || titlesAction === empty) {
                    titlesAction = StateSetterAction(titles, 6)
                    composerImpl.h0(titlesAction)
                }
                val onTitles = titlesAction as () -> Unit
                val visibleChanged = ComposerHelpers.changedInGroup(composerImpl, false, 5004770, visibleState)
                var visibleAction = composerImpl.L()
                if (visibleChanged || visibleAction === empty) {
                    visibleAction = StateSetterAction(visibleState, 7)
                    composerImpl.h0(visibleAction)
                }
                val onVisible = visibleAction as () -> Unit
                val selectedChanged = ComposerHelpers.changedInGroup(composerImpl, false, -1224400529, selectedState)
                // Kotlin's infix or evaluates every operand, so all ten calls run on each pass,
                // even when an earlier one is already true. Together with selectedChanged they
                // cover every LauncherAction argument except the constant tag.
                val launcherKeysChanged = composerImpl.i(context) or selectedChanged or composerImpl.h(isExpanded) or
                    composerImpl.g(pinnedState) or composerImpl.g(selectedIndex) or composerImpl.g(drawerState) or
                    composerImpl.g(pagerIndex) or composerImpl.i(onNavigate) or composerImpl.i(activity) or
                    composerImpl.i(launcher) or composerImpl.i(onAction)
                var launcherAction = composerImpl.L()
                if (launcherKeysChanged || launcherAction === empty) {
                    launcherAction = LauncherAction(
                        selectedState, context, isExpanded, pinnedState, selectedIndex, drawerState, pagerIndex,
                        onNavigate, onAction, activity, launcher, 1
                    )
                    composerImpl.h0(launcherAction)
                }
                val onLauncher = launcherAction as () -> Unit
                // These keys are the launcher keys minus isExpanded, launcher and onAction,
                // matching the arguments SelectionAction takes. changedInGroup is called a second
                // time here with the same key and selectedState instead of reusing
                // selectedChanged.
                val selectionKeysChanged = ComposerHelpers.changedInGroup(composerImpl, false, -1224400529, selectedState) or
                    composerImpl.i(context) or composerImpl.g(pinnedState) or composerImpl.g(selectedIndex) or
                    composerImpl.g(drawerState) or composerImpl.g(pagerIndex) or composerImpl.i(onNavigate) or
                    composerImpl.i(activity)
                var selectionAction = composerImpl.L()
                if (selectionKeysChanged || selectionAction === empty) {
                    selectionAction = SelectionAction(
                        selectedState, context, pinnedState, selectedIndex, drawerState, pagerIndex, onNavigate,
                        activity, 1
                    )
                    composerImpl.h0(selectionAction)
                }
                val onSelection = selectionAction as () -> Unit
                composerImpl.p(false)
                composerImpl.W(5004770)
                val activityChanged = composerImpl.i(activity)
                var activityAction = composerImpl.L()
                if (activityChanged || activityAction === empty) {
                    // ActivityAction is keyed only on activity, and its tag is 2 here versus 1 in
                    // landscape.
                    activityAction = ActivityAction(activity, 2)
                    composerImpl.h0(activityAction)
                }
                val onActivity = activityAction as () -> Unit
                composerImpl.p(false)
                // Only the action objects are passed, each cast to () -> Unit. pages, titles,
                // visibleState, pinnedState, onNavigate, activity, launcher and onAction reach the
                // layout only through them, and whatever L() returned is passed again when no
                // rebuild happened.
                SettingsLayouts.portrait(
                    context,
                    isWide,
                    isExpanded,
                    selectedState,
                    selectedIndex,
                    drawerState,
                    pagerIndex,
                    onPages,
                    onTitles,
                    onVisible,
                    onLauncher,
                    onSelection,
                    onActivity,
                    composer,
                    0
                )
                composerImpl.p(false)
            } else {
                // Landscape mirrors the portrait branch step for step, with a different outer
                // group key and different tags. A change to either branch needs the same change in
                // the other.
                composerImpl.W(151611943)
                composerImpl.W(5004770)
                val pagesChanged = composerImpl.g(pages)
                var pagesAction = composerImpl.L()
                if (pagesChanged || pagesAction === empty) {
                    pagesAction = StateSetterAction(pages, 8)
                    composerImpl.h0(pagesAction)
                }
                val onPages = pagesAction as () -> Unit
                val titlesChanged = ComposerHelpers.changedInGroup(composerImpl, false, 5004770, titles)
                var titlesAction = composerImpl.L()
                if (titlesChanged || titlesAction === empty) {
                    titlesAction = StateSetterAction(titles, 3)
                    composerImpl.h0(titlesAction)
                }
                val onTitles = titlesAction as () -> Unit
                val visibleChanged = ComposerHelpers.changedInGroup(composerImpl, false, 5004770, visibleState)
                var visibleAction = composerImpl.L()
                if (visibleChanged || visibleAction === empty) {
                    visibleAction = StateSetterAction(visibleState, 4)
                    composerImpl.h0(visibleAction)
                }
                val onVisible = visibleAction as () -> Unit
                val selectedChanged = ComposerHelpers.changedInGroup(composerImpl, false, -1224400529, selectedState)
                val launcherKeysChanged = composerImpl.i(context) or selectedChanged or composerImpl.h(isExpanded) or
                    composerImpl.g(pinnedState) or composerImpl.g(selectedIndex) or composerImpl.g(drawerState) or
                    composerImpl.g(pagerIndex) or composerImpl.i(onNavigate) or composerImpl.i(activity) or
                    composerImpl.i(launcher) or composerImpl.i(onAction)
                var launcherAction = composerImpl.L()
                if (launcherKeysChanged || launcherAction === empty) {
                    launcherAction = LauncherAction(
                        selectedState, context, isExpanded, pinnedState, selectedIndex, drawerState, pagerIndex,
                        onNavigate, onAction, activity, launcher, 0
                    )
                    composerImpl.h0(launcherAction)
                }
                val onLauncher = launcherAction as () -> Unit
                val selectionKeysChanged = ComposerHelpers.changedInGroup(composerImpl, false, -1224400529, selectedState) or
                    composerImpl.i(context) or composerImpl.g(pinnedState) or composerImpl.g(selectedIndex) or
                    composerImpl.g(drawerState) or composerImpl.g(pagerIndex) or composerImpl.i(onNavigate) or
                    composerImpl.i(activity)
                var selectionAction = composerImpl.L()
                if (selectionKeysChanged || selectionAction === empty) {
                    selectionAction = SelectionAction(
                        selectedState, context, pinnedState, selectedIndex, drawerState, pagerIndex, onNavigate,
                        activity, 0
                    )
                    composerImpl.h0(selectionAction)
                }
                val onSelection = selectionAction as () -> Unit
                composerImpl.p(false)
                composerImpl.W(5004770)
                val activityChanged = composerImpl.i(activity)
                var activityAction = composerImpl.L()
                if (activityChanged || activityAction === empty) {
                    activityAction = ActivityAction(activity, 1)
                    composerImpl.h0(activityAction)
                }
                val onActivity = activityAction as () -> Unit
                composerImpl.p(false)
                // Unlike portrait, landscape receives host as its second argument. Every other
                // argument lines up with the portrait call.
                SettingsLayouts.landscape(
                    context,
                    host,
                    isWide,
                    isExpanded,
                    selectedState,
                    selectedIndex,
                    drawerState,
                    pagerIndex,
                    onPages,
                    onTitles,
                    onVisible,
                    onLauncher,
                    onSelection,
                    onActivity,
                    composer,
                    0
                )
                composerImpl.p(false)
            }
            // p(true) follows whichever branch ran, so each composing pass reaches exactly one
            // p(true) after the node steps started before the branch.
            composerImpl.p(true)
        }
    }
}
