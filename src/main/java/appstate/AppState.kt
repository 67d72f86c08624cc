package appstate

/** The app's shared state under the name app/ui2/AppUiKt.kt imports: the one object in app.state. */
typealias AppState = app.state.AppState
