package content

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.G0
import androidx.compose.runtime.I0_2
import androidx.compose.runtime.X_2
import app.settings.SettingsTextItem
import app.stopwatch.helpers.preferenceManager
import app.ui.util.StopwatchTimerContent
import app.ui.util.TimerContent
import app.viewmodel.LikeUsViewModel
import app.viewmodel.StopwatchTimerViewModel
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.PermissionActivity
import utils.AdUtils

/**
 * The timer editor's saves (ComposeHelperThunk, ActivityActionThunk): the name, work time, sets and
 * rest time go to the list model; the overlay ([saving]) shows while they are stored, then the editor
 * closes. Also the settings row that ComposeDispatchLambda restarts, [InfoRow], and the main
 * screen's body under the names ResponsiveLayoutLambda (as app.content.ContentComposable) and
 * ActivityContextAction call: PortraitScreen is TimerContent (portrait layout), LandscapeScreen
 * (showContentGrid) is StopwatchTimerContent (side by side).
 */
object ContentComposable {
    /** Save of an edited timer: the timer in the list model's currentData takes the editor's values. */
    @JvmStatic
    fun handleClick(
        name: X_2<*>, context: Context, saving: X_2<*>, work: I0_2, sets: G0, rest: I0_2,
        viewModel: StopwatchTimerViewModel, activity: Activity,
    ) = save(true, name, context, saving, work, sets, rest, viewModel) { activity.finish() }

    /**
     * Save with the permission step: a new timer counts towards the like-us prompt (the model then
     * decides whether it is due). A timer's end shows a notification, so the permission is asked for
     * when missing (after two denials its screen opens instead); the editor then closes with the
     * answer (the launcher's callback), otherwise once the timer is stored.
     */
    @JvmStatic
    fun handleClickWithPermission(
        name: X_2<*>, context: Context, isEditing: Boolean, saving: X_2<*>, work: I0_2, sets: G0, rest: I0_2,
        viewModel: StopwatchTimerViewModel, likeUs: LikeUsViewModel, activity: Activity, launcher: f.i_2,
    ) {
        if (!isEditing) {
            preferenceManager.setLikeUsEventCount(context, preferenceManager.getLikeUsEventCount(context) + 1)
            likeUs.checkLikeUs(activity)
        }
        val asking = askNotificationPermission(activity, context, launcher)
        save(isEditing, name, context, saving, work, sets, rest, viewModel) { if (!asking) activity.finish() }
    }

    private fun save(
        isEditing: Boolean, name: X_2<*>, context: Context, saving: X_2<*>, work: I0_2, sets: G0, rest: I0_2,
        viewModel: StopwatchTimerViewModel, then: () -> Unit,
    ) {
        @Suppress("UNCHECKED_CAST")
        (saving as X_2<Any?>).value = true
        val appContext = context.applicationContext
        viewModel.ensureRepository(appContext)
        if (isEditing) {
            val data = viewModel.currentData!!.copy()
            data.name = name.value as String
            data.workTimeInMillis = work.longValue
            data.restTimeInMillis = rest.longValue
            data.totalSets = sets.intValue
            viewModel.updateData(appContext, data)
            then()
        } else {
            viewModel.addTimer(appContext, name.value as String, work.longValue, rest.longValue, sets.intValue) {
                Handler(Looper.getMainLooper()).post(then)
            }
        }
    }

    /** Asks for the notification permission when it is missing; true while the answer is awaited. */
    private fun askNotificationPermission(activity: Activity, context: Context, launcher: f.i_2): Boolean {
        if (activity.isFinishing || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || AdUtils.isNotificationPermissionGranted(context)) return false
        if (preferenceManager.getNotificationDeniedCount(activity) >= 2) {
            activity.startActivity(Intent(context, PermissionActivity::class.java).putExtra("Permission Type", 1))
            return false
        }
        launcher.a(Manifest.permission.POST_NOTIFICATIONS)
        return true
    }

    /** A settings row with a title and an optional subtitle (SettingsTextItem); a tap runs onClick. */
    @JvmStatic
    fun InfoRow(modifier: Any?, title: String, subtitle: String?, onClick: Function0<*>, composer: Composer, changed: Int) =
        SettingsTextItem(modifier, false, title, subtitle, onClick, null, composer, changed, 0)

    @JvmStatic
    fun PortraitScreen(
        context: Context,
        activity: Activity?,
        isLand: Boolean,
        screenHeightDp: Int,
        onStartStopClick: () -> Unit,
        onLapClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = TimerContent(context, activity, isLand, screenHeightDp, onStartStopClick, onLapClick, composer, changed)

    /** ActivityContextAction (kind 0) restarts it as showContentGrid; being source form, it has no restart group to hand that on. */
    @JvmStatic
    @JvmName("showContentGrid")
    fun LandscapeScreen(
        screenHeightDp: Int,
        screenWidthDp: Int,
        changed: Int,
        onStartStopClick: () -> Unit,
        onLapClick: () -> Unit,
        activity: Activity?,
        context: Context,
        composer: Composer,
        isLand: Boolean,
    ) = StopwatchTimerContent(screenHeightDp, screenWidthDp, changed, onStartStopClick, onLapClick, activity, context, composer, isLand)
}
