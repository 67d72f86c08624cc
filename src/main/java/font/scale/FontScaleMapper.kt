/*
 * Declares conversions between sp and dp font sizes, in both directions.
 */
package font.scale

internal interface FontScaleMapper {
    fun convertToSp(dp: Float): Float
    fun convertToDp(sp: Float): Float
}
