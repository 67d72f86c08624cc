/* Stand-in (Compose animation, short R8 name): j_2 = AnimatedVisibilityScope. */
package v

interface j_2 : animation.AnimatedScope {
    companion object Instance : j_2
}
