/*
 * Stand-in (Compose foundation layout under invented names, package layout): Box/Column/Row policies,
 * Arrangements, fraction fills; ColumnMeasurePolicy2/ModifierState are MeasurePolicy names.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.BoxPolicy
import androidx.compose.ui.layout.ColumnPolicy
import androidx.compose.ui.layout.RowPolicy

/**
 * An empty interface here, unlike Compose's MeasurePolicy, which declares measure(measurables,
 * constraints); ModifierState below is just as empty.
 */
interface ColumnMeasurePolicy2
interface ModifierState

/** A Button's content scope (a RowScope; D.c0_2 is one). */
interface ButtonScope : androidx.compose.foundation.layout.RowScope

object Columns {
    /**
     * Composer and changed are ignored and a new ColumnPolicy is built on every call, whereas
     * Compose's columnMeasurePolicy remembers or reuses its policy across recompositions;
     * ColumnPolicies and Rows do the same.
     */
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) = ColumnPolicy(arrangement, alignment)
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) = ColumnPolicy(arrangement, alignment)
}

object ColumnPolicies {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) = ColumnPolicy(arrangement, alignment)
}

object Rows {
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) = RowPolicy(arrangement, alignment)
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) = RowPolicy(arrangement, alignment)
}

object BoxPolicies {
    @JvmStatic fun rememberBoxPolicy(alignment: Alignment, propagateMinConstraints: Boolean) = BoxPolicy(alignment, propagateMinConstraints)
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = BoxPolicy(alignment, propagateMinConstraints)
}

object FractionModifiers {
    /** fillMaxHeight(fraction). */
    @JvmStatic fun fillFraction(modifier: Modifier, fraction: Float): f0.p_2 = modifier.then(Mod.Fill(2, fraction))
}

object Arrangements {
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val Center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val SpaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val SpaceEvenly: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmStatic fun top(): Arrangement.Vertical = Arrangement.Top
    @JvmStatic fun start(): Arrangement.Horizontal = Arrangement.Start
    @JvmStatic fun center(): Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmStatic fun spaceBetween(): Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmStatic fun spaceEvenly(): Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
}
