package app.listeners

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.X_2
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.SettingsActivity

/**
 * The settings action of the list screen's top bar (kind 1): closes the open menu and opens
 * SettingsActivity through the screen's launcher, so the list reloads when it returns.
 */
class ActivityListenerThunk(
    private val activity: Activity,
    private val launcher: f.i_2,
    private val context: Context,
    private val menuState: X_2<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        menuState.value = false
        if (!activity.isFinishing) launcher.a(Intent(context, SettingsActivity::class.java))
    }
}
