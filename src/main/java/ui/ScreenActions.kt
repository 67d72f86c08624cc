package ui

/** Back on a screen (kind 21): closes it; the first commit's DelegatingAction. */
typealias DismissAction = app.settings.DelegatingAction

/** A tap that does nothing (kind 5): keeps taps from reaching what lies below. */
class EmptyClick(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}

/**
 * Back on the themes dialog (kind 1, StopwatchScreenSettings): closes it, then the engine reads the settings
 * again; the first commit's NotificationStopAction.
 */
typealias DismissAndNotify = app.settings.NotificationStopAction
