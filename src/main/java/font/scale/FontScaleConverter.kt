/*
 * Maps font sizes between sp and dp through two parallel lookup tables, interpolating
 * piecewise-linearly between entries. Swapping the arrays gives the inverse mapping. Equality and
 * hashing use array contents, so converters built from equal tables are interchangeable.
 */
package font.scale

import util.PiecewiseLinearInterpolator

internal class FontScaleConverter (
    val fromSpValues: FloatArray,
    val toDpValues:   FloatArray
) : FontScaleMapper {
    /**
     * Mismatched or empty tables throw IllegalArgumentException at construction.
     */
    init { require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) { "Array lengths must match and be nonzero" } }
    override fun convertToDp(sp: Float): Float = PiecewiseLinearInterpolator.interpolate(sp, fromSpValues, toDpValues)
    override fun convertToSp(dp: Float): Float = PiecewiseLinearInterpolator.interpolate(dp, toDpValues, fromSpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false
        return fromSpValues.contentEquals(other.fromSpValues) && toDpValues.contentEquals(other.toDpValues)
    }

    /**
     * Content-based, to agree with equals.
     */
    override fun hashCode(): Int = 31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()

    override fun toString(): String =
        "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}, toDpValues=${toDpValues.contentToString()}}"
}
