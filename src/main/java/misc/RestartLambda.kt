/*
 * Composes one of two composables again with the argument it captured, ignoring the incoming flags
 * and passing its stored changed flags with bit 0 set.
 */
package misc

import androidx.compose.runtime.Composer
import androidx.compose.runtime.k
import app.ui2.MainScreen
import app.ui2.ThemeStateEffect
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import models.ThemeDialogModel

/** Composes again: kind 4 the main screen, kind 5 the theme state effect. */
class RestartLambda(@JvmField val changed: Int, @JvmField val kind: Int, @JvmField val argument: Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Any kind other than 4, not only 5, takes the theme branch.
        if (kind == 4) {
            MainScreen(argument as MainActivity, composer as k, changed or 1)
        } else {
            ThemeStateEffect(argument as ThemeDialogModel, composer as k, changed or 1)
        }
    }
}
