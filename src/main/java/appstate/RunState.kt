package appstate

/** Running, paused, reset or completed under the name app/ui2/AppUiKt.kt imports: the engine's one state enum. */
typealias RunState = app.stopwatch.helpers.TimerState
