/*
 * Runs TimerWidget.refreshWidgets(widget, context) once as a two-argument suspend lambda. invoke
 * creates a fresh instance bound to the given continuation, and invokeSuspend then uses label to
 * know whether it is starting or resuming.
 */
package app.widget.refresh

import B3.d_2
import C3.a_2
import D3.j_2
import W3.x_2
import android.content.Context
import com.telrerex.stopwatchdesign.widget.TimerWidget

class WidgetUpdateCoroutine(
    private val widget: TimerWidget,
    private val context: Context,
    completion: d_2?
) : j_2(2, completion), (x_2, d_2) -> Any? {
    private var label = 0

    override fun create(value: Any?, completion: d_2): d_2 {
        return WidgetUpdateCoroutine(widget, context, completion)
    }

    override fun invoke(p1: x_2, p2: d_2): Any? {
        // Each call gets its own instance, so label starts at 0 every time.
        return (create(p1, p2) as WidgetUpdateCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                y3.x_2.h(result)
                // label is set before the call, so when refreshWidgets suspends and later resumes
                // this object, branch 1 runs instead of the refresh starting again.
                label = 1
                if (TimerWidget.refreshWidgets(widget, context, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                y3.x_2.h(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
