/* Stand-in for Compose animation's fadeIn/fadeOut-like transitions under invented names: values only (no timing). */
package transitions

object TransitionsKt {
    /** An enter transition with the given spec (default mask). */
    @JvmStatic fun enter(spec: Any?, mask: Int): v.w_2 = v.w_2()
    /** An exit transition with the given spec (default mask). */
    @JvmStatic fun exit(spec: Any?, mask: Int): v.x_2 = v.x_2()
}
