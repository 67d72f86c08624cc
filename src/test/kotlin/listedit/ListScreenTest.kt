/*
 * Drives the list screen of stopwatches and timers under Robolectric. The top-level helpers are
 * internal, and the editor and main-screen tests reuse them. openList builds MainActivity, taps
 * its list action and builds the list activity from the intent that tap queued. dialogViews, type,
 * options and pick then act on that screen or its latest dialog, and each one idles the main
 * looper so the UI settles before the next step. Tests check results in the store through its dao,
 * not only on screen, and every test ends with resetEngine.
 */
package listedit

import app.stopwatch2.termsAccepted
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.stopwatch.helpers.AppPrefs
import app.stopwatch2.StopwatchController
import app.stopwatch2.awaitUntil
import app.stopwatch2.resetEngine
import app.timer.store.StopwatchTimerStore
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.StopwatchAndTimerListActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import start.find
import start.tap

/** MainActivity, its list button, then the list screen it starts, once [shown] is on it. */
internal fun openList(shown: String): Activity {
    val context = RuntimeEnvironment.getApplication()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // The list action is tapped only once the main screen has loaded, which the wait for its Start
    // text ensures.
    awaitUntil("main screen") { find(main.window.decorView, context.getString(R.string.start)) != null }
    start.tapDescribed(main, context.getString(R.string.content_desc_list))
    // nextStartedActivity takes the intent that the tap queued on the application, so the list
    // activity is built from the app's own launch intent.
    val list = Robolectric.buildActivity(StopwatchAndTimerListActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
    // Items load in the background, so polling for [shown] makes sure the cards exist before a
    // caller looks them up.
    awaitUntil("$shown listed") { find(list.window.decorView, shown) != null }
    return list
}

/** Every view of the open dialog. */
internal fun dialogViews(): List<View> {
    // A depth-first walk that returns each view before its children, so callers can filter the
    // whole dialog by type or by text.
    fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    // A dialog must be showing: with none, the !! throws and the test fails here.
    return all(ShadowDialog.getLatestDialog().window!!.decorView)
}

/** Types [text] into the name field of the open dialog. */
internal fun type(text: String) {
    // single() fails when the dialog holds no EditText or more than one, so the text cannot land
    // in the wrong field.
    dialogViews().filterIsInstance<EditText>().single().setText(text)
    // Idling runs the main-thread work the text change queued, so hints and toasts reflect the new
    // text before the next assertion.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The row of [name]'s card (StatusCard shows the name in capitals): icon, texts, round button. */
private fun card(list: Activity, name: String): ViewGroup {
    // The name is looked up in upper case, so "Run" is found as "RUN".
    var view: View = find(list.window.decorView, name.uppercase())!!
    // Three parents up from the name text is the card's row, so a change in the card's nesting
    // depth breaks this lookup.
    repeat(3) { view = view.parent as View }
    return view as ViewGroup
}

/** Taps the corner action beside [name] on its card, which opens the item's options. */
internal fun options(list: Activity, name: String) {
    // The parent of the name text is the title row, and single() needs exactly one clickable child
    // there.
    val titleRow = find(list.window.decorView, name.uppercase())!!.parent as ViewGroup
    (0 until titleRow.childCount).map { titleRow.getChildAt(it) }.single { it.hasOnClickListeners() }.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps the round button of [name]'s card, which picks it. */
internal fun pick(list: Activity, name: String) {
    val row = card(list, name)
    // The round button is the row's last child, at index childCount - 1.
    row.getChildAt(row.childCount - 1).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The list of stopwatches and timers, opened from the main screen's List button. */
@RunWith(RobolectricTestRunner::class)
class ListScreenTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        termsAccepted().commit()
    }

    @After
    fun closeEngine() = resetEngine()

    /**
     * Reads names from the store with a blocking call, so checks see what was saved and not only
     * what the screen shows.
     */
    private fun names() = runBlocking { StopwatchTimerStore(context).dao.getAll().map { it.name } }

    /**
     * Stops before Done, so a test can check the dialog's reaction to the name first.
     */
    private fun addStopwatch(list: Activity, name: String) {
        tap(list, "+")
        tap(list, context.getString(R.string.stopwatch))
        type(name)
    }

    /**
     * True while some TextView in the dialog shows the empty-name hint.
     */
    private fun hintShown() = dialogViews().any { it is TextView && it.text.toString() == context.getString(R.string.empty_hint) }

    @Test
    fun addRenameDeleteAndPick() {
        val list = openList("TIMER 1")
        tap(list, "+")
        tap(list, context.getString(R.string.stopwatch))
        assertTrue("hint of the empty name field", hintShown())
        type("Run")
        assertFalse(hintShown())
        tap(list, context.getString(R.string.done))
        // Saving happens off the test thread, so the store is polled rather than read once.
        awaitUntil("Run stored") { "Run" in names() }

        options(list, "Run")
        tap(list, context.getString(R.string.sheet_edit))
        type("Walk")
        tap(list, context.getString(R.string.done))
        // Both conditions together show that the same item was renamed, not that a second
        // stopwatch called Walk was added.
        awaitUntil("renamed") { "Walk" in names() && "Run" !in names() }

        options(list, "Timer 1")
        tap(list, context.getString(R.string.label_delete))
        awaitUntil("Timer 1 deleted") { "Timer 1" !in names() }
        // find returns null once the card is gone from the list.
        assertNull(find(list.window.decorView, "TIMER 1"))

        pick(list, "Stopwatch 2")
        // Picking an item finishes the list screen.
        assertTrue(list.isFinishing)
        awaitUntil("Stopwatch 2 current") { StopwatchController.stopwatchData?.name == "Stopwatch 2" }
        // Stopwatch 2's id, 2, becomes the value stored under STOP_WATCH_RUNNING_ID.
        assertEquals(2, AppPrefs.preferences.getInt("STOP_WATCH_RUNNING_ID", -1))
    }

    @Test
    fun nameOfMoreThan12CharactersIsRefused() {
        val list = openList("TIMER 1")
        // "Thirteen char" is 8 letters, a space and 4 letters: 13 characters, one over the limit
        // of 12, so typing it already shows the toast.
        addStopwatch(list, "Thirteen char")
        assertEquals(context.getString(R.string.title_limit_name), ShadowToast.getTextOfLatestToast())
        tap(list, context.getString(R.string.done))
        // A fixed wait gives a wrongly accepted save time to land, since polling cannot prove that
        // something is absent.
        Thread.sleep(300)
        // The count stays at 4, so Done stored nothing.
        assertEquals(4, names().size)
    }

    @Test
    fun theLastItemCannotBeDeleted() {
        // The stopwatch is added before the screen opens, so the list opens with it.
        runBlocking { StopwatchTimerStore(context).addStopwatch() }
        val list = openList("STOPWATCH 1")
        options(list, "Stopwatch 1")
        // The options dialog of this item has no Delete entry.
        assertNull(find(ShadowDialog.getLatestDialog().window!!.decorView, context.getString(R.string.label_delete)))
    }

    @Test
    fun sortButtonTogglesOldestFirst() {
        val list = openList("TIMER 1")
        addStopwatch(list, "Run")
        tap(list, context.getString(R.string.done))
        awaitUntil("Run listed") { find(list.window.decorView, "RUN") != null }
        // Sorts the two labels by their y position in the window, which gives their top-to-bottom
        // order on screen.
        fun shown() = listOf("RUN", "STOPWATCH 1").sortedBy { IntArray(2).also { xy -> find(list.window.decorView, it)!!.getLocationInWindow(xy) }[1] }
        // Before the toggle, the newly added Run is above Stopwatch 1.
        assertEquals(listOf("RUN", "STOPWATCH 1"), shown())
        // The sort button is the top bar's last action, after "+".
        val actions = find(list.window.decorView, "+")!!.parent.parent as ViewGroup
        actions.getChildAt(actions.childCount - 1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The value is read with 1 as the fallback, so a 0 shows that the toggle wrote it.
        assertEquals(0, AppPrefs.preferences.getInt("SHORTING_FILTER", 1))
        // After the toggle the earlier Stopwatch 1 comes first.
        assertEquals(listOf("STOPWATCH 1", "RUN"), shown())
    }
}
