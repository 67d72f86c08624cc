package app.runner

/**
 * The stopwatch panels under the name ScreenContentLambda calls them by: PortraitScreen (the compact
 * panel) and LandscapeScreen (side by side) of app.stopwatch.StopwatchScreenPanels.
 */
typealias CoroutineRunner = app.stopwatch.StopwatchScreenPanels
