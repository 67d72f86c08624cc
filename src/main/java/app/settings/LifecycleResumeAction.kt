/*
 * Makes the dialog controller visible when invoked. A nonzero kind goes through setVisible(true)
 * and returns an EmptyScope. Zero sets the visible state directly and returns an EmptyCallback.
 */
package app.settings

import app.stopwatch.laps.EmptyScope
import app.viewmodel.DialogController

class LifecycleResumeAction(val manager: DialogController, val kind: Int) : Function1<S1.i_2, Any?> {
    override fun invoke(scope: S1.i_2): Any? {
        return if (kind != 0) {
            manager.setVisible(true)
            EmptyScope()
        } else {
            manager.visible.value = true
            EmptyCallback()
        }
    }
}
