package app.theme

import androidx.compose.ui.graphics.Color

/*
 * Colours of the app theme under the names the language grid's pieces read (app/screens
 * GridItemContent, CardItemContent), as Compose colours.
 */

/** The border of the selected language cell: the theme's primary colour. */
val CustomColorScheme.accentColor: Color get() = Color(primary.toULong())

/** The text of a language cell: the theme's primary text colour. */
val CustomColorScheme.textColor: Color get() = Color(primaryText.toULong())
