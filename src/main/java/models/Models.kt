package models

import android.app.Activity
import android.content.Context
import app.ui.util.BillingManager
import app.viewmodel.StopwatchTimerViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The list of stopwatches and timers as the main screen uses it: the app's StopwatchTimerViewModel
 * (its currentData is the item the timer editor opens on).
 */
typealias ListModel = StopwatchTimerViewModel

/** The screen's list model: the one StopwatchTimerViewModel. */
fun listModel(composer: Any?): StopwatchTimerViewModel =
    StopwatchTimerViewModel.instance ?: StopwatchTimerViewModel().also { StopwatchTimerViewModel.instance = it }

/** Whether the themes follow the run state (the status colour while running). */
class ThemeDialogModel private constructor() {
    val enableThemeColor: MutableStateFlow<Boolean> = MutableStateFlow(false)

    companion object {
        private val instance = ThemeDialogModel()

        @JvmStatic
        fun current(composer: Any?): ThemeDialogModel = instance
    }
}

/** The remove-ads offers shown on the premium panel (none are sold here: billing answers unpaid). */
class PremiumModel private constructor() {
    val offers: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

    /** Loads the offers; the billing stand-in has none. */
    suspend fun loadOffers() {}

    /** Opens the store's purchase flow of remove-ads; PurchaseListener stores what it ends with. */
    fun purchase(activity: Activity) = BillingManager(activity.applicationContext) { }.launchPurchase(activity)

    companion object {
        @JvmField val instance = PremiumModel()

        @JvmStatic
        fun current(composer: Any?): PremiumModel = instance
    }
}

/** Whether the overlay (the premium panel) is open over the main screen. */
class DialogModel private constructor() {
    val visible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    companion object {
        @JvmField val instance = DialogModel()
    }
}
