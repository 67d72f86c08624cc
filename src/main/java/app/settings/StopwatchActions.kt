/*
 * Runs one of four stopwatch-screen actions chosen by classId. Its three untyped slots hold
 * different objects for each code and are cast in invoke. Code 0 prepares an edit, code 1 starts
 * the chosen stopwatch and closes the list, code 2 walks the notification-permission steps, and
 * the default code tries to open an app package.
 */
package app.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import app.ads.AdManager
import app.ads.LocalAppData
import app.providers.ConstantProvider
import app.stopwatch.helpers.lapStore
import app.stopwatch.helpers.preferenceManager
import app.stopwatch.helpers.shouldShowWidgetPrompt
import app.stopwatch.ui.StopwatchComposeUtils
import app.stopwatch2.StopwatchViewModel
import app.utils.AdUtils
import app.viewmodel.StopwatchTimerViewModel
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.PermissionActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.StopwatchAndTimerListActivity

@Suppress("UNCHECKED_CAST")
class StopwatchActions(
    val first: Any?,
    val classId: Int,
    val second: Any?,
    val third: Any?
) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> {
                // A copy is stored, so edits to currentData do not change the list item's own data
                // object.
                val data = (second as StopwatchViewModel).stopwatchData.copy()
                (first as StopwatchTimerViewModel).currentData = data
                (third as MutableState<Boolean>).value = true
            }
            1 -> {
                val context = first as Context
                // The chosen stopwatch is started by its id before the list activity is finished.
                lapStore.start2(
                    (second as StopwatchViewModel).stopwatchData.id,
                    ConstantProvider(6),
                    context
                )

                if (shouldShowWidgetPrompt(context)) {
                    // The widget refresh runs 200 ms later on the main thread and only when
                    // shouldShowWidgetPrompt allows it.
                    Handler(Looper.getMainLooper())
                        .postDelayed(androidx.appcompat.app.WidgetRefreshTask(context, 4), 200L)
                }
                (third as StopwatchAndTimerListActivity).finish()
            }
            2 -> {
                val activity = first as StopwatchAndTimerListActivity
                val context = second as Context
                val launcher = third as f.i_2
                try {
                    // Notification permission exists from Android 13 (API 33)
                    if (!activity.isFinishing && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!AdUtils.isNotificationPermissionGranted(context)) {
                            // After two or more recorded denials, the app opens PermissionActivity
                            // with "Permission Type" 1 instead of asking again. Below two denials,
                            // it requests POST_NOTIFICATIONS through launcher.
                            if (preferenceManager.getNotificationDeniedCount(activity) >= 2) {
                                activity.startActivity(
                                    Intent(
                                        context,
                                        PermissionActivity::class.java
                                    ).putExtra("Permission Type", 1)
                                )
                            } else {
                                launcher.a("android.permission.POST_NOTIFICATIONS")
                            }
                        } else {
                            // When the permission is already granted, the granted handler runs
                            // directly.
                            StopwatchComposeUtils.onNotificationPermissionGranted(activity, context)
                        }
                    }
                } catch (e: Exception) {
                }
            }
            else -> {
                val currentAd = AdManager.currentAd
                val packageName = (second as LocalAppData).adPackageName
                // The flag in third is set only when launchApp returns false.
                if (!AdManager.launchApp(first as Activity, 0, packageName)) {
                    (third as MutableState<Boolean>).value = true
                }
            }
        }
    }
}
