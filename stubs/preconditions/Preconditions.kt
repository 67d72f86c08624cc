/* Stand-in (Compose's precondition throw helpers under an invented name). */
package preconditions

object Preconditions {
    @JvmStatic fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
}
