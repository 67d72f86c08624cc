package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.stopwatch2.registerRawSounds
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the program in its host, as Android would: the launcher activity of the manifest, then each
 * activity it starts, printing what each screen shows. Not part of the test suite; run it with
 * `mvn -B -q test -Dtest=LaunchProgram -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchProgram {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        registerRawSounds()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screens = 0
        while (intent != null && screens++ < 5) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            println("=== ${type.simpleName}")
            show(activity.window.decorView, "")
            intent = shadowOf(app).nextStartedActivity
        }
    }

    private fun show(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.text?.toString().orEmpty()
        val click = if (view.hasOnClickListeners()) " [clickable]" else ""
        if (text.isNotBlank() || click.isNotEmpty()) println("$indent${view.javaClass.simpleName}: $text$click")
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
    }
}
