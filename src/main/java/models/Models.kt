package models

import android.content.Context
import app.viewmodel.LikeUsViewModel
import app.viewmodel.StopwatchTimerViewModel
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The list of stopwatches and timers as the main screen uses it: the app's StopwatchTimerViewModel,
 * plus the item the timer editor was opened for.
 */
class ListModel private constructor() {
    /** The item the timer editor opens on, or null for a new timer. */
    var pending: StopwatchAndTimerData? = null

    private val lists: StopwatchTimerViewModel
        get() = StopwatchTimerViewModel.instance ?: StopwatchTimerViewModel().also { StopwatchTimerViewModel.instance = it }

    val items: StateFlow<List<*>> get() = lists.dataFlowState

    /** Loads the list (once) and with it the engine's current item. */
    fun refresh(context: Context) = lists.reloadAll(context)

    fun addStopwatch(context: Context, name: String, onComplete: (Int) -> Unit) = lists.addStopwatch(context, name, onComplete)

    companion object {
        private val instance = ListModel()

        /** The screen's list model. */
        @JvmStatic
        fun current(composer: Any?): ListModel = instance
    }
}

/** Whether the themes follow the run state (the status colour while running). */
class ThemeDialogModel private constructor() {
    val enableThemeColor: MutableStateFlow<Boolean> = MutableStateFlow(false)

    companion object {
        private val instance = ThemeDialogModel()

        @JvmStatic
        fun current(composer: Any?): ThemeDialogModel = instance
    }
}

/** The prompts over the main screen: rate us (LikeUsViewModel), the remove-ads offer and the promotion. */
class BannerModel private constructor() {
    private val likeUs: LikeUsViewModel
        get() = LikeUsViewModel.instance ?: LikeUsViewModel().also { LikeUsViewModel.instance = it }

    val rateVisible: StateFlow<Boolean> get() = likeUs.likeUsState
    val offerVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val promoVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    fun closeRate() = likeUs.setLikeUsEnabled(false)

    companion object {
        private val instance = BannerModel()

        @JvmStatic
        fun current(composer: Any?): BannerModel = instance
    }
}
