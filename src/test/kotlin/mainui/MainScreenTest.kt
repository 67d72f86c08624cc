/*
 * Tests MainActivity's main screen after the terms are accepted, driving it through taps, Back,
 * key events, broadcasts and lifecycle steps. Each test builds the activity into the lateinit
 * field. roots, find and tap then search the activity's window and any showing dialog for visible
 * text, and tap clicks the nearest clickable ancestor. idle alternates real sleeps with
 * main-looper runs, so background loads can post their results and the screen can redraw. Results
 * are read from AppState.timerService, AppPrefs, the store, the window flags and the activities
 * started.
 */
package mainui

import app.stopwatch2.termsAccepted
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.ViewGroup
import android.widget.TextView
import app.stopwatch.helpers.AppPrefs
import com.android.billingclient.api.InterstitialAdHolder
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import app.state.AppState
import app.state.runState
import app.stopwatch.helpers.TimerState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The main screen as MainActivity shows it after the terms: the stopwatch's Start, the exit question on Back, a stopwatch added by name and the due interstitial. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * The application context, used to resolve string resources and to send broadcasts.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * commit() writes before the activity is built, so the first launch reads these values.
     */
    @Before
    fun setUp() {
        // First start: the engine seeds two stopwatches and two timers and shows the first (the usage tips seen).
        termsAccepted().putBoolean("IS_HAVE_TO_SHOW_HELP", false).commit()
    }

    /** Lets the background loads (list, engine, database) finish and the screen follow them. */
    private fun idle() = repeat(10) {
        // The sleep gives background threads real time to work, and idle() then runs what they
        // posted to the main looper; ten rounds make about 2 s per call.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each test assigns this before roots() or tap() use it, since reading it earlier throws.
     */
    private lateinit var activity: MainActivity

    /** The windows the user sees: the activity's and the dialog shown over it. */
    private fun roots(): List<View> =
        listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    private fun find(view: View, text: String): View? {
        // A hidden view and everything under it are skipped, so text in an invisible branch does
        // not count as shown.
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        // The first match in depth-first order wins.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * The activity window comes before the dialog in roots(), so text present in both resolves to
     * the activity's view.
     */
    private fun find(text: String): View? = roots().firstNotNullOfOrNull { find(it, text) }

    private fun tap(text: String) {
        // The first load runs off the main thread: waits up to 5 s for the text.
        repeat(25) { if (find(text) == null) idle() }
        // Fails with the missing text in the message.
        var view: View? = find(text) ?: error("no \"$text\" on screen")
        // Labels usually sit inside a clickable container, so the walk climbs to the first
        // ancestor with a listener, and view!! fails if none has one.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        // Idling after the click lets its effects reach the engine and the screen before
        // assertions.
        idle()
    }

    @Test
    fun startRunsTheStopwatch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tap(context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.start))
        // Start moves the engine to RUNNING.
        assertEquals(TimerState.RUNNING, AppState.timerService.runState.value)
        // The button's label turns into Pause.
        assertNotNull(find(context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.pause)))
    }

    @Test
    fun startAsksForNotificationsThenOpensTheirScreenAfterTwoDenials() {
        // With no refusals counted yet, Start asks through the system permission request.
        AppPrefs.saveNotificationDeniedCount(context, 0)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val start = context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.start)
        tap(start)
        // The first Start requests POST_NOTIFICATIONS and nothing else.
        assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList())
        // The user refuses: the refusal is counted.
        activity.onRequestPermissionsResult(shadowOf(activity).lastRequestedPermission!!.requestCode,
            arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        idle()
        // One refusal brings the stored count to 1.
        assertEquals(1, AppPrefs.getNotificationDeniedCount(context))

        // Pause and then Reset bring the Start button back, so Start can be tapped again.
        tap(context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.pause))
        tap(context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.reset))
        // With the count at 2, Start opens the permission screen instead of asking again.
        AppPrefs.saveNotificationDeniedCount(context, 2)
        tap(start)
        val permissionScreen = com.briletia.timer.multiple.alarm.stopwatch.ui.activities.PermissionActivity::class.java.name
        // Drains every queued start, and the drained list becomes the failure message if the check
        // fails.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        // single() needs exactly one start of PermissionActivity, and its "Permission Type" extra
        // must be 1.
        assertEquals(started.toString(), 1, started.single { it.component?.className == permissionScreen }.getIntExtra("Permission Type", 0))
    }

    @Test
    fun backAsksBeforeExit() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = screen.get()
        idle()
        val question = context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.confirm_question)
        // Before Back there is no exit question.
        assertNull(find(question))

        // The dispatcher runs the activity's registered Back callbacks, as a hardware Back press
        // would.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNotNull(find(question))
        tap(context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.label_no))
        assertNull(find(question))
        // No closes the question and keeps the activity open.
        assertFalse(activity.isFinishing)

        // Once the finishing screen stops, the list's "Data Updated" receiver is no longer registered.
        fun listReceivers() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.count { it.broadcastReceiver is app.viewmodel.DataUpdatedReceiver }
        // While the screen is up, at least one DataUpdatedReceiver is registered.
        assertTrue(listReceivers() > 0)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        tap(context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.label_yes))
        // Yes finishes the activity.
        assertTrue(activity.isFinishing)
        // Finishing alone does not run the later lifecycle steps, so pause and stop are driven
        // here before the receivers are counted.
        screen.pause().stop()
        assertEquals(0, listReceivers())
    }

    @Test
    fun topBarShowsTheItemAndOpensTheListAndTheAddChooser() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for Start, so the current item has loaded before its name is read.
        awaitShown(context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.start))
        val name = AppState.timerService.getStopwatchData()!!.name!!
        // The top bar shows the current item's name in upper case.
        assertNotNull(find(name.uppercase()))
        val app = RuntimeEnvironment.getApplication()
        start.tapDescribed(activity, context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.content_desc_list))
        assertEquals(com.briletia.timer.multiple.alarm.stopwatch.ui.activities.StopwatchAndTimerListActivity::class.java.name,
            shadowOf(app).nextStartedActivity.component!!.className)

        tap("+")
        // "+" opens the add chooser, headed by status_title.
        assertNotNull(find(context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.status_title)))
        tap(context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.timer))
        // Choosing Timer closes the chooser.
        assertNull(find(context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.status_title)))
        // Choosing Timer starts AddOrEditTimerActivity.
        assertEquals(com.briletia.timer.multiple.alarm.stopwatch.ui.activities.AddOrEditTimerActivity::class.java.name,
            shadowOf(app).nextStartedActivity.component!!.className)
        // "+" holds further taps for 700 ms (AppState.debounce): that time passes before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    /** Waits (up to 5 s) until the first load shows [text]. */
    private fun awaitShown(text: String) = repeat(25) { if (find(text) == null) idle() }

    @Test
    fun volumeKeysStartAndPauseWhenSwitchedOn() {
        // The volume-key setting is written before the activity is built.
        AppPrefs.preferences.edit().putBoolean("VOLUME_CONTROL", true).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitShown(context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.start))

        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        idle()
        // Volume up starts the stopwatch.
        assertEquals(TimerState.RUNNING, AppState.timerService.runState.value)
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        idle()
        // Volume down pauses it.
        assertEquals(TimerState.PAUSED, AppState.timerService.runState.value)
    }

    @Test
    fun oneVolumeUpPressKeepsTheStartDelay() {
        // Turns the volume keys on and sets a start delay of 3 s.
        AppPrefs.preferences.edit().putBoolean("VOLUME_CONTROL", true).putInt("Stopwatch_Start_Delay", 3).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitShown(context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.start))
        // A press is a key down and a key up: the 3 s countdown runs, and the stopwatch starts only after it.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        activity.onKeyUp(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP))
        idle()
        // During the countdown the stopwatch is not yet running.
        assertFalse(AppState.timerService.runState.value == TimerState.RUNNING)
        // 4 s of looper time passes the 3 s delay with a second to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        idle()
        assertEquals(TimerState.RUNNING, AppState.timerService.runState.value)
    }

    @Test
    fun mainScreenRegistersItsReceiversOnceAndReleasesThemWhenDestroyed() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // Counts only the screen's clock and ringer receivers and leaves out others the app
        // registers.
        fun ownReceivers() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.count {
            it.broadcastReceiver is com.briletia.timer.multiple.alarm.stopwatch.receiver.TimeChangeReceiver ||
                it.broadcastReceiver is com.briletia.timer.multiple.alarm.stopwatch.receiver.RingerModeChangeReceiver
        }
        // Left and opened again twice: still one clock receiver and one ringer receiver.
        screen.pause().stop().start().resume().pause().stop().start().resume()
        // Two means one of each, so a return to the screen does not register them again.
        assertEquals(2, ownReceivers())
        screen.pause().stop().destroy()
        // Destroying the screen unregisters both.
        assertEquals(0, ownReceivers())
    }

    @Test
    fun aResumeEffectEndsWhenTheScreenPausesAndWhenTheEffectLeaves() {
        // The screen's tab effect (NavKt.ValueEffect) in its compiled form: what it returns on resume ends on pause or dispose.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Counts how often the Callback returned by the effect has its end run.
        var ended = 0
        val effect = { _: Any? -> object : app.ui.Callback { override fun runPauseOrOnDisposeEffect() { ended++ } } }
        val result = app.ui.ActionLambda(screen.get(), 0, lifecycleeffects.ResumeEffectScope(screen.get().lifecycle), effect)
            .invoke(null) as androidx.compose.runtime.DisposableEffectResult
        // Pausing ends the effect once.
        screen.pause()
        assertEquals(1, ended)
        // Resuming runs the effect again, so there is a second one to end.
        screen.resume()
        result.dispose()
        // Disposing ends that second run, two ends in all.
        assertEquals(2, ended)
    }

    @Test
    fun keepScreenOnHoldsTheScreenWhileRunningOnlyWhenSwitchedOn() {
        val start = context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.start)
        // Masking the flags with this bit isolates it from the window's other flags.
        val keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        AppPrefs.preferences.edit().putBoolean("KEEP_SCREEN_ON", true).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The flag is not set before Start.
        assertEquals(0, activity.window.attributes.flags and keepOn)
        tap(start)
        // The flag is set while the stopwatch runs.
        assertTrue(activity.window.attributes.flags and keepOn != 0)
        tap(context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.pause))
        // Pause clears the flag.
        assertEquals(0, activity.window.attributes.flags and keepOn)
        // Reset leaves a stopped stopwatch for the second activity.
        tap(context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.reset))

        AppPrefs.preferences.edit().putBoolean("KEEP_SCREEN_ON", false).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tap(start)
        // With the setting off, Start never sets the flag.
        assertEquals(0, activity.window.attributes.flags and keepOn)
    }

    @Test
    fun silentRingerMutesTheSounds() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun ringer(mode: Int) {
            // The broadcast carries the ringer mode in EXTRA_RINGER_MODE, and idle() lets the
            // registered receiver handle it before the check.
            context.sendBroadcast(Intent(AudioManager.RINGER_MODE_CHANGED_ACTION).putExtra(AudioManager.EXTRA_RINGER_MODE, mode))
            idle()
        }
        ringer(AudioManager.RINGER_MODE_SILENT)
        // isAdsLoaded means "silent or vibrate": the engine passes no sound id while it holds.
        assertTrue(app.stopwatch.helpers.isAdsLoaded)
        ringer(AudioManager.RINGER_MODE_NORMAL)
        // Normal mode clears the flag again.
        assertFalse(app.stopwatch.helpers.isAdsLoaded)
    }

    private fun clickables(view: View, out: MutableList<View> = mutableListOf()): List<View> {
        // A hidden view and its subtree add nothing.
        if (view.visibility != View.VISIBLE) return out
        // Parents are added before their children, so the list follows depth-first order and its
        // last entry is the last clickable control in the tree.
        if (view.hasOnClickListeners()) out += view
        if (view is ViewGroup) for (i in 0 until view.childCount) clickables(view.getChildAt(i), out)
        return out
    }

    @Test
    fun shareSendsTheCurrentItem() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitShown(context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.start))
        // The floating button is the screen's last control; its menu lists remove ads, delay, widget, share.
        clickables(activity.window.decorView).last().performClick()
        idle()
        // The menu's four entries are the last four clickables, so index 3 is Share.
        val menu = clickables(activity.window.decorView).takeLast(4)
        menu[3].performClick()
        idle()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Share starts a chooser, not a share activity directly.
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val text = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
            .getStringExtra(android.content.Intent.EXTRA_TEXT)!!
        // The shared text sits in the wrapped intent's EXTRA_TEXT and must contain the current
        // item's name in any case.
        assertTrue(text, text.contains(app.state.AppState.timerService.getStopwatchData()!!.name!!, ignoreCase = true))
    }

    @Test
    fun menusStartDelayStoresTheChosenDelay() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitShown(context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.start))
        // The menu's second entry is the start delay: the stopwatch's, for the stopwatch shown.
        clickables(activity.window.decorView).last().performClick()
        idle()
        // Index 1 of the menu's last four clickables is the start-delay entry.
        clickables(activity.window.decorView).takeLast(4)[1].performClick()
        idle()
        tap(context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.delay_5_seconds))
        tap(context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.done))
        // Choosing 5 seconds and Done stores 5 as the stopwatch's start delay.
        assertEquals(5, AppPrefs.preferences.getInt("Stopwatch_Start_Delay", 0))
        // Done closes the delay dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun shareOfATimerInItsLastSetTellsTheWorkLeftAndNoSetStillToStart() {
        // The current item is a timer of 5 min work, 10 s rest and 2 sets.
        kotlinx.coroutines.runBlocking {
            // Inserts item 40, "Hiit", with 300_000 ms of work, 10_000 ms of rest and 2 sets.
            app.timer.store.StopwatchTimerStore(context).dao.insert(
                com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData(40, 0L, "Hiit", 300_000L, 10_000L, 2))
        }
        // The running id is set to 40, the inserted item, so the screen opens on Hiit.
        AppPrefs.preferences.edit().putInt("STOP_WATCH_RUNNING_ID", 40).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.start))
        // Set 1 and its rest are over: 4 min 55 s of set 2's work are left, and no set is still to start.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(315))
        tap(context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.pause))
        // The set counter: the timer's sets card shows set 2 of 2.
        assertNotNull(find("02/02"))
        // The floating button (shown while nothing runs) opens the menu whose last entry is Share.
        clickables(activity.window.decorView).last().performClick()
        idle()
        clickables(activity.window.decorView).last().performClick()
        idle()
        @Suppress("DEPRECATION")
        val text = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.action == android.content.Intent.ACTION_CHOOSER }
            .getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
            .getStringExtra(android.content.Intent.EXTRA_TEXT)!!
        fun line(id: Int) = context.getString(id) + " : "
        // Only the prefix "00:04:5" is matched, so any remaining time from 4:50 to 4:59 passes.
        assertTrue(text, text.contains(line(com.briletia.timer.multiple.alarm.stopwatch.R.string.overall_timer) + "00:04:5"))
        // The newline after "0" keeps a longer number such as 05 from matching.
        assertTrue(text, text.contains(line(com.briletia.timer.multiple.alarm.stopwatch.R.string.rounds_left) + "0\n"))
    }

    @Test
    fun addingAStopwatchByNameStoresItOpensTheListAndShowsTheDueInterstitial() {
        // A later launch: the interstitial is due (LAUNCH_CNT at canShowInterstitialFromLaunch) and preloaded.
        AppPrefs.preferences.edit().putInt("LAUNCH_CNT", 3).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Allows the interstitial and installs a holder that starts loading its ad against this
        // activity.
        InterstitialAdHolder.mayShow = true
        InterstitialAdHolder.instance = InterstitialAdHolder().also { it.load(activity) }
        idle()
        // The ad has loaded before the add flow begins.
        assertNotNull(InterstitialAdHolder.instance!!.ad)

        tap("+")
        // The add button's 700 ms guard against double taps clears as the user reads the choices.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        tap(context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.stopwatch))
        // Fills the single name field of the add dialog with "Run".
        listedit.type("Run")
        tap(context.getString(com.briletia.timer.multiple.alarm.stopwatch.R.string.label_ok))
        app.stopwatch2.awaitUntil("Run stored") {
            kotlinx.coroutines.runBlocking { app.timer.store.StopwatchTimerStore(context).dao.getAll().any { it.name == "Run" } }
        }
        // Shown once: dismissed, and none shows again this run.
        assertNull(InterstitialAdHolder.instance!!.ad)
        assertFalse(InterstitialAdHolder.mayShow)
        // Adding the stopwatch counted one like-us event.
        assertEquals(1, AppPrefs.getLikeUsEventCount(context))
        val list = com.briletia.timer.multiple.alarm.stopwatch.ui.activities.StopwatchAndTimerListActivity::class.java.name
        // Drains the activity's queued starts, and the list screen must be among them.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == list })
    }
}
