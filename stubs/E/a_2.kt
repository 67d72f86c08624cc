/* Stand-in (Compose foundation, short R8 name): a_2 = InlineClassHelperKt; a = throwIllegalArgumentException. */
package E

object a_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
