package app.main

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState

/** What the main screen's start effect (ActionLambda kind 7) leaves for its stop: the receiver is unregistered when the activity finishes. */
typealias MainStopHandler = app.settings.UnregisterReceiverOnFinish

/**
 * The callback ActionLambda kind 6 hands to AppPrefs.dispatcher with a chosen value. Nothing in the
 * program constructs that kind and no file tells what the value selects: once it is handed on, the
 * dialog whose state this holds closes.
 */
class DispatchCallback(val activity: Activity, val context: Context, val dialogState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        dialogState.value = false
    }
}
