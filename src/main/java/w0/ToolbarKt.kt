package w0

import androidx.compose.runtime.Composer

/** SectionContent's case 5 re-runs a composable that no file of the first commit holds, and no restart scope is set with it: it composes nothing. */
object ToolbarKt {
    @JvmStatic
    fun ToolbarContent(action: Function0<*>, composer: Composer, changed: Int) {}
}
