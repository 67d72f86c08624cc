package mainscreen

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.X_2
import androidx.compose.runtime.o_2
import app.stopwatch.helpers.lapStore
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.AddOrEditTimerActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import android.content.Intent
import androidx.compose.runtime.CompositionLocal
import launcher.Launcher
import models.BannerModel
import models.ThemeDialogModel

/**
 * Click and derived-state lambdas of the main screen over one Boolean state (kind 9 reads it, 16
 * toggles it, 13 and 18 set it, the dialogs' dismiss kinds clear it).
 */
typealias StateLambda = app.settings.StateSetterAction

/**
 * Kind 1 confirms the exit dialog: it closes and the activity finishes. Kind 2 (choice dialog,
 * "timer") opens the timer editor through the launcher.
 */
class ActivityLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                (first as X_2<Any?>).value = false
                (second as MainActivity).finish()
            }
            else -> {
                val context = second as Context
                (first as Launcher).launch(Intent(context, AddOrEditTimerActivity::class.java))
            }
        }
    }
}

/** Result of the screens opened from the main screen: an OK result rebuilds the activity (language, theme). */
class ActivityResultLambda(@JvmField val activity: MainActivity, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // The first commit's handler: a dialog screen's result 115 shows the interstitial.
        app.settings.MainActivityCallback(activity, kind).invoke(result)
        val code = (result as? androidx.activity.result.ActivityResult)?.resultCode
        if (code == android.app.Activity.RESULT_OK) activity.recreate()
    }
}

/** Closes one of the banner model's prompts: kind 0 the rate prompt, 1 the offer, 2 the promotion. */
class BannerLambda(@JvmField val bannerModel: BannerModel, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> bannerModel.closeRate()
            1 -> bannerModel.offerVisible.value = false
            else -> bannerModel.promoVisible.value = false
        }
    }
}

/** A dismiss callback handed on (Back on the offer 15 and on the overlay panel 23): the first commit's DelegatingAction. */
typealias CallbackLambda = app.settings.DelegatingAction

/** Sets the start delay chosen in the delay dialog (kind 0 the timer's, kind 1 the stopwatch's): the first commit's IntValueAction. */
typealias DelaySetter = app.settings.IntValueAction

/**
 * Kind 0 confirms the remove-ads dialog: it closes and the offer opens (the billing flow lives
 * behind it).
 */
class DismissActionLambda(
    @JvmField val dialogState: X_2<Any?>,
    @JvmField val context: Context,
    @JvmField val bannerModel: BannerModel,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        dialogState.value = false
        bannerModel.offerVisible.value = true
    }
}

/** Effect that closes the FAB menu again five seconds after it opened: the first commit's DelayedResetLambda. */
typealias ResetLambda = app.settings.DelayedResetLambda

/** Loads the list of stopwatches and timers (and with it the engine's current item). */
typealias LoadLambda = app.settings.ApplyContextSuspend

/**
 * Two callbacks of one value: with the theme position (first constructor) the resume effect; with
 * the name dialog (second constructor) the add of a stopwatch by name.
 */
typealias MainActionLambda = app.settings.TimerListActionHandler

/** Runs once the item to start is loaded: the start delay's countdown (or the start), then the permission checks, on the main thread. */
class StartCallback(
    @JvmField val context: Context,
    @JvmField val activity: MainActivity,
    @JvmField val launcher: Launcher,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        Handler(Looper.getMainLooper()).post {
            lapStore.startCountdown(context)
            // The notification permission (asked for, or its screen after two denials); once granted, the alarm permission.
            app.settings.NotificationPermissionAction(context, activity, launcher, 0).invoke()
        }
        return Unit
    }
}

/** The top bar's draw block: its content, then a 1dp line along its bottom (kind 0: appBarDividerLine), the first commit's ContentDrawer. */
typealias DrawLambda = app.settings.ContentDrawer

/** Keeps the screen on while the item runs, when the keep-screen-on switch is on: the first commit's ToggleRunningAction (kind 0). */
typealias ThemeColorDerivation = app.settings.ToggleRunningAction

/** Initial value of a saveable dialog state, closed (kind 6): the first commit's DefaultValueProvider. */
typealias InitialStateLambda = app.settings.DefaultValueProvider

/** A FAB menu entry (its click, icon, label and offsets): the first commit's FabAction. */
typealias FabItem = app.settings.FabAction

/** The FAB's own icon (the menu toggle). */
object MainLambdas {
    @JvmField
    val fabIcon: Function2<Composer, Int, Unit> = { composer, _ -> app.ui.components.AppIcon(composer, R.drawable.ic_fab_add_stopwatch, null) }
}
