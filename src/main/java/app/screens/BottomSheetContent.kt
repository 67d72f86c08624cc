/*
 * Emits M1_2.a with a fixed color constant and a modifier built from the base modifier, and passes
 * all ten constructor values unchanged and in order to a BottomSheetItems as its content.
 */
package app.screens

import Q.M1_2
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.data.DataSource
import kotlin.Function3

/**
 * Content of a modal bottom sheet: a full-size surface hosting [BottomSheetItems].
 */
class BottomSheetContent(
    @JvmField val onDismiss: () -> Unit,
    @JvmField val titleState: androidx.compose.runtime.G0,
    @JvmField val selectedState: androidx.compose.runtime.G0,
    @JvmField val visibleState: androidx.compose.runtime.G0,
    @JvmField val onSelect: (Any?) -> Unit,
    @JvmField val context: Context,
    @JvmField val dataSource: DataSource,
    @JvmField val items: List<*>,
    @JvmField val labels: List<*>,
    @JvmField val icons: List<*>
) : Function3<D.x_2, Composer, Int, Unit> {
    /**
     * The scope parameter shifts the change flags, so the test masks 0x11 instead of 3.
     */
    override fun invoke(columnScope: D.x_2, composer: Composer, changed: Int) {
        // Skips only when the masked value is 16 and the composer is skipping. For example,
        // changed 16 while skipping jumps to the group end, while 17 or 0 recomposes and rebuilds
        // BottomSheetItems with the current values.
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val surfaceColor = m0.o_2.d(4280295716L)
            val surfaceModifier = androidx.compose.foundation.layout.c_2.s(f0.m_2.c)
            // The flag values 12583302 and 122 tell M1_2.a which of its parameters are supplied or
            // stable. They must stay consistent with the arguments if the argument list changes.
            M1_2.a(
                surfaceModifier, null, surfaceColor, 0L, 0.0f, 0.0f,
                b0.j_2.d(
                    -285840287,
                    BottomSheetItems(
                        onDismiss,
                        titleState,
                        selectedState,
                        visibleState,
                        onSelect,
                        context,
                        dataSource,
                        items,
                        labels,
                        icons
                    ),
                    composer
                ),
                composer, 12583302, 122
            )
        }
    }
}
