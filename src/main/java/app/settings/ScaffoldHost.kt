/*
 * Composes a screen from a top bar, a body and an optional full-size overlay. It builds one
 * modifier from insets and c_2.c and passes it to y1_2.a together with a TopBarContent and a
 * ScaffoldContent2. It then reads visibleState, and when that holds true it emits a clickable node
 * with the same insets and fill whose content comes from StopwatchScreenUtils.overlayContent.
 * Constructor values are only read, and most are forwarded positionally into ScaffoldContent2.
 */
package app.settings

import Q.y1_2
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.G0
import androidx.compose.runtime.I0_2
import androidx.compose.runtime.X_2
import common.ComposerHelpers
import app.common.ClickAction
import app.stopwatch.StopwatchScreenUtils
import app.viewmodel.LikeUsViewModel
import app.viewmodel.StopwatchTimerViewModel
import f.PermissionRequester

/**
 * Hosts the scaffold and, while [visibleState] is true, a dimmed overlay that covers it.
 */
class ScaffoldHost(
    val insets: D.K_2,
    val visibleState: X_2<Any?>,
    val isOpen: Boolean,
    val activity: Activity,
    val configuration: Configuration,
    val context: Context,
    val isLandscape: Boolean,
    val titles: X_2<Any?>,
    val position: I0_2,
    val items: G0,
    val index: I0_2,
    val selectedPage: X_2<Any?>,
    val expanded: X_2<Any?>,
    val pinned: X_2<Any?>,
    val onNavigate: StopwatchTimerViewModel,
    val launcher: PermissionRequester,
    val onAction: LikeUsViewModel,
    val host: x.w0_2
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // B() is called only when changed and 3 equals 2. For example, changed 2 gives 2 and may
        // skip to R(), while 3 gives 3 and 0 gives 0, and both of those compose.
        if ((changed and 3) == 2 && (composer as ComposerImpl).B()) {
            (composer as ComposerImpl).R()
        } else {
            val companion = f0.m_2.c
            val paddedModifier = androidx.compose.foundation.layout.a_2.i(companion, insets)
            val fill = androidx.compose.foundation.layout.c_2.c
            val scaffoldModifier = paddedModifier.d(fill)
            val scaffoldContentPadding = D.c_2.b(0)
            val containerColor = m0.s_2.i
            // TopBarContent receives activity and isOpen, and the same isOpen also reaches
            // ScaffoldContent2 as its isExpanded.
            val topBar = b0.j_2.d(1603423802, TopBarContent(0, activity, isOpen), composer)
            // ScaffoldContent2 arguments are positional, so the names do not line up. isLandscape
            // fills isWide, titles fills selectedState, position fills selectedIndex, items fills
            // drawerState, index fills pagerIndex, selectedPage fills pages, expanded fills
            // titles, pinned fills visibleState, and visibleState fills pinnedState.
            y1_2.a(
                scaffoldModifier,
                topBar,
                null,
                null,
                null,
                0,
                containerColor,
                0L,
                scaffoldContentPadding,
                b0.j_2.d(
                    -1445590001,
                    ScaffoldContent2(
                        configuration,
                        context,
                        isLandscape,
                        isOpen,
                        titles,
                        position,
                        items,
                        index,
                        selectedPage,
                        expanded,
                        pinned,
                        visibleState,
                        onNavigate,
                        activity,
                        launcher,
                        onAction,
                        host
                    ),
                    composer
                ),
                composer,
                806879280,
                188
            )
            // visibleState is read after the y1_2.a call, so the overlay is emitted second. A null
            // or non-Boolean value makes the cast throw.
            if (visibleState.value as Boolean) {
                // Half-transparent overlay over the whole scaffold area
                val overlayModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.a_2.i(companion, insets).d(fill),
                    m0.s_2.c(m0.s_2.b, 0.5f),
                    m0.o_2.a
                )
                val composerImpl = composer as ComposerImpl
                composerImpl.W(1849434622)
                // With no keys, ClickAction(5) is built only when the stored value is identical to
                // j_2.a; otherwise whatever L() returned is reused.
                var clickAction = composerImpl.L()
                if (clickAction === androidx.compose.runtime.j_2.a) {
                    clickAction = ClickAction(5)
                    composerImpl.h0(clickAction)
                }
                val onClick = clickAction as () -> Unit
                composerImpl.p(false)
                // onClick is applied through a_2.f around the dimmed modifier, and the result is
                // the modifier materialized for the overlay node.
                val clickableModifier = androidx.compose.foundation.a_2.f(overlayModifier, false, null, onClick, 7)
                val measurePolicy = D.q.d(f0.c_2.i, false)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = f0.a_2.d(composerImpl, clickableModifier)
                val factory = E0.k.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.k0()
                }
                androidx.compose.runtime.b_2.A(E0.k.f, composerImpl, measurePolicy)
                androidx.compose.runtime.b_2.A(E0.k.e, composerImpl, localMap)
                val setCompositeKeyHash = E0.k.g
                // As in ScaffoldContent2, applyCompositeKeyHash runs only when O is true or when
                // L() differs from the hash read just before.
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    ComposerHelpers.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.b_2.A(E0.k.d, composerImpl, materialized)
                // overlayContent is called with 0 and this composer after the node steps and
                // before the closing p(true), so its output is emitted within that sequence.
                StopwatchScreenUtils.overlayContent(0, composerImpl)
                composerImpl.p(true)
            }
        }
    }
}
