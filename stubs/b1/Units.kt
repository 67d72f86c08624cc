/*
 * Stand-in (Compose UI unit, short R8 names): f_2 = Dp (boxed), h_2 = DpSize accessors (a = width,
 * b = height of a packed size), o_2 = TextUnit (boxed; b = its type bits, c = its value), p_2 =
 * TextUnitType's companion (a = equals, b = toString), i_2 = the inline-class helper that throws,
 * l_2 = a packed IntSize/IntOffset (a), c_2 = Density (M = toDp), m_2 = LayoutDirection.
 */
package b1

class f_2(@JvmField val a: Float) {
    /** The value (the app reads it under both names). */
    val c: Float get() = a
}

object h_2 {
    @JvmStatic fun a(packed: Long): Float = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())
    @JvmStatic fun b(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt())
}

/** A TextUnit: the unit type in bits 32..39 (1 Sp, 2 Em, 0 Unspecified), the value's float bits below. */
class o_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is o_2 && other.a == a
    override fun hashCode() = a.hashCode()
    companion object {
        @JvmStatic fun b(packed: Long): Long = packed and 0xFF00000000L
        @JvmStatic fun c(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt())
    }
}

object p_2 {
    @JvmStatic fun a(type: Long, other: Long): Boolean = type == other
    @JvmStatic fun b(type: Long): String = when (type) {
        0x100000000L -> "Sp"
        0x200000000L -> "Em"
        else -> "Unspecified"
    }
}

object i_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

class l_2(@JvmField val a: Long)

open class c_2(density: Float, fontScale: Float = 1f) : androidx.compose.ui.unit.Density(density, fontScale) {
    /** px.toDp(). */
    fun M(px: Int): Float = px / density
}

enum class m_2 { Ltr, Rtl }
