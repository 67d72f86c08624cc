/*
 * Runs as a suspend effect that first reloads the theme. Only when the counter state differs from
 * counterHolder does it copy that value over. It then bumps the stored like-us and rate-us
 * counters according to the launch and unhappy counts, and finally runs MainActivityLaunchSuspend
 * on the main dispatcher.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.stopwatch.helpers.preferenceManager
import app.viewmodel.LikeUsViewModel
import app.viewmodel.ThemeViewModel
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CounterSyncEffect(
    private val helper: ThemeViewModel,
    private val context: Context,
    private val counterState: MutableIntState,
    private val counterHolder: MutableState<Int>,
    private val viewModel: LikeUsViewModel,
    private val activity: MainActivity,
) {
    suspend fun run() {
        helper.loadTheme(context)
        // When both counters already match, only the theme load happens, so repeated runs with the
        // same value do not bump the stored counts again.
        if (counterState.intValue != counterHolder.value) {
            counterState.intValue = counterHolder.value
            if (preferenceManager.getLaunchCount(context) >= 2 &&
                preferenceManager.getUnhappyCount(context) != 2
            ) {
                preferenceManager.setLikeUsEventCount(
                    context,
                    preferenceManager.getLikeUsEventCount(context) + 1,
                )
                preferenceManager.setRateUsLaunchCount(
                    context,
                    preferenceManager.getRateUsLaunchCount(context) + 1,
                )
            } else if ((preferenceManager.getUnhappyCount(context) == 1 &&
                    preferenceManager.getLunchCounter(context) == 4) ||
                (preferenceManager.getUnhappyCount(context) == 2 &&
                    preferenceManager.getLunchCounter(context) == 6)
            ) {
                // This branch is reached only when the launch count is below 2 or the unhappy
                // count is 2. For example, launch count 1, unhappy count 1 and lunch counter 4
                // bump the rate-us count but not the like-us count.
                preferenceManager.setRateUsLaunchCount(
                    context,
                    preferenceManager.getRateUsLaunchCount(context) + 1,
                )
            }
            val block = MainActivityLaunchSuspend(viewModel, activity, null)
            // The block is cast to the suspend lambda type that withContext expects. run suspends
            // until the block finishes on the main dispatcher.
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, block as suspend CoroutineScope.() -> Any?)
        }
    }
}
