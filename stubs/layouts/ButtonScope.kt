/* Stand-in (Compose under an invented name): a Button's content scope (a RowScope; D.c0_2 is one). */
package layouts

interface ButtonScope : androidx.compose.foundation.layout.RowScope
