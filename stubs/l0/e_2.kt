/* Stand-in (Compose UI geometry, short R8 name): e_2 = Size's helpers; c = minDimension of a packed size. */
package l0

object e_2 {
    @JvmStatic fun c(size: Long): Float =
        minOf(java.lang.Float.intBitsToFloat((size ushr 32).toInt()), java.lang.Float.intBitsToFloat(size.toInt()))
}
