package start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The view that shows [text], searched from [view] down. */
fun find(view: View, text: String): View? {
    if (view is TextView && view.text.toString() == text) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
    return null
}

/** Clicks what the user taps: the shown text (in the open dialog first), or the control around it that takes the click. */
fun tap(activity: Activity, text: String) {
    val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
    var view: View? = dialog?.let { find(it, text) } ?: find(activity.window.decorView, text) ?: error("no \"$text\" on screen")
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Clicks the control around the image that the screen describes as [description] (an icon button). */
fun tapDescribed(activity: Activity, description: String) {
    fun described(view: View): View? {
        if (view.contentDescription?.toString() == description) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) described(view.getChildAt(i))?.let { return it }
        return null
    }
    var view: View? = described(activity.window.decorView) ?: error("no \"$description\" on screen")
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
