/*
 * Drives the main screen's stopwatch through start, laps, pause and reset by tapping visible texts
 * and reading back every visible TextView in tree order. Time is moved with the shadow system
 * clock, and the display is then refreshed by hand. Because the engine loads and stores off the
 * main thread, the results of the start and lap taps are polled with awaitShown instead of being
 * read at once. Each test ends by resetting the engine.
 */
package stopwatchui

import app.stopwatch2.termsAccepted
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.stopwatch2.StopwatchController
import app.stopwatch2.resetEngine
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** On the main screen: start, time shown, lap added to the list, pause and reset. */
@RunWith(RobolectricTestRunner::class)
class StopwatchScreenTest {
    /**
     * The application context, used to resolve the strings that are tapped and expected.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Set by the test itself once the main screen is built; every helper reads the screen through
     * it.
     */
    private lateinit var activity: MainActivity

    @After
    fun tearDown() = resetEngine()

    @Before
    fun setUp() {
        termsAccepted().commit()
        // The notification permission is granted before the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Walks the tree in pre-order and skips a view that is not visible together with its whole
     * subtree. The list therefore follows tree order, which the lap-order check below relies on.
     */
    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    private fun shown(): List<String> = texts(activity.window.decorView)

    /**
     * Unlike the shared find, a hidden view is treated as absent here, so assertNull also passes
     * for controls that are only hidden.
     */
    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun tap(text: String) {
        // On failure, the message lists every visible text to show what the screen held instead.
        var view: View? = find(activity.window.decorView, text) ?: error("no \"$text\" on screen: ${shown()}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    /** The engine loads and stores off the main thread; waits (at most 2 s) until [text] shows. */
    private fun awaitShown(text: String) {
        // At most 100 rounds of idling and 20 ms sleeps, so about 2 s in all before it fails.
        repeat(100) {
            idle()
            if (text in shown()) return
            Thread.sleep(20)
        }
        error("\"$text\" never showed: ${shown()}")
    }

    /** Lets the running stopwatch tick [millis] further and the screen redraw. */
    private fun advance(millis: Long) {
        // Moves the clock without real time passing. updateDisplay then redraws from the new time
        // instead of waiting for a tick.
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis))
        StopwatchController.updateDisplay()
        idle()
    }

    @Test
    fun stopwatchStartsShowsTimeTakesLapsPausesAndResets() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitShown(context.getString(R.string.start))

        tap(context.getString(R.string.start))
        // 61,500 ms is 1 min 1.5 s, which shows as "01:01" with ".5" as its one-digit fraction.
        advance(61_500)
        // Minutes and seconds large, the fraction (one digit at the default precision) under them.
        assertTrue(shown().toString(), "01:01" in shown())
        assertTrue(shown().toString(), ".5" in shown())

        tap(context.getString(R.string.lap_str))
        awaitShown(context.getString(R.string.lap_text, 1))
        advance(2_000)
        tap(context.getString(R.string.lap_str))
        awaitShown(context.getString(R.string.lap_text, 2))
        // Newest first: lap 2 (2 s after lap 1) above lap 1.
        val rows = shown()
        val lap2 = rows.indexOf(context.getString(R.string.lap_text, 2))
        val lap1 = rows.indexOf(context.getString(R.string.lap_text, 1))
        // Both indexes must be found, since -1 fails the range check, and lap 2 must come before
        // lap 1 in tree order.
        assertTrue(rows.toString(), lap2 in 0 until lap1)
        // The text after each lap label is that lap's time: lap 2 took 2,000 ms (00:00:02.0), and
        // lap 1 was taken at 61,500 ms (00:01:01.5).
        assertEquals("00:00:02.0", rows[lap2 + 1])
        assertEquals("00:01:01.5", rows[lap1 + 1])

        tap(context.getString(R.string.pause))
        // The Lap control is gone or hidden while paused.
        assertNull(find(activity.window.decorView, context.getString(R.string.lap_str)))
        tap(context.getString(R.string.reset))
        // Reset brings the large display back to 00:00, clears the laps and shows Start again.
        awaitShown("00:00")
        assertNull(find(activity.window.decorView, context.getString(R.string.lap_text, 1)))
        assertNotNull(find(activity.window.decorView, context.getString(R.string.start)))
    }
}
