/*
 * Stand-in (Compose foundation layout under invented names, package foundationlayout): Box/Column/Row
 * measure policies, Arrangements, SpacedBy (Arrangement.spacedBy), window insets (the stand-in draws
 * inside the activity's content area, so insets are 0) and Spacer. See androidx/compose/runtime/Composer.kt.
 */
package foundationlayout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.BoxPolicy
import androidx.compose.ui.layout.ColumnPolicy
import androidx.compose.ui.layout.RowPolicy

/** Arrangement.spacedBy(space). */
typealias SpacedBy = D.h_2
/** The union of two insets. */
typealias UnionInsets = D.e0_2

object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val spaceEvenly: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
}

object BoxKt {
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean) = BoxPolicy(alignment, propagateMinConstraints)
}

object ColumnKt {
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) = ColumnPolicy(arrangement, alignment)
}

object RowKt {
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) = RowPolicy(arrangement, alignment)
}

object InsetsKt {
    /** WindowInsets(all). */
    @JvmStatic fun insetsOf(all: Int): D.K_2 = D.c_2.b(all)
    /** Spacer(modifier). */
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = D.c_2.a(composer, modifier)
    /** insets.asPaddingValues(). */
    @JvmStatic fun asPadding(insets: D.K_2, composer: Composer): D.U_2 = D.c_2.d(insets, composer)
}

object LayoutSupport {
    /** WindowInsets.Companion's holder (statusBars, navigationBars). */
    @JvmStatic fun currentInsets(composer: Composer): D.k0_2 = D.b_2.e(composer)
}
