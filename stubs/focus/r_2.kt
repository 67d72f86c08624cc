/* Stand-in (Compose UI focus, short R8 name): r_2 = FocusState; a() = isFocused. */
package focus

interface r_2 {
    fun a(): Boolean
}
