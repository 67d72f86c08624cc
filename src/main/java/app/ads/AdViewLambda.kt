/*
 * Holds one function object with four behaviours chosen by kind, all working on a shared
 * MutableState. Kind 0 returns the stored AdView after detaching it from any current parent. Kinds
 * 1 and 2 store the result of a() from an r_2 value. Other kinds draw the content only while the
 * state holds true.
 */
package app.ads

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.MutableState

import com.google.android.gms.ads.AdView

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

import focus.r_2

class AdViewLambda(
    val state: MutableState<Any?>,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val context = o as Context
                val holder = state
                // An Android view can have only one parent, so the AdView is removed from its old
                // parent before it is returned for placement elsewhere.
                if ((holder.value as AdView).parent != null) {
                    val parent = (holder.value as AdView).parent as ViewGroup
                    parent.removeView(holder.value as View)
                }
                return holder.value as AdView
            }
            1 -> {
                val event = o as r_2
                state.value = event.a()
                return Unit
            }
            2 -> {
                val event = o as r_2
                state.value = event.a()
                return Unit
            }
            else -> {
                val drawScope = o as ContentDrawScope
                // The state must hold a Boolean here; when it is false, drawContent is skipped and
                // nothing is drawn.
                if (state.value as Boolean) {
                    drawScope.drawContent()
                }
                return Unit
            }
        }
    }
}
