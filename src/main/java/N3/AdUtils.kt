package N3

import androidx.compose.runtime.Composer

/**
 * SectionContent's cases 0 and 7 re-run composables that no file of the first commit holds, and no
 * restart scope is set with those cases: they compose nothing.
 */
object AdUtils {
    @JvmStatic
    fun AdSlot(action: Function0<*>, composer: Composer, changed: Int) {}

    @JvmStatic
    fun AdPlaceholder(action: Function0<*>, composer: Composer, changed: Int) {}
}
