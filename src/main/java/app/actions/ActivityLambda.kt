package app.actions

/** The list screen's top-bar back (kind 15): the first commit's ActivityFinisher, which finishes after the interstitial check. */
typealias ActivityLambda = app.settings.ActivityFinisher
