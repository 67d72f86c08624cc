/* Stand-in for Compose foundation's Arrangement.spacedBy(space) under its compiled class name (see Layout.kt). */
package D

import androidx.compose.foundation.layout.Arranged
import androidx.compose.foundation.layout.Arrangement

/** Children from the start of the main axis, [space] dp apart. */
class h_2(space: Float) : Arrangement.HorizontalOrVertical by Arranged(Arrangement.START, space)
