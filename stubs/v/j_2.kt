/* Stand-in (Compose animation, short R8 name): j_2 = AnimatedVisibilityScope. */
package v

interface j_2 {
    companion object Instance : j_2
}
