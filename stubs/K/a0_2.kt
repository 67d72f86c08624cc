/* Stand-in (Compose foundation text, short R8 name): a0_2 = KeyboardOptions; a() = the default options (no effect here). */
package K

class a0_2 {
    companion object {
        @JvmStatic fun a(): a0_2 = a0_2()
    }
}
