package app.stopwatch2

import android.content.SharedPreferences
import android.os.Looper
import app.stopwatch.helpers.AppPrefs
import app.timer.store.StopwatchTimerStore
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.MyApplication
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import com.briletia.timer.multiple.alarm.stopwatch.models.room.MyDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * Each test gets a fresh database and an empty controller, as a fresh process would; called before
 * and after each test so no other test finds this one's database open.
 */
fun resetEngine() {
    // Lets the IO steps that the last test launched (play, pause, the engine's first load) finish
    // before the state goes.
    Thread.sleep(300)
    StopwatchController.cancelTick()
    StopwatchController.countdownTimer?.cancel()
    StopwatchController.countdownTimer = null
    StopwatchController.alarmRunning = false
    StopwatchController.displayFlow.value = null
    StopwatchController.stopwatchData = null
    StopwatchController.stopwatchId = 0
    StopwatchController.repository = null
    MyDatabase.instance?.close()
    MyDatabase.instance = null
    MyApplication.isAppRunning = false
    app.viewmodel.StopwatchTimerViewModel.instance = null
    registerRawSounds()
}

/**
 * The device's part of playing sounds: Robolectric's media player knows only the sources registered
 * with it, so the app's raw sounds are registered (one second each) and MediaPlayer.create answers a player.
 */
fun registerRawSounds() {
    val app = RuntimeEnvironment.getApplication()
    for (sound in R.raw::class.java.fields) {
        val source = DataSource.toDataSource("android.resource://${app.packageName}/${sound.getInt(null)}")
        ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(1000, 0))
    }
}

/** A fresh engine and empty preferences with the terms accepted; the caller adds its own keys and commits. */
fun termsAccepted(): SharedPreferences.Editor {
    resetEngine()
    AppPrefs.initPrefs(RuntimeEnvironment.getApplication())
    return AppPrefs.preferences.edit().clear().putBoolean("TERM_YES_NO", true)
}

/** Runs the main looper and waits for the IO work the engine launched, up to ten seconds (a cold first load is slow). */
fun awaitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
}

fun stored(id: Int): StopwatchAndTimerData? = runBlocking {
    StopwatchTimerStore(RuntimeEnvironment.getApplication()).dao.getDataById(id)
}

/** Loads item [id] into the controller the way the list screen picks it. */
fun loadIntoController(id: Int) {
    StopwatchController.start2(id, null, RuntimeEnvironment.getApplication())
    awaitUntil("item $id loaded") { StopwatchController.stopwatchData?.id == id }
}
