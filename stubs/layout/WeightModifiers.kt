/* Stand-in (Compose foundation RowScope/ColumnScope.weight under an invented name). */
package layout

import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier
import f0.p_2

object WeightModifiers {
    @JvmStatic fun weight(m: Modifier, weight: Float): p_2 = m.then(Mod.Weight(weight, true))
}
