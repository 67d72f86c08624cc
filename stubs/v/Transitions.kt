/*
 * Stand-in (Compose animation, short R8 names): j_2 = AnimatedVisibilityScope, w_2 = EnterTransition,
 * x_2 = ExitTransition (values only; nothing is animated).
 */
package v

interface j_2 : animation.AnimatedScope {
    companion object {
        @JvmField val instance: j_2 = object : j_2 {}
    }
}

open class w_2
open class x_2
