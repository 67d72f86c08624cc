package A2

import androidx.compose.runtime.Composer

/** SectionContent's case 6 re-runs a composable that no file of the first commit holds, and no restart scope is set with it: it composes nothing. */
object ActivityPanelKt {
    @JvmStatic
    fun ActivityPanelSlot(action: Function0<*>, composer: Composer, changed: Int) {}
}
