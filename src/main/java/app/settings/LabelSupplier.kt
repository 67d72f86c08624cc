/*
 * Supplies either a plain callback or a label, depending on classId. Codes 0 to 3 run one of two
 * stored callbacks and return Unit. Other codes build a label and return it wrapped by b_2.w.
 */
package app.settings

import android.content.Context
import app.stopwatch.helpers.preferenceManager
import app.viewmodel.StopwatchTimerViewModel
import app.work.StringFormatter
import com.briletia.timer.multiple.alarm.stopwatch.R

class LabelSupplier(
    val first: Any?,
    val classId: Int,
    val second: Any?,
    val useFirst: Boolean,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0, 1, 2, 3 -> {
                // useFirst picks which stored function runs, and only that one is called.
                if (useFirst) {
                    (first as Function0<*>).invoke()
                } else {
                    (second as Function0<*>).invoke()
                }
                return Unit
            }
            else -> {
                // Label for a new timer, or the name of the item being edited
                val label: String? = if (useFirst) {
                    val appCtx = first as Context
                    // With a timer count of 2 this gives the add_timer string, a space and 3.
                    StringFormatter.concat(appCtx.getString(R.string.add_timer), " ", preferenceManager.getTimerCount(appCtx) + 1)
                } else {
                    (second as StopwatchTimerViewModel).currentData!!.name
                }
                return androidx.compose.runtime.b_2.w(label)
            }
        }
    }
}
