package scratchb

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.stopwatch2.awaitUntil
import app.stopwatch2.termsAccepted
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import org.junit.Test
import app.viewmodel.LikeUsViewModel
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.find
import start.tap

@RunWith(RobolectricTestRunner::class)
class TryB {
    val app = RuntimeEnvironment.getApplication()
    private fun show(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.text?.toString().orEmpty()
        val desc = view.contentDescription?.toString().orEmpty()
        val click = if (view.hasOnClickListeners()) " [clickable]" else ""
        val img = if (view is ImageView) " <img>" else ""
        if (text.isNotBlank() || click.isNotEmpty() || desc.isNotBlank() || img.isNotEmpty()) println("$indent${view.javaClass.simpleName}: $text ${if (desc.isNotBlank()) "{$desc}" else ""}$img$click")
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
    }
    private fun dump(a: Activity, title: String) {
        shadowOf(Looper.getMainLooper()).idle()
        println("=== $title")
        show(a.window.decorView, "")
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { println("--- dialog"); show(it.window!!.decorView, "") }
    }
    private fun clickDesc(v: View, d: String): Boolean {
        if (v.contentDescription?.toString() == d) { var x: View? = v; while (x != null && !x.hasOnClickListeners()) x = x.parent as? View; x!!.performClick(); return true }
        if (v is ViewGroup) for (i in 0 until v.childCount) if (clickDesc(v.getChildAt(i), d)) return true
        return false
    }

    @Test
    fun tryIt() {
        termsAccepted().commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitUntil("main") { find(main.window.decorView, app.getString(R.string.start)) != null }
        Thread.sleep(500); shadowOf(Looper.getMainLooper()).idle()
        dump(main, "main with tips")
        tap(main, app.getString(R.string.label_skip))
        dump(main, "main")
        clickDesc(main.window.decorView, "+")
        tap(main, "+")
        dump(main, "after +")
        tap(main, app.getString(R.string.stopwatch))
        dump(main, "after stopwatch")
        tap(main, app.getString(R.string.cancel))
        main.onBackPressedDispatcher.onBackPressed()
        dump(main, "back")
        tap(main, app.getString(R.string.label_no))
        println("next: " + shadowOf(main).nextStartedActivity)
        clickDesc(main.window.decorView, app.getString(R.string.content_desc_list))
        shadowOf(Looper.getMainLooper()).idle()
        println("after list click: " + shadowOf(main).nextStartedActivity)
        // FAB menu
        val fab = main.window.decorView
        fun lastClickableImage(v: View): View? { var r: View? = null; if (v is ViewGroup) for (i in 0 until v.childCount) lastClickableImage(v.getChildAt(i))?.let { r = it }; if (r == null && v.hasOnClickListeners() && v !is TextView) r = v; return r }
        lastClickableImage(fab)?.performClick(); shadowOf(Looper.getMainLooper()).idle()
        dump(main, "fab")
        tap(main, app.getString(R.string.remove_ads))
        dump(main, "remove ads")
        tap(main, app.getString(R.string.label_yes))
        dump(main, "remove ads yes")
        ShadowDialog.getLatestDialog()?.dismiss()
        LikeUsViewModel.instance?.setLikeUsEnabled(true)
        dump(main, "rate")
        models.BannerModel.current(null).promoVisible.value = true
        dump(main, "promo")
    }
}
