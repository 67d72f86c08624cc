package common

/** A text slot; kind 2 is the expandable info card's title (app.screens.InfoCard): the first commit's TextMessage, default branch. */
typealias TextContent = app.settings.TextMessage
