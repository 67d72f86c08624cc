package util

import kotlin.math.abs
import kotlin.math.sign

/**
 * Maps a value through a table of points (from[i], to[i]), from sorted ascending: straight lines
 * between neighbouring points, a line from (0, 0) to the first point below it, the last point's
 * ratio beyond it. Negative values map as their magnitude does, with the sign kept.
 */
object PiecewiseLinearInterpolator {
    fun interpolate(value: Float, from: FloatArray, to: FloatArray): Float {
        val magnitude = abs(value)
        val index = from.binarySearch(magnitude)
        if (index >= 0) return sign(value) * to[index]
        val upper = -(index + 1)
        if (upper == from.size) {
            val last = from.size - 1
            return if (from[last] == 0f) 0f else value * (to[last] / from[last])
        }
        val startFrom = if (upper == 0) 0f else from[upper - 1]
        val startTo = if (upper == 0) 0f else to[upper - 1]
        val fraction = (magnitude - startFrom) / (from[upper] - startFrom)
        return sign(value) * (startTo + fraction * (to[upper] - startTo))
    }
}
