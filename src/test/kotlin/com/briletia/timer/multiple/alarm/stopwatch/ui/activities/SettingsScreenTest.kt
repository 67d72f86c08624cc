package com.briletia.timer.multiple.alarm.stopwatch.ui.activities

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briletia.timer.multiple.alarm.stopwatch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    private fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the row that shows [text], as a user taps the row of a switch. */
    private fun tapRow(root: View, text: String) {
        var v: View? = findText(root, text)
        assertNotNull("no row \"$text\" on the screen", v)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        assertNotNull("row \"$text\" is not clickable", v)
        v!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun keepScreenOnSwitchWritesItsPreference() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val title = context.getString(R.string.str_keep_screen_on)

        tapRow(root, title)
        assertEquals(true, prefs.getBoolean("KEEP_SCREEN_ON", false))

        tapRow(root, title)
        assertEquals(false, prefs.getBoolean("KEEP_SCREEN_ON", true))
    }
}
