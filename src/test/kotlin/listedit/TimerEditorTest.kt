/*
 * Tests the timer editor activity, opened from the list screen for a new timer or for an existing
 * one. setUp opens the list through openList. Each test taps a list entry, and editor() then
 * builds AddOrEditTimerActivity from the intent that tap queued, so the tap must come first.
 * pickTime drives the time picker's three wheels and confirms it. timer() reads the saved item by
 * name from the store, and the tests check their results there.
 */
package listedit

import app.stopwatch2.termsAccepted
import android.app.Activity
import android.Manifest
import android.os.Looper
import android.widget.EditText
import android.view.View
import android.widget.ScrollView
import app.stopwatch2.awaitUntil
import app.stopwatch2.resetEngine
import app.stopwatch.helpers.AppPrefs
import app.timer.store.StopwatchTimerStore
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.AddOrEditTimerActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

/** The timer editor, opened from the list's "+" (a new timer) or a timer's Edit. */
@RunWith(RobolectricTestRunner::class)
class TimerEditorTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Assigned in setUp before every test, so each test starts on a freshly opened list.
     */
    private lateinit var list: Activity

    @Before
    fun setUp() {
        termsAccepted().commit()
        list = openList("TIMER 1")
    }

    @After
    fun closeEngine() = resetEngine()

    /** The editor that the list's last tap started. */
    private fun editor(): Activity =
        Robolectric.buildActivity(AddOrEditTimerActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()

    /** Opens [row]'s time picker and taps hours, minutes and seconds on its three wheels, then Done. */
    private fun pickTime(editor: Activity, row: Int, h: String, m: String, s: String) {
        // [row] is a string resource id: tapping the editor row with that label opens its picker.
        tap(editor, context.getString(row))
        // The wheels are the dialog's ScrollViews, indexed in the same order as the h, m, s values
        // below.
        val wheels = dialogViews().filterIsInstance<ScrollView>()
        listOf(h, m, s).forEachIndexed { i, value ->
            var item = find(wheels[i], value)!!
            // The value's own text view may have no click listener, so the walk climbs parents
            // until one has.
            while (!item.hasOnClickListeners()) item = item.parent as View
            item.performClick()
            // Idling after each tap lets the wheel settle before the next wheel is touched.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // If the picked time is refused, the picker stays open after Done (see
        // timeUnderTenSecondsIsRefused).
        tap(editor, context.getString(R.string.done))
    }

    /**
     * Null when no stored item has exactly this name, and the first match when several do.
     */
    private fun timer(name: String) = runBlocking { StopwatchTimerStore(context).dao.getAll().firstOrNull { it.name == name } }

    @Test
    fun newTimerIsSavedWithNameWorkRestAndSets() {
        tap(list, "+")
        tap(list, context.getString(R.string.timer))
        val editor = editor()
        assertNotNull(find(editor.window.decorView, "Add a timer"))
        // A new timer starts at 00:05:00.
        assertNotNull(find(editor.window.decorView, "00:05:00"))
        // The new timer is named Timer 3, and the cast fails if that text is not in an EditText.
        val nameField = find(editor.window.decorView, "Timer 3") as EditText
        // An emptied name shows the hint; the Cancel and Save labels are upper case.
        nameField.setText("")
        shadowOf(Looper.getMainLooper()).idle()
        // The emptied field shows its hint.
        assertNotNull(find(editor.window.decorView, context.getString(R.string.em_bulk_add_title_hint)))
        assertNotNull(find(editor.window.decorView, context.getString(R.string.cancel).uppercase()))
        nameField.setText("Tabata")
        // 00:02:30 is 2 × 60 + 30 = 150 s, stored as 150_000 ms.
        pickTime(editor, R.string.work_time, "00", "02", "30")
        // A rest of 20 s is stored as 20_000 ms.
        pickTime(editor, R.string.break_time, "00", "00", "20")
        tap(editor, context.getString(R.string.total_sets))
        // "03" on the sets sheet picks 3 sets, confirmed with label_done.
        tap(editor, "03")
        tap(editor, context.getString(R.string.label_done))
        // With the permission granted first, Save goes through without a permission request,
        // unlike in savingANewTimerAsksForNotificationsFirst.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val likeUsEvents = AppPrefs.getLikeUsEventCount(context)
        tap(editor, context.getString(R.string.save).uppercase())
        // One save counts exactly one like-us event.
        assertEquals(likeUsEvents + 1, AppPrefs.getLikeUsEventCount(context))

        awaitUntil("Tabata stored") { timer("Tabata") != null }
        val saved = timer("Tabata")!!
        assertTrue(saved.isTimer())
        assertEquals(listOf(150_000L, 20_000L), listOf(saved.workTimeInMillis, saved.restTimeInMillis))
        assertEquals(3, saved.totalSets)
        // After a successful save the editor finishes.
        awaitUntil("editor closed") { editor.isFinishing }
    }

    @Test
    fun savingANewTimerAsksForNotificationsFirst() {
        tap(list, "+")
        tap(list, context.getString(R.string.timer))
        val editor = editor()
        tap(editor, context.getString(R.string.save).uppercase())
        // Without the grant, Save requests POST_NOTIFICATIONS and only that.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(editor).lastRequestedPermission?.requestedPermissions?.toList())
        // The timer is still stored, with 2 sets, the value the editor had when Save was tapped.
        awaitUntil("Timer 3 stored") { timer("Timer 3")?.totalSets == 2 }
        // The editor stays open while the request waits for an answer.
        assertFalse(editor.isFinishing)
    }

    @Test
    fun editChangesTheExistingTimer() {
        options(list, "Timer 1")
        tap(list, context.getString(R.string.sheet_edit))
        val editor = editor()
        // Edit opens with Timer 1's time of 00:05:00.
        assertNotNull(find(editor.window.decorView, "00:05:00"))
        // One minute, stored as 60_000 ms, is checked below.
        pickTime(editor, R.string.work_time, "00", "01", "00")
        tap(editor, context.getString(R.string.total_sets))
        val setsSheet = ShadowDialog.getLatestDialog()
        // cancel() closes the sheet the way Back does.
        setsSheet.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        tap(editor, context.getString(R.string.total_sets))
        // A different dialog instance shows that the sheet really closed and was built again.
        assertTrue("Back closed the sets sheet, so it opens again", ShadowDialog.getLatestDialog() !== setsSheet)
        tap(editor, "04")
        tap(editor, context.getString(R.string.label_done))
        tap(editor, context.getString(R.string.save).uppercase())
        awaitUntil("Timer 1 changed") { timer("Timer 1")?.let { it.workTimeInMillis == 60_000L && it.totalSets == 4 } == true }
        // The count stays at 4, so Save updated Timer 1 instead of adding an item.
        assertEquals(4, runBlocking { StopwatchTimerStore(context).dao.getAll() }.size)
    }

    @Test
    fun timeUnderTenSecondsIsRefused() {
        tap(list, "+")
        tap(list, context.getString(R.string.timer))
        val editor = editor()
        // 9 s is under the 10 s minimum, so Done shows the toast.
        pickTime(editor, R.string.work_time, "00", "00", "09")
        assertEquals(context.getString(R.string.toast_timer_too_short), ShadowToast.getTextOfLatestToast())
        // The picker stays open so the user can pick again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        pickTime(editor, R.string.work_time, "00", "00", "15")
        // 15 s is accepted and the row shows 00:00:15.
        assertNotNull(find(editor.window.decorView, "00:00:15"))
    }
}
