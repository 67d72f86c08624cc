/*
 * Stand-in (Compose foundation layout, short R8 names): k = Arrangement, q = BoxKt
 * (maybeCachedBoxMeasurePolicy), u_2 = ColumnKt (columnMeasurePolicy), Z_2 = RowKt (rowMeasurePolicy).
 * See androidx/compose/runtime/Composer.kt for the node API.
 */
package D

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.BoxPolicy
import androidx.compose.ui.layout.ColumnPolicy
import androidx.compose.ui.layout.RowPolicy

object k {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val g: Arrangement.Horizontal = Arrangement.Start
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val i: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround
    /** spacedBy(space). */
    @JvmStatic fun j(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
}

object q {
    @JvmStatic fun d(alignment: Alignment, propagateMinConstraints: Boolean): BoxPolicy = BoxPolicy(alignment, propagateMinConstraints)
}

object u_2 {
    /**
     * Ignores composer and changed and builds a new policy on every call, where Compose remembers
     * it; Z_2.a below does the same.
     */
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnPolicy =
        ColumnPolicy(arrangement, alignment)
}

object Z_2 {
    @JvmStatic fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): RowPolicy =
        RowPolicy(arrangement, alignment)
}
