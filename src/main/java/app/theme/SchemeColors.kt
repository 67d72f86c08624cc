package app.theme

import androidx.compose.ui.graphics.Color

/*
 * Colours of the app theme under the names the language grid's pieces read (app/screens
 * MainScaffoldContent, GridItemContent, CardItemContent), as Compose colours.
 */

/** The Done button of the language grid: the theme's primary colour. */
val CustomColorScheme.buttonColor: Color get() = Color(primary.toULong())

/** The border of the selected language cell: the theme's primary colour. */
val CustomColorScheme.accentColor: Color get() = Color(primary.toULong())

/** The text of a language cell: the theme's primary text colour. */
val CustomColorScheme.textColor: Color get() = Color(primaryText.toULong())
