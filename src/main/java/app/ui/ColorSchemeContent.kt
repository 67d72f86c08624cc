package app.ui

/** The like-us prompt's close button content (kind 4: the close icon): the first commit's DialogPartContent. */
typealias ColorSchemeContent = app.settings.DialogPartContent
