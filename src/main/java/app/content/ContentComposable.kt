package app.content

/** The main screen's body under the name ResponsiveLayoutLambda calls: content.ContentComposable. */
typealias ContentComposable = content.ContentComposable
