/*
 * Stand-in (Compose foundation layout under invented names, package layout): more names of the
 * Box/Column/Row measure policies, Spacer, the padding types (PaddingValues; D.K_2 is both insets and
 * padding here) and the Card/sheet content scope (a ColumnScope; D.x_2 is one).
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.BoxPolicy

typealias ColumnPolicy = androidx.compose.ui.layout.ColumnPolicy
typealias RowPolicy = androidx.compose.ui.layout.RowPolicy
typealias InsetPadding = D.K_2
typealias ContentPadding = D.K_2
typealias PaddingSpec = PaddingValues

interface CardScope : androidx.compose.foundation.layout.ColumnScope

/** columnMeasurePolicy(arrangement, alignment). */
object BoxMeasurePolicies {
    @JvmStatic fun policy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) = ColumnPolicy(arrangement, alignment)
}

object RowPolicies {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) = RowPolicy(arrangement, alignment)
}

object Boxes {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = BoxPolicy(alignment, propagateMinConstraints)
}

object StackPolicies {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = BoxPolicy(alignment, propagateMinConstraints)
}

object Spacers {
    /** Spacer(modifier). */
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = D.c_2.a(composer, modifier)
}

object Spacing {
    @JvmField val vertical: Arrangement.Vertical = Arrangement.Top
}
