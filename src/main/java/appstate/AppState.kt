package appstate

/** The app's shared state under the name app/ui2/AppUiKt.kt imports: the one object in app.state. */
typealias AppState = app.state.AppState

/** Run state of the current item: the engine's TimerState. */
typealias RunState = app.stopwatch.helpers.TimerState

/** Which dialog FullScreenDialogsActivity shows. */
typealias DialogType = app.stopwatch.helpers.DialogType
