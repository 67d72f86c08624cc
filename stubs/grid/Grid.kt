/*
 * Stand-in for Compose foundation lazy grid values under invented names: CellSpec = GridCells (G.c_2),
 * FixedCells = GridCells.Fixed, AdaptiveCells = GridCells.Adaptive (one column per minSize dp of a
 * 360 dp-wide screen, at least one), GridStates.remember = rememberLazyGridState.
 */
package grid

import androidx.compose.runtime.Composer

abstract class CellSpec : G.c_2()

class FixedCells(@JvmField val count: Int) : CellSpec() {
    override fun columns() = count
}

class AdaptiveCells(@JvmField val minSize: Float) : CellSpec() {
    override fun columns() = maxOf(1, (360f / minSize).toInt())
}

object GridStates {
    @JvmStatic fun remember(composer: Composer): androidx.compose.foundation.lazy.grid.LazyGridState {
        val v = composer.rememberedValue()
        if (v is androidx.compose.foundation.lazy.grid.LazyGridState) return v
        return androidx.compose.foundation.lazy.grid.LazyGridState(0).also { composer.updateRememberedValue(it) }
    }
}
