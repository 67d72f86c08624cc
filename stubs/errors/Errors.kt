/* Stand-in (Compose's precondition throw helper under an invented name, package errors). */
package errors

object Preconditions {
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
