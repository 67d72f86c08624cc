/* Stand-in (Compose material Card content scope under an invented name): a ColumnScope; D.x_2 is one. */
package app.layout

interface CardScope : androidx.compose.foundation.layout.ColumnScope
