/* Stand-in (Compose foundation WindowInsets(all) under an invented name; D.K_2 is the insets type). */
package layout

import D.K_2

object Insets {
    @JvmStatic fun of(all: Int): K_2 = D.c_2.b(all)
}
