package app.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Dialog state of a request that needs the network: the main dialog while it runs, the
 * no-internet dialog when offline, and the event that ended it.
 */
class TimerViewModel : ViewModel() {
    @JvmField val mainDialogFlow = MutableStateFlow(false)
    @JvmField val secondaryDialogFlow = MutableStateFlow(false)
    val noInternetDialogFlow = MutableStateFlow(false)
    val eventState = MutableStateFlow<Any?>(null)
    val eventShown = MutableStateFlow(false)

    /** Set when the main dialog opens for a request that has not been answered yet. */
    @JvmField
    var requestPending = false

    fun showMainDialog(show: Boolean) {
        mainDialogFlow.value = show
    }

    fun showNoInternetDialog(show: Boolean) {
        noInternetDialogFlow.value = show
    }
}
