/* Stand-in (Compose foundation layout under an invented name): create = the Box measure policy (alignment, propagateMinConstraints). */
package layouts

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.BoxPolicy

object ColumnMeasurePolicy {
    @JvmStatic fun create(alignment: Alignment, propagateMinConstraints: Boolean) = BoxPolicy(alignment, propagateMinConstraints)
}
