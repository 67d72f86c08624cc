/*
 * Implements S1.k so that a() unregisters the held receiver from context only while the activity
 * is finishing. Any exception the unregister throws is printed and swallowed.
 */
package app.settings

import android.content.Context
import app.receivers.ReceiverHolder
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity

class UnregisterReceiverOnFinish(
    source: S1.j_2,
    val activity: MainActivity,
    val receiverHolder: ReceiverHolder,
    val context: Context
) : S1.k {
    override fun a() {
        if (activity.isFinishing) {
            try {
                context.unregisterReceiver(receiverHolder.receiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
