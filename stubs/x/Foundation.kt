/*
 * Stand-in (Compose foundation, short R8 names): g0_2 = MutatePriority.
 */
package x

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color

enum class g0_2 { Default, UserInput, PreventUserInput }
