/*
 * A mutable rectangle that is also a Compose Shape. Its edges can be set directly or narrowed with
 * intersect. createOutline draws the current edges as a rounded rect inside a frame that spans the
 * whole layout size, and mirrors them horizontally for right-to-left layouts.
 */
package app.geometry

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.ui.util.ComposeUtils.fastToString
import kotlin.math.max
import kotlin.math.min

class MutableRect : Shape {
    // 0 when built without bounds (toString prints the bounds), 1 when built with explicit bounds
    val kind: Int
    /**
     * The edges are in the same coordinates as the size passed to createOutline. Nothing forces
     * left to stay below right or top below bottom.
     */
    var left: Float = 0f
    var top: Float = 0f
    var right: Float = 0f
    var bottom: Float = 0f

    constructor() {
        kind = 0
    }

    constructor(left: Float, top: Float, right: Float, bottom: Float) {
        kind = 1
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }

    /**
     * Keeps only the overlap with the given box by raising left and top and lowering right and
     * bottom. For example, (0,0,100,100) with (50,20,150,80) becomes (50,20,100,80). A box that
     * does not overlap leaves left >= right or top >= bottom, which isEmpty reports.
     */
    fun intersect(newLeft: Float, newTop: Float, newRight: Float, newBottom: Float) {
        left = max(newLeft, left)
        top = max(newTop, top)
        right = min(newRight, right)
        bottom = min(newBottom, bottom)
    }


    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()
        path.reset()
        val width = size.width
        val height = size.height

        // Frame covering the whole size; the rounded rect is added inside it
        path.apply {
            // No moveTo comes first, so the frame starts from the path origin at (0,0).
            lineTo(0f, 0f)
            lineTo(width, 0f)
            lineTo(width, height)
            lineTo(0f, height)
        }
        if (layoutDirection == LayoutDirection.Ltr) {
            // The corner radius is 10dp converted with the given density, so at density 2 every
            // corner gets a 20px radius.
            path.addRoundRect(
                RoundRect(
                    left,
                    top,
                    right,
                    bottom,
                    density.run { CornerRadius(10.dp.toPx()) }
                )
            )
        } else {
            // Mirrors x for right-to-left: with width 100, left 10 and right 40 become 60 and 90.
            path.addRoundRect(
                RoundRect(
                    width - right,
                    top,
                    width - left,
                    bottom,
                    density.run { CornerRadius(10.dp.toPx()) }
                )
            )
        }
        path.close()
        return Outline.Generic(path)
    }

    /**
     * A zero-width or zero-height rectangle counts as empty, not only an inverted one.
     */
    fun isEmpty(): Boolean = left >= right || top >= bottom

    override fun toString(): String {
        return when (kind) {
            0 -> "MutableRect(${left.fastToString()}, ${top.fastToString()}, " +
                    "${right.fastToString()}, ${bottom.fastToString()})"
            else -> super.toString()
        }
    }
}
