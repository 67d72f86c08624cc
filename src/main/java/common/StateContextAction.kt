package common

/** The language screen's first option (kind 15): the first commit's ActionClickHandler, which also stores the terms answer. */
internal typealias StateContextAction = app.settings.ActionClickHandler
