/*
 * Each test clears preferences, launches LaunchRoutingActivity through its lifecycle and reads
 * which activity it started. The cases are a fresh install, a later launch with a saved language,
 * and a check that MainActivity is not started a second time.
 */
package com.briletia.timer.multiple.alarm.stopwatch.ui.activities

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.stopwatch.helpers.AppPrefs
import app.stopwatch2.termsAccepted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start of the program: the launcher routes to the terms screen or the main screen. */
@RunWith(RobolectricTestRunner::class)
class LaunchFlowTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun freshInstall() {
        // AppPrefs keeps its store across tests; start each from empty preferences.
        AppPrefs.initPrefs(context)
        AppPrefs.preferences.edit().clear().commit()
    }

    private fun <T : Activity> launch(type: Class<T>): T {
        // setup takes the activity through create, start and resume; idling then runs work it
        // posted to the main looper.
        val activity = Robolectric.buildActivity(type).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Pops the next recorded started activity, so each call sees a later one, or null when none is
     * left.
     */
    private fun nextStarted(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    @Test
    fun freshInstallRoutesToTheTermsScreen() {
        val launcher = launch(LaunchRoutingActivity::class.java)
        assertEquals(GDPRActivity::class.java.name, nextStarted())
        assertTrue(launcher.isFinishing)
        // Routing to the terms screen does not count as a launch.
        assertEquals(0, AppPrefs.getLaunchCount(context))
    }

    @Test
    fun laterLaunchGoesStraightToTheMainScreenAndCountsIt() {
        // The terms are accepted, four launches are already counted and "de" is the saved
        // language.
        AppPrefs.preferences.edit().putBoolean("ISGETSTARTED", true).putInt("LAUNCH_CNT", 4)
            .putString("SEL_LANGUAGE_NAME", "de").commit()
        // English is applied first, so the "de" read back below can only come from the launch.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en"))
        launch(LaunchRoutingActivity::class.java)
        assertEquals(MainActivity::class.java.name, nextStarted())
        assertEquals(5, AppPrefs.getLaunchCount(context))
        // The saved language is applied again after an update (the update flag is then cleared).
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // Locales are process-wide, so they are cleared for later tests.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    @Test
    fun aLaunchStartsTheMainScreenOnce() {
        termsAccepted().putBoolean("ISGETSTARTED", true).commit()
        launch(LaunchRoutingActivity::class.java)
        val app = RuntimeEnvironment.getApplication()
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        // About 2 s of real time with the looper idled in between, so delayed or background work
        // from MainActivity gets to start whatever it would.
        repeat(10) { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle() }
        // Drains every started activity; none may be MainActivity again.
        val again = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(emptyList<String>(), again.filter { it == MainActivity::class.java.name })
    }
}
