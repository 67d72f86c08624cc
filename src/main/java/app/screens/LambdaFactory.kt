package app.screens

/** Wraps one click callback (ResponsiveLayoutLambda 26-29, the laps ScreenContentLambda 14-17): the first commit's WrappedAction. */
typealias LambdaFactory = app.stopwatch.laps.WrappedAction
