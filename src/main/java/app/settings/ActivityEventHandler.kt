/*
 * Runs one of four UI actions chosen by selectedAction, a code each secondary constructor fixes: 0
 * closes the screen, 1 schedules a delayed task, 2 opens a dialog, 3 applies an edited name. The
 * private constructor puts every constructor's arguments into the same slots, so showPrefsDialog,
 * activity and launcher hold different types per code. The casts in invoke are valid only because
 * each code comes from one constructor's argument order.
 */
package app.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.compose.runtime.G0
import androidx.compose.runtime.MutableState
import app.stopwatch.helpers.isDebugModeEnabled
import app.tasks.DelayedTask
import app.viewmodel.DialogController
import app.viewmodel.NotificationSettingsViewModel
import app.viewmodel.StopwatchTimerViewModel
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.StopwatchAndTimerListActivity

@Suppress("UNCHECKED_CAST")
class ActivityEventHandler private constructor(
    val selectedAction: Int,
    val appCtx: Context,
    val showPrefsDialog: MutableState<*>,
    val activity: Any?,
    val launcher: Any?
) : (Any?) -> Any? {

    constructor(
        appCtx: Context,
        text: MutableState<*>,
        cursor: G0,
        value: MutableState<*>,
    ) : this(3, appCtx, text, cursor, value)

    constructor(
        showPrefsDialog: MutableState<*>,
        activity: Activity,
        launcher: f.i_2,
        appCtx: Context,
    ) : this(0, appCtx, showPrefsDialog, activity, launcher)

    constructor(
        showPrefsDialog: MutableState<*>,
        appCtx: Context,
        viewModel: NotificationSettingsViewModel,
        activity: Activity,
    ) : this(1, appCtx, showPrefsDialog, activity, viewModel)

    constructor(
        dialogController: DialogController,
        items: MutableState<*>,
        viewModel: StopwatchTimerViewModel,
        appCtx: Context,
    ) : this(2, appCtx, items, dialogController, viewModel)

    /**
     * Codes 0 to 2 ignore the argument, while code 3 needs it to be the edited value. Codes 0 and
     * 3 return Unit, and codes 1 and 2 return a new EmptyCallback.
     */
    override fun invoke(any: Any?): Any? {
        when (selectedAction) {
            0 -> {
                (showPrefsDialog as MutableState<Boolean>).value = false
                // The dialog flag is cleared first in every case. When isDebugModeEnabled is set,
                // the host finishes and the list activity is started through launcher; otherwise
                // the host only finishes.
                val openList = isDebugModeEnabled
                val host = activity as Activity
                if (openList) {
                    host.finish()
                    val intent = Intent(appCtx, StopwatchAndTimerListActivity::class.java)
                    (launcher as f.i_2).a(intent)
                } else {
                    host.finish()
                }
                return Unit
            }

            1 -> {
                // DelayedTask runs on the main thread 500 ms later with the dialog state, view
                // model, activity and the fixed code 5.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                    DelayedTask(
                        showPrefsDialog,
                        appCtx,
                        launcher as NotificationSettingsViewModel,
                        activity as Activity,
                        5
                    ), 500L
                )
                return EmptyCallback()
            }

            2 -> {
                (activity as DialogController).showDialog.value = true
                // The dialog is shown every time, but reloadAll runs only when the current list is
                // empty.
                if ((showPrefsDialog.value as List<*>).isEmpty()) {
                    (launcher as StopwatchTimerViewModel).reloadAll(appCtx)
                }
                return EmptyCallback()
            }

            else -> {
                val newText = any as U0.x_2
                val text = newText.a
                // Names are limited to 12 characters
                if (text.d.length > 12) {
                    // A 13-character name shows the limit toast with duration 0
                    // (Toast.LENGTH_SHORT) and changes no state, while 12 or fewer characters are
                    // accepted.
                    Toast.makeText(
                        appCtx,
                        R.string.title_limit_name,
                        0
                    ).show()
                } else {
                    (showPrefsDialog as MutableState<String>).value = text.d

                    val target = P0.K_2.c
                    // The upper 32 bits of newText.b are shifted down and passed to k. The whole
                    // value is stored afterwards.
                    val cursor = (newText.b shr 32).toInt()
                    (activity as G0).k(cursor)

                    (launcher as MutableState<U0.x_2>).value = newText
                }
                return Unit
            }
        }
    }
}
