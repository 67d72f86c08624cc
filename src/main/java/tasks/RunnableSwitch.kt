package tasks

import app.viewmodel.TimerViewModel

/** Posted runnables of the app; kind 21 hides the event TimerViewModel showed (CallbackSwitch case 9). */
class RunnableSwitch(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        (target as TimerViewModel).eventShown.value = false
    }
}
