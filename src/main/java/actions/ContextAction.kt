package actions

/**
 * A link on the consent page (app.screens.LanguageSelectionContent): kinds 10 and 12 open the privacy
 * policy, 11 and 13 the terms; the first commit's StopwatchWidgetAction, same shape and kinds.
 */
typealias ContextAction = app.widget.refresh.StopwatchWidgetAction
