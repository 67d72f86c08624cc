package models

import android.app.Activity
import android.content.Context
import app.ui.util.BillingManager
import app.viewmodel.StopwatchTimerViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The list of stopwatches and timers as the main screen uses it: the app's StopwatchTimerViewModel
 * (its currentData is the item the timer editor opens on).
 */
typealias ListModel = StopwatchTimerViewModel

/** The screen's list model: the one StopwatchTimerViewModel. */
fun listModel(composer: Any?): StopwatchTimerViewModel =
    StopwatchTimerViewModel.instance ?: StopwatchTimerViewModel().also { StopwatchTimerViewModel.instance = it }

/**
 * The main screen's settings model (SharedKt.themeDialogModel): its keep-screen-on switch drives the
 * screen's keep-screen-on effect, and it takes the notification-permission answer.
 */
typealias ThemeDialogModel = app.viewmodel.NotificationSettingsViewModel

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
