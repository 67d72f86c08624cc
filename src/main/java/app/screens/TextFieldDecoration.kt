package app.screens

/** The name field's placeholder (ScreenContentLambda): the first commit's EmptyTextHint. */
typealias TextFieldDecoration = EmptyTextHint
