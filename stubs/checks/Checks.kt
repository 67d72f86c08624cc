/* Stand-in (Compose's precondition throw helpers under invented names, package checks). */
package checks

object Errors {
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

object Require {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
