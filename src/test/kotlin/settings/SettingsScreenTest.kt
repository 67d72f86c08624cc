/*
 * Resets the stored preferences, opens the settings screen and taps its rows, dialog options and
 * buttons, then asserts the preference keys each choice writes. It also checks what each choice
 * does elsewhere: the started dialog activity and its type, the applied app locales, and a second
 * main screen whose start sound goes silent once the setting is off. Every tap goes through tap,
 * which clicks and then idles the main looper, so each assertion sees the finished result.
 */
package settings

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.stopwatch.helpers.AppPrefs
import app.stopwatch.helpers.DialogType
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.FullScreenDialogsActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import app.state.AppState
import app.state.runState
import app.stopwatch.helpers.TimerState
import app.stopwatch2.awaitUntil
import app.stopwatch2.resetEngine
import app.stopwatch2.termsAccepted
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import start.tap as tapOn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings screen's switches, precision, theme and language rows. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Reassigned before each test in open; only tap's search through the screen and the tests that
     * check the screen or its finishing use it.
     */
    private lateinit var activity: Activity

    @Before
    fun open() {
        // Prefs are initialised before the clear below uses AppPrefs.preferences.
        AppPrefs.initPrefs(app)
        // Clears every stored key, so each test starts from the defaults and not from an earlier
        // test's choices.
        AppPrefs.preferences.edit().clear().commit()
        activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle()
    }

    @After
    fun reset() = resetEngine()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps what shows [text] (or the control around it) on the screen, or in the open dialog. */
    private fun tap(text: String, inDialog: Boolean = false) {
        // Chooses the newest dialog's window or the screen; with inDialog set, the test fails here
        // if no dialog was ever shown.
        val root = if (inDialog) ShadowDialog.getLatestDialog().window!!.decorView else activity.window.decorView
        var view: View? = find(root, text) ?: error("no \"$text\" shown")
        // Climbs to the nearest view that takes clicks, because a row's label usually sits inside
        // the clickable control.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    /**
     * Each assertion passes a default opposite to the value it expects. For example,
     * stored("IS_TIMER_SOUND_ENABLE", true) equals false only when the key was really written as
     * false.
     */
    private fun stored(key: String, default: Boolean) = AppPrefs.preferences.getBoolean(key, default)

    @Test
    fun soundAndVibrationSwitchesWriteTheirKeys() {
        tap(app.getString(R.string.row_timer_sound))
        assertEquals(false, stored("IS_TIMER_SOUND_ENABLE", true))
        tap(app.getString(R.string.row_timer_sound))
        assertEquals(true, stored("IS_TIMER_SOUND_ENABLE", false))
        tap(app.getString(R.string.row_vibration))
        assertEquals(false, stored("IS_VIBRATION_ENABLE", true))
    }

    @Test
    fun stopwatchSoundSwitchedOffStaysSilentAtTheNextStart() {
        // Terms are accepted and the help flag is stored false, so the usage tips do not show over
        // the main screen.
        termsAccepted().putBoolean("IS_HAVE_TO_SHOW_HELP", false).commit()
        // Every sound the engine plays is let through and noted (in place of the shared set-up's registered sounds).
        val played = mutableListOf<DataSource>()
        ShadowMediaPlayer.resetStaticState()
        // Each data source a media player is given is recorded and reported as playable, with a
        // 100 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(100, 0) }
        // The resource URI the start sound is expected to be loaded from, used to look it up in
        // played.
        val startSound = DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.sound_stopwatch_start}")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitUntil("the main screen") { find(main.window.decorView, app.getString(R.string.start)) != null }
        tapOn(main, app.getString(R.string.start))
        // The engine plays off the main thread, so this waits instead of asserting at once.
        awaitUntil("the start sound") { startSound in played }
        tapOn(main, app.getString(R.string.pause))
        tapOn(main, app.getString(R.string.reset))
        // Cleared so that the final check sees only the sounds played after the setting changed.
        played.clear()

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle()
        tapOn(settings, app.getString(R.string.row_stopwatch_sound))
        assertEquals(false, stored("IS_SOUND_ENABLE", true))
        // The settings screen is closed before the main screen is used again.
        settings.finish()
        tapOn(main, app.getString(R.string.start))
        awaitUntil("the stopwatch running") { AppState.timerService.runState.value == TimerState.RUNNING }
        // Checked only after the run state is RUNNING, so the start has gone through yet the start
        // sound was not among the sounds played.
        assertFalse(startSound in played)
    }

    @Test
    fun precisionAndDelayDialogsStoreTheChoiceOnDone() {
        tap(app.getString(R.string.row_stopwatch_precision))
        tap(app.getString(R.string.precision_3_digits), inDialog = true)
        tap(app.getString(R.string.done), inDialog = true)
        // Picking the 3-digit option and pressing Done stores position 4 in place of the default
        // 2, and the dialog closes.
        assertEquals(4, AppPrefs.preferences.getInt("PRECISION_POS", 2))
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)

        // The stopwatch's start delay: its first choice reads Off; Cancel keeps the stored delay, Done stores the choice.
        val delayRow = app.getString(R.string.settings_delay_title) + " · " + app.getString(R.string.stopwatch)
        tap(delayRow)
        tap(app.getString(R.string.delay_5_seconds), inDialog = true)
        tap(app.getString(R.string.cancel), inDialog = true)
        // Cancel stores nothing, so reading with the default 0 still gives 0.
        assertEquals(0, AppPrefs.preferences.getInt("Stopwatch_Start_Delay", 0))
        tap(delayRow)
        // The reopened dialog must still show Off, since the cancelled choice was not stored.
        find(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.delay_off)) ?: error("no Off")
        tap(app.getString(R.string.delay_5_seconds), inDialog = true)
        tap(app.getString(R.string.done), inDialog = true)
        // Done stores the 5-second choice as 5.
        assertEquals(5, AppPrefs.preferences.getInt("Stopwatch_Start_Delay", 0))
    }

    /**
     * Counts every TextView whose text matches exactly. It does not check visibility, so hidden
     * views count too.
     */
    private fun shown(view: View, text: String): Int = when {
        view is TextView && view.text.toString() == text -> 1
        view is ViewGroup -> (0 until view.childCount).sumOf { shown(view.getChildAt(it), text) }
        else -> 0
    }

    @Test
    fun privacyAndTermsRowOpensTheirPanelAndBackClosesIt() {
        val legal = app.getString(R.string.link_legal)
        tap(legal)
        // The row and the panel's title.
        assertEquals(2, shown(activity.window.decorView, legal))
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idle()
        // After Back only the row is left, so Back closed the panel and not the whole screen, as
        // the next line confirms.
        assertEquals(1, shown(activity.window.decorView, legal))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun themeAndAddWidgetRowsOpenTheirDialogs() {
        tap(app.getString(R.string.app_color))
        // Each tap records the activity it started. The static dialogType, read after each start,
        // tells the two uses of the same dialog activity apart.
        assertEquals(FullScreenDialogsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(DialogType.THEMES, FullScreenDialogsActivity.dialogType)
        tap(app.getString(R.string.settings_add_widget))
        assertEquals(FullScreenDialogsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(DialogType.CREATE_WIDGET, FullScreenDialogsActivity.dialogType)
    }

    @Test
    fun languageRowAppliesTheChosenLanguage() {
        // The stored language and the app locales are emptied first, so "de" can only come from
        // the choice made below.
        AppPrefs.preferences.edit().putString("SEL_LANGUAGE_NAME", "").commit()
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        tap(app.getString(R.string.language))
        tap("Deu\nDeutsch")
        tap(app.getString(R.string.label_done))
        // After Done the language list is no longer shown.
        assertNull(find(activity.window.decorView, "Deu\nDeutsch"))
        assertEquals("de", AppPrefs.preferences.getString("SEL_LANGUAGE_NAME", null))
        // The choice is applied both as a stored preference and as the app's locales ("de").
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }
}
