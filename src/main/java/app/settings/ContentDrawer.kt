/*
 * Draws the same bottom line for both classId values and takes only the color from a different
 * field of the theme. Each endpoint is two Floats packed into one Long, x in the upper 32 bits and
 * y in the lower. The size comes from canvas.e(), whose upper half is read as width and lower half
 * as height.
 */
package app.settings

import app.theme.CustomColorScheme

// Draws the content, then a 1dp line along its bottom edge
class ContentDrawer(
    val theme: CustomColorScheme,
    val classId: Int,
) : Function1<E0.N_2, Unit> {

    override fun invoke(scope: E0.N_2) {
        when (classId) {
            0 -> {
                scope.b()
                val color = theme.appBarDividerLine
                val canvas = scope.c
                val height = Float.fromBits((canvas.e() and 0xffffffffL).toInt())
                // If e() holds width 360f and height 48f, start packs (0f, 48f) and end packs
                // (360f, 48f), which gives a horizontal line at the bottom.
                val start = (height.toRawBits().toLong() and 0xffffffffL) or (0.0f.toRawBits().toLong() shl 32)
                val width = Float.fromBits((canvas.e() shr 32).toInt())
                val bottom = Float.fromBits((canvas.e() and 0xffffffffL).toInt())
                val end = (bottom.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
                // The thickness passed is the result of scope.Z(1).
                scope.C(color, start, end, scope.Z(1))
            }
            else -> {
                // The only change from code 0 is that this code uses theme.line instead of
                // appBarDividerLine.
                scope.b()
                val colors = theme
                val canvas = scope.c
                val height = Float.fromBits((canvas.e() and 0xffffffffL).toInt())
                val start = (0.0f.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                val width = Float.fromBits((canvas.e() shr 32).toInt())
                val bottom = Float.fromBits((canvas.e() and 0xffffffffL).toInt())
                val end = (width.toRawBits().toLong() shl 32) or (0xffffffffL and bottom.toRawBits().toLong())
                val strokeWidth = scope.Z(1)
                scope.C(colors.line, start, end, strokeWidth)
            }
        }
    }
}
