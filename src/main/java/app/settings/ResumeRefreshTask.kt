package app.settings

import android.content.Context
import androidx.compose.runtime.G0
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.X_2
import app.viewmodel.ActivityCoordinator
import app.viewmodel.MainViewModel
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * What TimerListActionHandler kind 0 launches each time the main screen resumes or the theme
 * position it watches changes: CounterSyncEffect over the screen's theme model, the remembered and
 * the current position, and the like-us model (its coordinator).
 */
class ResumeRefreshTask(
    private val viewModel: MainViewModel,
    private val context: Context,
    private val position: G0,
    private val current: X_2<Any?>,
    private val coordinator: ActivityCoordinator,
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        CounterSyncEffect(viewModel, context, position, current as MutableState<Int>, coordinator, activity).run()
}
