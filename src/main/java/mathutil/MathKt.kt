package mathutil

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.packTextUnit
import models.PremiumModel

object MathKt {
    /** [value] sp as a packed text unit. */
    @JvmStatic
    fun spOf(value: Int): Long = packTextUnit(1, value.toFloat())

    @JvmStatic
    fun premiumModel(composer: Composer): PremiumModel = PremiumModel.current(composer)
}
