/* Stand-in for Compose UI's Brush: it keeps its colours; backgrounds show the first (see foundation BrushColors). */
package androidx.compose.ui.graphics

import androidx.compose.foundation.BrushColors

abstract class Brush : BrushColors {
    companion object {
        fun horizontalGradient(colors: List<Color>): Brush = Gradient(colors.map { it.packed })
    }
}

private class Gradient(override val colors: List<Long>) : Brush()
