/*
 * Recomposes the panels' rotating loader with the changed flags it first received, with bit 0 set.
 */
package restarts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.b_2
import app.stopwatch.StopwatchScreenPanels

/** Composes the panels' rotating loader again. */
class LoaderRestart(@JvmField val changed: Int) : (Composer, Int) -> Unit {
    /**
     * The composer's own flags in force go unused; a stored changed of 4 is passed as 5.
     */
    override fun invoke(composer: Composer, force: Int) =
        StopwatchScreenPanels.rotatingLoader(b_2.D(changed or 1), composer as androidx.compose.runtime.k)
}
