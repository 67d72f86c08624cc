package app.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Reloads the list when the stored timers were refreshed in the background ("Data Updated"). */
class DataUpdatedReceiver(private val viewModel: StopwatchTimerViewModel) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        viewModel.reloadData(context)
    }
}
