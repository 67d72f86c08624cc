package support

/**
 * Two callbacks of the main screen: kind 7 its start effect (the list refreshed; on stop the list's
 * receiver goes when the activity finishes), kind 8 the answer to the notification permission request.
 */
typealias TripleLambda = app.ui.ActionLambda
