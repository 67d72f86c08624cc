/* Stand-in (Compose's precondition throw helpers under invented names, package errors). */
package errors

object Errors {
    @JvmStatic fun throwUnsupported(message: String): Nothing = throw UnsupportedOperationException(message)
}

object Preconditions {
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
